/*
 * Converts dp to pixels, rounding to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
 * 28.
 */
package com.alvabex.treasy.util;

import android.content.res.Resources;

/** dp to px on the device's display density. */
public class DensityUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
