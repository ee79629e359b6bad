package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Part of the XPopup stand-in: an XPopupCallback that does nothing until overridden. */
public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
