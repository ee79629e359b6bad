/*
 * Initializes the utility, MMKV, Aria and Realm libraries once per process, in
 * Application.onCreate before any activity starts, so screens can use them directly.
 */
package com.alvabex.treasy.base;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import io.realm.Realm;

/** Starts the libraries the screens rely on before any of them is created. */
public class GkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MMKV.initialize(this);
        Aria.init(this);
        Realm.init(this);
    }
}
