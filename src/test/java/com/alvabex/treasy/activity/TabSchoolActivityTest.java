/*
 * Drives TabSchoolActivity, the 冲/稳/保 recommendation list, from MainActivity's home buttons.
 * open() signs in, optionally with VIP set on StandinServer. It waits for the home data, taps a
 * button, lets the debounce pass and builds the list from the intent the tap started. The fields
 * keep both controllers so a test can pause and resume either screen, and all assertions read the
 * binding b. rows() forces a tall layout before counting children, pick() drives the debounced
 * drop-downs, and started() skips unrelated intents to find the one for a given screen.
 */
package com.alvabex.treasy.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.databinding.ActivityTabSchoolBinding;
import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.bean.SchoolCCBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.util.VolunteerHelper;
import com.gaokao.gkzynew.R;
import com.mb.pay.PayHelper;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** TabSchoolActivity's jobs, opened from the home tab's 冲/稳/保 buttons, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TabSchoolActivityTest extends OnStandinServer {

    /**
     * The three schools of the 冲 band as a VIP user sees them, in list order; tests compare whole
     * lists against it.
     */
    private static final List<String> CC = asList("江南理工大学", "东海财经大学", "中原医科大学");
    /**
     * Kept so a test can pause and resume the list, as after signing in elsewhere.
     */
    private ActivityController<TabSchoolActivity> controller;
    private TabSchoolActivity activity;
    private ActivityTabSchoolBinding b;
    /**
     * Kept so the test can pause and resume MainActivity when coming back to it from the list.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;

    /** Starts the app, taps a home button and opens the screen it asks for. */
    private void open(int button, boolean signedIn, boolean vip) throws Exception {
        if (signedIn) {
            String token = signIn();
            StandinServer.setVip(token, vip);
        }
        home = launch(MainActivity.class, null);
        main = home.get();
        // Signed in, the home tab shows the user's recommendation counts.
        await(() -> MMKV.defaultMMKV().decodeInt("log_pay", 0) == 2
                && (!signedIn || ((TextView) main.findViewById(R.id.school_num)).length() > 0));
        main.findViewById(button).performClick();
        idle(1000); // the home buttons' shared debounce
        // started() is used because the tap may start other screens too.
        controller = Robolectric.buildActivity(TabSchoolActivity.class, started(main, TabSchoolActivity.class)).setup();
        activity = controller.get();
        b = activity.getBinding();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Consumes the queue of started intents in order and drops those for other screens. If the
        // wanted screen is not found, the test fails with its simple name.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The texts of view textId in each row of a list. */
    private static List<String> rows(RecyclerView rv, int textId) {
        // A 1080 by 50000 layout makes the list lay out a child for every loaded row, so
        // getChildCount counts them all, not just those fitting a screen.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 50000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(textId);
            // A row without the text view adds an empty string, which keeps list indexes aligned
            // with child indexes.
            texts.add(text == null ? "" : text.getText() + "");
        }
        return texts;
    }

    private List<String> schools() {
        return rows(b.idRvSchoolList, R.id.tv_gs_name);
    }

    private List<String> majors() {
        return rows(b.idRvMajorList, R.id.tv_gm_major);
    }

    /** Opens a drop-down and taps one of its options. */
    private static void pick(View dropDown, String option) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the drop-downs are debounced
        // The one-element array lets the polling lambda hand the found list out.
        RecyclerView[] rv = new RecyclerView[1];
        // A drop-down opened before its options arrive shows them when opened again.
        await(() -> {
            dropDown.performClick();
            rv[0] = ShadowDialog.getLatestDialog().findViewById(R.id.rv_common_tab);
            if (rv[0] != null && rows(rv[0], R.id.tv_option).contains(option)) {
                return true;
            }
            // Closing the dialog that lacked the option lets the next attempt open a fresh one.
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        // indexOf maps straight to a child because rows() keeps one entry per child.
        rv[0].getChildAt(rows(rv[0], R.id.tv_option).indexOf(option)).findViewById(R.id.tv_option).performClick();
    }

    private TextView tab(int i) {
        // The tab titles sit in each tab's custom view under the title id from com.mb.pay's
        // resources.
        return b.tlSelect.getTabAt(i).getCustomView().findViewById(com.mb.pay.R.id.title);
    }

    @Test
    public void homeButtonOpensItsTabWithOnlyTheFirstSchoolForNonVip() throws Exception {
        open(R.id.ensure_ll, true, false);
        // The header joins batch, subjects, score and rank of the signed-in user.
        assertEquals("本科批 物化生 600分 9800名", b.idTvZyPici.getText() + " " + b.tvXuanke.getText() + " "
                + b.idTvZyFenshu.getText() + " " + b.idTvZyWeici.getText());
        // ensure_ll selects tab 2, whose title reads 稳保底.
        assertEquals(2, b.tlSelect.getSelectedTabPosition());
        assertEquals("稳保底 ", tab(2).getText());
        // A user without VIP sees one school and one major; after 600 ms the lock overlay idNoLl
        // shows and auto load-more is refused.
        await(() -> schools().equals(asList("海州师范大学")));
        assertEquals(1, b.idRvMajorList.getAdapter().getItemCount());
        idle(600);
        assertEquals(View.VISIBLE, b.idNoLl.getVisibility());
        assertFalse(b.fsSmart.autoLoadMore());
    }

    @Test
    public void tabsCountAsTheHomeTab() throws Exception {
        open(R.id.safe_ll, true, false);
        // Each pair maps a tab index to the home count view whose text its title_num must repeat.
        for (int[] ids : new int[][]{{0, R.id.sprint_num}, {1, R.id.stable_num}, {2, R.id.guaranteed_num}}) {
            assertEquals(((TextView) main.findViewById(ids[1])).getText() + "",
                    ((TextView) b.tlSelect.getTabAt(ids[0]).getCustomView().findViewById(R.id.title_num)).getText() + "");
        }
    }

    @Test
    public void vipSeesTheWholeBandAndSwitchesTabs() throws Exception {
        open(R.id.sprint_ll, true, true);
        await(() -> schools().equals(CC));
        idle(600);
        assertEquals(View.GONE, b.idNoLl.getVisibility());
        b.tlSelect.getTabAt(2).select();
        // Tab 2 lists five schools for a VIP user, and its title turns 0xff096efe once selected.
        await(() -> schools().size() == 5);
        assertEquals(0xff096efe, tab(2).getCurrentTextColor());
        b.tlSelect.getTabAt(1).select();
        await(() -> schools().equals(asList("北辰工业大学")));
        // In major mode the tab lists the majors of its band, not the schools it keeps for school mode.
        b.idTvTuijianZhuany.performClick();
        await(() -> majors().size() == 7);
        b.tlSelect.getTabAt(1).select();
        await(() -> majors().equals(asList("机械设计制造及其自动化")));
    }

    @Test
    public void filtersNarrowTheListAndAllRestoresIt() throws Exception {
        open(R.id.sprint_ll, true, true);
        await(() -> schools().equals(CC));
        // Choosing a type narrows the list to the matching school, and the left label takes the
        // option's name.
        pick(b.idLlSelectLeft, "财经类");
        assertEquals("财经类", b.tvTriangleLeft.getText().toString());
        await(() -> schools().equals(asList("东海财经大学")));
        pick(b.idLlSelectLeft, "师范类");
        // A type with no school shows llNoDataZj rather than an empty list.
        await(() -> b.llNoDataZj.getVisibility() == View.VISIBLE);
        pick(b.idLlSelectLeft, "全部");
        // 全部 puts the left label back to 院校类型 and restores the full band.
        assertEquals("院校类型", b.tvTriangleLeft.getText().toString());
        await(() -> schools().equals(CC));
        assertEquals(View.GONE, b.llNoDataZj.getVisibility());
        pick(b.idLlSelectRight, "江苏");
        assertEquals("江苏", b.tvTriangleRight.getText().toString());
        await(() -> schools().equals(asList("江南理工大学")));
        // 稳 has no school in 江苏; clearing the filter must give the whole 稳 list again.
        b.tlSelect.getTabAt(1).select();
        await(() -> b.llNoDataZj.getVisibility() == View.VISIBLE);
        pick(b.idLlSelectRight, "全部");
        await(() -> schools().equals(asList("北辰工业大学")));
        assertEquals(View.GONE, b.llNoDataZj.getVisibility());
    }

    @Test
    public void majorModeListsTheBandsMajorsAndFiltersByHotMajor() throws Exception {
        open(R.id.sprint_ll, true, true);
        await(() -> schools().equals(CC));
        b.idTvTuijianZhuany.performClick();
        // Major mode shows its own refresh layout, hides idLlSlect and relabels both drop-downs.
        assertEquals(View.VISIBLE, b.fsMajorSmart.getVisibility());
        assertEquals(View.GONE, b.idLlSlect.getVisibility());
        assertEquals("热门专业 全部", b.tvTriangleLeft.getText() + " " + b.tvTriangleRight.getText());
        await(() -> majors().equals(asList("机械设计制造及其自动化", "金融学", "经济学", "数据科学与大数据技术",
                "法学", "临床医学（五年制）", "计算机科学与技术")));
        // The right drop-down needs a hot major first; tapping it earlier only gives a toast.
        b.idLlSelectRight.performClick();
        assertEquals("请先选择热门专业", latestToast());
        pick(b.idLlSelectLeft, "计算机类");
        // 计算机类 leaves the two computing majors, in their original order.
        await(() -> majors().equals(asList("数据科学与大数据技术", "计算机科学与技术")));
        pick(b.idLlSelectRight, "软件工程");
        assertEquals("软件工程", b.tvTriangleRight.getText().toString());
        // Back in school mode the labels return to 院校类型 and 城市, and the full school band shows
        // again.
        b.idTvTuijianYx.performClick();
        assertEquals("院校类型 城市", b.tvTriangleLeft.getText() + " " + b.tvTriangleRight.getText());
        assertEquals(View.VISIBLE, b.fsSmart.getVisibility());
        await(() -> schools().equals(CC));
    }

    @Test
    public void addingAMajorStoresItInTheVolunteerForm() throws Exception {
        open(R.id.sprint_ll, true, true);
        await(() -> schools().equals(CC));
        b.idTvTuijianZhuany.performClick();
        await(() -> majors().size() == 7);
        // The school name is read from the first major row so the form and the 志愿表 tab can be
        // searched for it.
        String school = ((TextView) b.idRvMajorList.getChildAt(0).findViewById(R.id.tv_gm_school)).getText() + "";
        b.idRvMajorList.getChildAt(0).findViewById(R.id.tv_gm_add).performClick();
        await(() -> "已加入志愿表".equals(latestToast()));
        // The phone's copy takes the server's form, so the 志愿表 tab shows the major.
        await(() -> VolunteerHelper.getInstance(null).getUserVolunteerInfo().contains(school));
        // stored under the major's own code (机械设计制造及其自动化)
        assertEquals("080202", VolunteerHelper.getInstance(null).getUserVolunteerInfoBean().getData().get(0).getZy_list().get(0).getZy_id());
        home.pause().resume(); // back from the school list
        main.findViewById(R.id.llVolunteer).performClick();
        RecyclerView slots = main.findViewById(R.id.id_rv_content_list);
        await(() -> rows(slots, R.id.tv_vd_school).contains(school));
        // After the debounce, adding the same major again is refused with its own toast.
        idle(1000);
        b.idRvMajorList.getChildAt(0).findViewById(R.id.tv_gm_add).performClick();
        await(() -> "该专业已在志愿表中".equals(latestToast()));
    }

    @Test
    public void rowAndButtonsOpenTheirScreens() throws Exception {
        open(R.id.sprint_ll, true, false);
        await(() -> schools().size() == 1);
        b.idRvSchoolList.getChildAt(0).performClick();
        Intent probability = started(activity, SchoolProbabilityActivity.class);
        assertEquals("江南理工大学", ((SchoolCCBean) probability.getSerializableExtra("schoolCCBean")).getName());
        // Rows of this list send volunteerId 0 with the school's bean.
        assertEquals(0, probability.getIntExtra("volunteerId", -1));
        assertEquals("我的志愿", b.idTvZybNum.getText().toString());
        b.myZy.performClick();
        started(activity, VolunteerActivity.class);
        b.idTvZj.performClick();
        started(activity, ExpertConsultationActivity.class);
        // The back icon finishes the list.
        b.idIvBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadMoreKeepsEachMajorOnce() throws Exception {
        open(R.id.ensure_ll, true, true);
        await(() -> schools().size() == 5);
        int majors = b.idRvMajorList.getAdapter().getItemCount();
        assertTrue(b.fsSmart.autoLoadMore()); // pull-up, loading, page 2, finished
        // Advances 100 ms per attempt until the refresh layout is idle again after the load.
        await(() -> {
            idle(100);
            return b.fsSmart.getState() == RefreshState.None;
        });
        // Page 2 adds no school, and the majors count is unchanged, so each major is kept once.
        assertEquals(5, b.idRvSchoolList.getAdapter().getItemCount());
        assertEquals(majors, b.idRvMajorList.getAdapter().getItemCount());
    }

    @Test
    public void signedOutUserIsSentToSignInThenSeesTheList() throws Exception {
        open(R.id.sprint_ll, false, false);
        // Without a token the list's request fails with a toast beginning onFail, and after 600 ms
        // the lock overlay shows.
        await(() -> latestToast() != null && latestToast().startsWith("onFail"));
        idle(600);
        assertEquals(View.VISIBLE, b.idNoLl.getVisibility());
        // Gated taps of a signed-out user open LoginActivityV2, both from the drop-down and from
        // the overlay.
        b.idLlSelectLeft.performClick();
        started(activity, LoginActivityV2.class);
        b.idNoLlBg.performClick();
        // VIP is set for the token this phone will get, before the sign-in, so the list reloads
        // with the full band.
        StandinServer.setVip(StandinServer.tokenFor(PHONE), true);
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class, started(activity, LoginActivityV2.class)).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(PHONE);
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        // Pausing and resuming the list makes it load again with the new session.
        controller.pause().resume();
        await(() -> schools().equals(CC));
        idle(600);
        assertEquals(View.GONE, b.idNoLl.getVisibility());
    }

    @Test
    public void paidPurchaseFromTheLockedListUnlocksIt() throws Exception {
        open(R.id.sprint_ll, true, false);
        // With log_pay set to 1 and the PAID result chosen, the overlay tap buys VIP: the full
        // band shows, the stored VIP state is true and the overlay goes.
        MMKV.defaultMMKV().encode("log_pay", 1);
        // The tap waits until the plan info has loaded.
        await(() -> activity.getTmpVipPlanInfo() != null);
        PayHelper.setTestResult(PayHelper.Result.PAID);
        b.idNoLlBg.performClick();
        await(() -> schools().equals(CC));
        assertTrue(UserBiz.getInstance().getUserVipState());
        idle(600);
        assertEquals(View.GONE, b.idNoLl.getVisibility());
    }

    @Test
    public void gatedTapsOfNonVipEndOnTheVipPageOrSignOut() throws Exception {
        open(R.id.sprint_ll, true, false);
        await(() -> activity.getTmpVipPlanInfo() != null);
        b.idLlSelectLeft.performClick();
        // Without log_pay set to 1 a gated tap opens Vip2Activity with the band name as
        // fromContent.
        assertEquals("冲", started(activity, Vip2Activity.class).getStringExtra("fromContent"));
        MMKV.defaultMMKV().encode("log_pay", 1);
        // With log_pay 1 the tap shows the paying dialog; it closes once Vip2Activity starts with
        // 解锁冲.
        b.idLlSelectRight.performClick();
        Dialog paying = ShadowDialog.getLatestDialog();
        assertTrue(paying.isShowing());
        Intent[] vip = new Intent[1];
        await(() -> (vip[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("解锁冲", vip[0].getStringExtra("fromContent"));
        assertFalse(paying.isShowing());
        // With an expired token the next gated tap signs the user out, seen as SPF_IS_LOGIN
        // turning false, and the dialog closes.
        UserBiz.getInstance().saveToken("expired");
        b.idTvTuijianYx.performClick();
        assertTrue(paying.isShowing());
        await(() -> !MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", true));
        assertFalse(paying.isShowing());
    }
}
