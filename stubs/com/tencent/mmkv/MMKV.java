package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV (a native key-value store that cannot load under Robolectric):
 * the same encode/decode calls over one SharedPreferences file.
 */
public class MMKV {

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultInstance = null;
        // The returned directory is never created or used here: values go to the SharedPreferences
        // file mmkv.default, while MMKV keeps its files under that directory.
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return sp.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return sp.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return sp.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return sp.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return sp.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** MMKV implements SharedPreferences.Editor; only this one is called. */
    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public void removeValueForKey(String key) {
        sp.edit().remove(key).commit();
    }
}
