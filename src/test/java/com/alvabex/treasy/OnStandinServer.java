/*
 * Gives each Robolectric test a running StandinServer and resets the process state that would
 * otherwise carry over from the previous test. Before each test it clears static state, starts the
 * server on a free port and points the app's base URL property at it. After each test it destroys
 * every screen it built, drains delayed main-looper tasks and stops the server. Subclasses build
 * screens only through launch so that teardown can find them, and call signIn before launch when a
 * user is needed.
 */
package com.alvabex.treasy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.util.ButtonDelayUtil;
import com.alvabex.treasy.util.FirstOpenChecker;
import com.blankj.utilcode.util.SPUtils;
import com.mb.pay.PayHelper;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Base of the tests that run the app against the stand-in server on 127.0.0.1. */
public abstract class OnStandinServer {

    /**
     * The phone number signIn passes to tokenFor to get the test user's token.
     */
    protected static final String PHONE = "13800000000";

    /**
     * Every controller built by launch, in build order, so that stopServer can destroy each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // SPUtils keeps the preferences of the first test's application in a static map.
        SPUtils.getInstance().clear();
        // A new process starts with no version answer yet.
        Config.UPDATE_isShow = 0;
        Config.UPDATE_versionCode = 0;
        Config.UPDATE_CONTENT = "";
        Config.UPDATE_downUrl = "";
        // nor a tap: the host's clock starts again, so an earlier test's last tap would look recent
        Field lastTap = ButtonDelayUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The field is static, so the target object is null; setting it to 0 makes this test's
        // first tap look long past any earlier one.
        lastTap.setLong(null, 0);
        // The app was opened earlier today: the home tab's popup of the day does not come between
        // a test and its own dialogs (its test clears this).
        FirstOpenChecker.isFirstOpenOfDay(RuntimeEnvironment.getApplication(), "HOME");
        // Port 0 lets the server pick a free port; the property is set here so it exists before
        // any screen built by launch reads the base URL.
        int port = StandinServer.start(0);
        System.setProperty(Config.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() {
        // A screen left alive would still take EventBus events and download callbacks in later tests.
        for (ActivityController<?> screen : screens) {
            // Each controller is taken through pause, stop and destroy, even if the test left it
            // paused.
            screen.pause().stop().destroy();
        }
        // utilcode's debounced clicks are re-enabled by a task a second later: let it run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandinServer.stop();
        System.clearProperty(Config.BASE_URL_PROPERTY);
        // A test that set "paid" and failed before paying must not leave it for the next one.
        PayHelper.setTestResult(PayHelper.Result.FAILED);
    }

    /**
     * Builds a screen (intent may be null) and brings it to resumed; it is destroyed after the test.
     * A signed-in user's record is stored first, as the sign-in screen stored it (with the VIP state
     * the test has set by then).
     */
    protected <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // When userFor gives null, for example because signIn was not called, nothing is stored. A
        // record that is already in MMKV is kept, so a second launch does not rewrite it.
        String user = StandinServer.userFor(UserBiz.getInstance().getToken());
        if (user != null && UserBiz.getInstance().getUserInfoFromMMKV() == null) {
            UserBiz.getInstance().saveUserInfo(user);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller;
    }

    /** Signs the test user in as the sign-in screen does; returns the user's token. */
    protected static String signIn() {
        String token = StandinServer.tokenFor(PHONE);
        UserBiz.getInstance().saveToken(token);
        MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true);
        return token;
    }

    /** The text of the latest toast: utilcode's ToastUtils puts it in a view of its own. */
    protected static String latestToast() {
        // Idles first so that a toast posted to the main looper by a click or a callback has
        // already been shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with a custom view has no shadow text, so the text is read from the
        // android.R.id.message view inside it; if that view is missing, the result is null.
        if (text == null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }

    /** Runs the main looper until the condition holds: answers come from OkHttp's threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the wall clock because the condition depends on real threads, and the
        // looper's emulated clock alone would not bound the wait.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            // idle runs only the tasks already due and does not advance the emulated clock, so a
            // condition that waits on a delayed post needs idleFor instead.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
