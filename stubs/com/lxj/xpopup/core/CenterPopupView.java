package com.lxj.xpopup.core;

import android.content.Context;

/** Part of the XPopup stand-in: a popup in the middle of the screen (BasePopupView's default). */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
