package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Part of the XPopup stand-in: told when a popup has been shown and when it has closed. */
public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
