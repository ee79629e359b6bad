/*
 * Keeps, per key, the last day that key was asked about in private preferences; a repeat on the
 * same day gets false.
 */
package com.alvabex.treasy.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Tells whether a key is asked for the first time today; the first call of a day records the day. */
public class FirstOpenChecker {

    private static final String PREFS = "first_open_checker";

    public static boolean isFirstOpenOfDay(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The day comes from the device's default time zone, so a new day begins at local
        // midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        if (today.equals(sp.getString(key, null))) {
            return false;
        }
        sp.edit().putString(key, today).apply();
        return true;
    }
}
