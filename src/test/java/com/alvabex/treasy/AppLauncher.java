/*
 * Starts the app's launcher screen against StandinServer and prints what a user would read. The
 * server starts first, then MainActivity is built and resumed, and the main looper is run in short
 * slices so that answers coming from other threads can land. The decor view tree is then walked
 * depth first, printing each shown, non-empty text. The server is stopped in finally even if
 * building the screen throws.
 */
package com.alvabex.treasy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The program's start command (README), not a test: starts the stand-in server on 127.0.0.1, then
 * the LAUNCHER activity under Robolectric, and prints the texts of the visible views in order.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        StandinServer.start();
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Each of the twenty rounds does a real 100 ms sleep and then 100 ms of looper time,
            // which gives about two seconds for answers posted from background threads.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
            print(activity.getWindow().getDecorView());
        } finally {
            StandinServer.stop();
        }
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so the walk stops here and does not visit its
        // children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
