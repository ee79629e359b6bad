/*
 * Drops a view to half opacity, then animates it back to full over 300 ms.
 */
package com.alvabex.treasy.util;

import android.view.View;

/** Visual feedback for a tapped row: it dims and fades back in. */
public class ClickLayoutUtils {

    public static void clickLayoutAlpha(View view) {
        if (view == null) return;
        // Stops a fade still running, so rapid taps restart it.
        view.animate().cancel();
        view.setAlpha(0.5f);
        view.animate().alpha(1f).setDuration(300).start();
    }
}
