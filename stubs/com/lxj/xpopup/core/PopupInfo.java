package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** Part of the XPopup stand-in: the options an XPopup.Builder gives its popup. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public View atView;
    public boolean isClickThrough;
    public XPopupCallback xPopupCallback;
}
