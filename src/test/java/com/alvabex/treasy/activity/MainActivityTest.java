/*
 * Checks the home screen's startup and event handling against StandinServer. Each test builds
 * MainActivity through the base class's launch and then reads its tab fragments, started intents,
 * dialogs, toasts and local stores. The shown tab is found from fragment visibility in fl_change,
 * started screens from the activity's shadow, and dialogs from ShadowDialog, because some dialogs
 * appear only after a server answer. Events are posted on the default EventBus to drive the paths
 * that other screens use. Some tests seed Realm, SPUtils, MMKV or the package manager before
 * launch, because the screen reads them while starting.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.bean.ContrastCollegeRealm;
import com.alvabex.treasy.bean.EventPostBean;
import com.alvabex.treasy.bean.FollowCollegeRealm;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.db.AppDatabase;
import com.alvabex.treasy.weight.IsNoInfoOrderDialog;
import com.alvabex.treasy.weight.LoadingDialog;
import com.alvabex.treasy.weight.UpdataDialog;
import com.alvabex.treasy.weight.UpdataHirtDialog;
import com.blankj.utilcode.util.SPUtils;
import com.gaokao.gkzynew.R;
import com.tencent.mmkv.MMKV;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** MainActivity's jobs, as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends OnStandinServer {

    /**
     * The controller of the latest launch, used for lifecycle steps such as pause, resume and
     * newIntent.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        controller = launch(MainActivity.class, null);
        return controller.get();
    }

    /** The tab fragments, in fl_change (libraries such as Glide add headless ones beside them). */
    private static List<Fragment> tabs(MainActivity activity) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment added without a container has id 0 and never matches, so the kept
            // fragments give the tab indices 0 to 3 that the tests use.
            if (fragment.getId() == R.id.fl_change) {
                tabs.add(fragment);
            }
        }
        return tabs;
    }

    /** The index of the one tab fragment that is not hidden. */
    private static int shownTab(MainActivity activity) {
        List<Fragment> fragments = tabs(activity);
        int shown = -1;
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isHidden()) {
                // A second visible tab fails here, so every call also checks that at most one tab
                // is shown; -1 comes back when all are hidden.
                assertEquals("one tab shown", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    private static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The showing dialog of this type (the version notes come at any time), or null. */
    private static Dialog shown(Class<?> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // isShowing is checked as well, because the shown-dialogs list also holds dialogs that
            // were later dismissed.
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void startShowsTheTabBarOnTheHomeTab() {
        MainActivity activity = launch();
        assertEquals(4, tabs(activity).size());
        assertEquals(0, shownTab(activity));
        assertTrue(activity.llHome.getChildAt(0).isSelected());
        assertFalse(activity.llMine.getChildAt(0).isSelected());
    }

    @Test
    public void tabButtonsAndTheTabindexExtraSwitchTabs() {
        MainActivity activity = launch();
        activity.llVolunteer.performClick();
        assertEquals(1, shownTab(activity));
        activity.llExpert.performClick();
        assertEquals(2, shownTab(activity));
        activity.llMine.performClick();
        assertEquals(3, shownTab(activity));
        assertTrue(activity.llMine.getChildAt(0).isSelected());
        assertFalse(activity.llHome.getChildAt(0).isSelected());
        // newIntent delivers the tabindex extra the way onNewIntent gets it on a device; 1 selects
        // the second tab.
        controller.newIntent(new Intent().putExtra("tabindex", 1));
        assertEquals(1, shownTab(activity));
        EventBus.getDefault().post(new EventPostBean(8, "3"));
        assertEquals(2, shownTab(activity));
    }

    @Test
    public void victoryButtonOpensTheVipPage() {
        MainActivity activity = launch();
        activity.flVictory.performClick();
        Intent intent = nextStarted(activity);
        assertEquals(Vip2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("二次会员页", intent.getStringExtra("fromContent"));
    }

    @Test
    public void customerServiceWithoutWechatOnlyToasts() {
        MainActivity activity = launch();
        activity.imgCustom.performClick();
        // Without WeChat installed, the click ends at the toast: a loading dialog was built but is
        // already closed, and no screen is started.
        assertEquals("请安装微信客户端", latestToast());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertFalse(loading.isShowing());
        assertNull(nextStarted(activity));
    }

    @Test
    public void customerServiceOpensTheServersChatPage() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The app's installed check is met by registering a package with this name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        MainActivity activity = launch();
        activity.imgCustom.performClick();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand back the intent it polled, because the shadow
        // returns each started intent only once.
        await(() -> (started[0] = nextStarted(activity)) != null);
        assertEquals(NormalWebTestActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(Config.getBaseUrl() + "h5/service.html", started[0].getStringExtra("url"));
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void nonVipUserGetsTheVipPageFromTheSecondLaunchOn() throws Exception {
        signIn();
        MainActivity first = launch();
        // The first launch sets IsFirstInto and must not open the VIP page; a second launch in the
        // same process is what counts as a return visit.
        await(() -> SPUtils.getInstance().getBoolean("IsFirstInto"));
        assertEquals(PHONE, UserBiz.getInstance().getUserInfoFromMMKV().getPhone());
        assertNull(nextStarted(first));
        MainActivity second = launch();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStarted(second)) != null);
        assertEquals(Vip2Activity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void vipUserGetsNoVipPage() throws Exception {
        StandinServer.setVip(signIn(), true);
        // IsFirstInto is set up front, so this launch already counts as a repeat, and only the VIP
        // state keeps the page away.
        SPUtils.getInstance().put("IsFirstInto", true);
        MainActivity activity = launch();
        await(() -> UserBiz.getInstance().getUserVipState());
        // One more idle lets any start that follows the VIP answer run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(activity));
    }

    @Test
    public void savedCollegesMoveFromRealmToRoomOnce() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        ContrastCollegeRealm contrast = new ContrastCollegeRealm();
        contrast.setSid("3");
        contrast.setName("浙江大学");
        realm.copyToRealm(contrast);
        FollowCollegeRealm follow = new FollowCollegeRealm();
        follow.setSid("1");
        follow.setUniversityName("北京大学");
        follow.setHonor("985,211");
        realm.copyToRealm(follow);
        launch();
        // The flag is read with a default of true, so false shows that the move ran and marked
        // itself done during launch, before the rows are awaited.
        assertFalse(MMKV.defaultMMKV().decodeBool("TRANSFER_DATA", true));
        // A second Room instance on the same database name reads what the app wrote; main-thread
        // queries are allowed because the test queries from this thread.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class,
                AppDatabase.NAME).allowMainThreadQueries().build();
        await(() -> count(db, "SELECT * FROM follow_college") == 1
                && count(db, "SELECT * FROM contrast_college WHERE name = '浙江大学'") == 1);
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT name, f985, f211 FROM follow_college")) {
            c.moveToFirst();
            assertEquals("北京大学", c.getString(0));
            // The stored honour string 985,211 comes out split into separate f985 and f211
            // columns.
            assertEquals("985", c.getString(1));
            assertEquals("211", c.getString(2));
        }
        db.close();
    }

    private static int count(AppDatabase db, String sql) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            return c.getCount();
        }
    }

    @Test
    public void missingInfoDialogOpensTheOrderListWithThePaidOrder() throws Exception {
        // The signed-in user is given a paid expert order on the server; the dialog then appears
        // after launch with no tap.
        StandinServer.setPaidExpertOrder(signIn());
        MainActivity activity = launch();
        await(() -> shown(IsNoInfoOrderDialog.class) != null);
        shown(IsNoInfoOrderDialog.class).findViewById(R.id.tv_agree).performClick();
        // The order list is built from the intent that the dialog's button started, so its extras
        // are the ones the app set.
        ExoOrderListActivity list = launch(ExoOrderListActivity.class, nextStarted(activity)).get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        // Title, price and old-price label are joined with spaces into one string, so the whole
        // row is checked at once.
        assertEquals("专家志愿审核 ¥699 志愿信息未填写", ((TextView) row.findViewById(R.id.tv_expert_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_expert_price)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_expert_old_price)).getText());
    }

    @Test
    public void resumeHonoursTheOneShotTabRequest() {
        MainActivity activity = launch();
        // Set after launch, so only the next resume sees it; the flag is cleared once the resume
        // has acted on it.
        SPUtils.getInstance().put("mainTabIndex", true);
        controller.pause().resume();
        assertEquals(1, shownTab(activity));
        assertFalse(SPUtils.getInstance().getBoolean("mainTabIndex"));
    }

    @Test
    public void launchShowsTheVersionNotesThenTheUpdateDialogOnResume() throws Exception {
        launch();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdataHirtDialog);
        // At first only the version-notes dialog is shown; the update dialog waits for the next
        // resume.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The server's version answer sets UPDATE_versionCode, which the base class resets to 0
        // before each test.
        assertEquals(2, Config.UPDATE_versionCode);
        controller.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmedUpdateDownloadsAndDeletesAPackageNotSignedAsTheApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.REQUEST_INSTALL_PACKAGES);
        MainActivity activity = launch();
        // The emulated device reports no free space until told: give the external cache some.
        ShadowStatFs.registerStats(activity.getExternalCacheDir(), 1000, 1000, 1000);
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdataHirtDialog);
        // After this event the latest dialog is the update dialog, which is read next.
        EventBus.getDefault().post(new EventPostBean(1002));
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.tv_updata_confirm).performClick();
        // The download runs off the main thread, so the check's toast is awaited; by then the
        // dialog is closed and gk1.apk is gone.
        await(() -> "安装包校验失败".equals(latestToast()));
        assertFalse(update.isShowing());
        assertFalse(new java.io.File(activity.getExternalCacheDir(), "gk1.apk").exists());
    }

    @Test
    public void aPackageSignedAsTheAppIsOpenedForInstallThroughTheFileProvider() {
        MainActivity activity = launch();
        // Called directly with the cached package path, so the install intent is checked without
        // the download step.
        activity.openAPKFile(activity.getExternalCacheDir() + "/gk1.apk");
        Intent install = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.alvabex.gaokao.fileprovider/update_apk/gk1.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void eventsOpenTheOrderListAndTheMissingInfoDialog() throws Exception {
        StandinServer.setPaidExpertOrder(signIn());
        MMKV.defaultMMKV().encode("spf_order_info", false);
        MainActivity activity = launch();
        // The intent is read right after post with no idling, so this event starts the order list
        // on the posting thread.
        EventBus.getDefault().post(new EventPostBean(7));
        Intent intent = nextStarted(activity);
        assertEquals(ExoOrderListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", 0));
        EventBus.getDefault().post(new EventPostBean(6));
        // This event's dialog depends on the server's order answer, so it is awaited rather than
        // checked at once.
        await(() -> shown(IsNoInfoOrderDialog.class) != null);
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = launch();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both presses come at the same moment of emulated time, so the second one falls inside
        // whatever window the first opened.
        assertEquals("再按一次退出志愿哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
