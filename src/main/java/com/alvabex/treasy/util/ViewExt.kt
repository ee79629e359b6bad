/*
 * hide uses GONE, so the view gives up its layout space; the popup helpers only create an XPopup
 * builder.
 */
package com.alvabex.treasy.util

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Starts a popup for this context: `showPopup().asCustom(popup).show()`. */
fun Context.showPopup(): XPopup.Builder = XPopup.Builder(this)

/**
 * Without this name the function would clash with the extension above, which also compiles to a
 * static showPopup(Context).
 */
@JvmName("showPopupOf")
fun showPopup(context: Context): XPopup.Builder = XPopup.Builder(context)
