package com.lxj.xpopup.interfaces;

/** Part of the XPopup stand-in: a list popup reports the picked row and its text. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
