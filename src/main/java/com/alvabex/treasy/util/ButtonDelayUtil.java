/*
 * Lets a click through when none has passed yet or 500 ms of uptime have passed since the last one
 * that did; refused clicks don't restart the wait.
 */
package com.alvabex.treasy.util;

import android.os.SystemClock;

/** Guards against double taps: true means the click may go on (not a repeat within the delay). */
public class ButtonDelayUtil {

    private static final long MIN_DELAY_MS = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_DELAY_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
