/*
 * Drives MainActivity's volunteer tab through the life of the form. It covers the header filled by
 * events, the one-key form and its free use, and moving, deleting and changing entries. It also
 * covers clearing, exporting, adding a major from a slot's school list, and syncing with the
 * server's copy. showTab switches to the tab and keeps its view, and every read goes through row,
 * which lays a list out tall enough to reach the wanted position. The form is checked on screen,
 * in VolunteerHelper's local copy, and in the server's copy polled by awaitServerForm.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.activity.ExamAnalysisActivity;
import com.alvabex.treasy.activity.ExpertConsultationActivity;
import com.alvabex.treasy.activity.MainActivity;
import com.alvabex.treasy.activity.TabSchoolActivity;
import com.alvabex.treasy.activity.Vip2Activity;
import com.alvabex.treasy.activity.VolunteerFormPreviewActivity;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.EventPostBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean;
import com.alvabex.treasy.bean.VoluteerBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.VolunteerHelper;
import com.alvabex.treasy.weight.SelectMajorDialogTwo;
import com.gaokao.gkzynew.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Predicate;

/** The volunteer-form tab (VolunteerFragment2) of MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerFragment2Test extends OnStandinServer {

    /**
     * Set by showTab; calling pause and resume on it plays a return to the app, which makes the
     * tab reload.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The VolunteerFragment2 view found by showTab; all the text, row and click helpers read from
     * it.
     */
    private View view;

    @Test
    public void eventsRefreshTheHeaderAndShowTheAiIcon() throws Exception {
        openTab(false);
        EventBus.getDefault().post(new EventPostBean(10));
        // The header is read right after the post with no wait, so its refresh must run during the
        // post on this thread.
        assertEquals("北京", text(R.id.tv_address));
        assertEquals("600分", text(R.id.tv_score));
        assertEquals("物化生", text(R.id.tv_discipline));
        assertEquals("9800 名", text(R.id.tv_ranking));
        View ai = view.findViewById(R.id.iv_volunteer_ai);
        EventBus.getDefault().post(new EventPostBean(8, "3"));
        assertEquals(View.GONE, ai.getVisibility());
        EventBus.getDefault().post(new EventPostBean(8, "1"));
        assertEquals(View.VISIBLE, ai.getVisibility());
    }

    @Test
    public void emptyTabsThenTheOneKeyFormFreeOnceThenTheVipPage() throws Exception {
        openTab(true);
        assertEquals("本科批 0/30", tab(0));
        // The click sits inside the condition, so each check taps ll_machine again and reads the
        // newest dialog, until one shows text starting with the disclaimer.
        await(() -> ((TextView) clickForDialog(R.id.ll_machine).findViewById(R.id.tv_dialog_content))
                .getText().toString().startsWith("志愿表及推荐结果仅供参考"));
        agree();
        await(() -> !VolunteerHelper.getInstance(null).getUserVolunteerInfo().isEmpty());
        // The 本科批 tab has 7 of 30 filled and 专科批 has 2. Before the tab tap the list shows 专科批's
        // first school. After the tap, slot 7 is the first empty one, so school returns "".
        assertEquals("本科批 7/30", tab(0));
        assertEquals("专科批 2/30", tab(1));
        assertEquals("京西职业技术学院", school(0));
        row(R.id.id_rv_title, 0).performClick();
        assertEquals("江南理工大学", school(0));
        assertEquals("", school(7));
        // A second one-key form for a non-VIP user: the free use is spent, so agreeing starts
        // Vip2Activity instead.
        clickForDialog(R.id.ll_machine);
        agree();
        Intent vip = nextStarted();
        assertEquals(Vip2Activity.class.getName(), vip.getComponent().getClassName());
        assertEquals("VolunteerFragment2--志愿表", vip.getStringExtra("fromContent"));
    }

    @Test
    public void vipUserLoadsTheOneKeyFormWithoutTheFreeUse() throws Exception {
        StandinServer.setVip(signIn(), true);
        openTab(true);
        await(() -> UserBiz.getInstance().getUserVipState());
        // is_yjtb is written false before the form, so the VIP path is checked whatever that flag
        // held. No started screen means no paywall opened.
        MMKV.defaultMMKV().encode("is_yjtb", false);
        loadOneKeyForm();
        assertEquals("江南理工大学", school(0));
        assertNull(nextStarted());
    }

    @Test
    public void reduceSwitchesToTheSimplifiedListAndIsRemembered() throws Exception {
        openTab(true);
        loadOneKeyForm();
        assertEquals(6, majors(0).getChildCount());
        view.findViewById(R.id.ll_reduce).performClick();
        assertTrue(view.findViewById(R.id.iv_reduce).isSelected());
        assertEquals(3, majors(0).getChildCount());
        // The simplified choice is kept in MMKV as Simplify_model 1, so it is still there the next
        // time the tab is opened.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("Simplify_model", 0));
    }

    @Test
    public void expertOpensTheAnalysisOnceThenTheConsultation() throws Exception {
        openTab(true);
        // The first tap is made only once spf_show_expert holds 1, the stored state that the two
        // taps are checked against.
        await(() -> MMKV.defaultMMKV().decodeInt("spf_show_expert", 0) == 1);
        view.findViewById(R.id.ll_expert).performClick();
        Intent first = nextStarted();
        assertEquals(ExamAnalysisActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(8, first.getIntExtra("type", 0));
        TextView analysis = launch(ExamAnalysisActivity.class, first).get().findViewById(R.id.tv_plain_content);
        await(() -> analysis.getText().toString().contains("年"));
        // The gaps are the user's 600 minus each line: 600 − 438 = 162 and 600 − 180 = 420.
        assertEquals("北京  物化生  600分  9800名  本科批\n2023年  本科批  438分  高出162分\n2023年  专科批  180分  高出420分\n",
                analysis.getText().toString());
        view.findViewById(R.id.ll_expert).performClick();
        assertEquals(ExpertConsultationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void exportOpensThePreviewUntilClearEmptiesTheForm() throws Exception {
        openTab(true);
        loadOneKeyForm();
        clickForDialog(R.id.id_ll_export_form);
        agree();
        assertEquals(VolunteerFormPreviewActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickForDialog(R.id.img_clear);
        agree();
        // Clearing sets the local copy to an empty string, not an empty list, and the first slot
        // goes blank.
        assertEquals("", VolunteerHelper.getInstance(null).getUserVolunteerInfo());
        assertEquals("", school(0));
        assertEquals("本科批 0/30", tab(0));
        // With the form empty, the export refuses after the same agree step, shows a toast and
        // starts nothing.
        clickForDialog(R.id.id_ll_export_form);
        agree();
        assertEquals("志愿表不能为空", latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void scrollingBackShrinksTheExpertButtonAndScrollingOnWidensIt() throws Exception {
        openTab(true);
        RecyclerView list = view.findViewById(R.id.id_rv_content_list);
        View expert = view.findViewById(R.id.ll_expert);
        // The list gets a real height of 600 px so scrollBy can move it; without a layout it has
        // no size and scrolling does nothing.
        lay(list, 600);
        list.scrollBy(0, 300);
        list.scrollBy(0, -100);
        // 400 ms of looper time lets the width change, whether posted or animated, finish before
        // the width is read.
        idleFor(400);
        assertEquals(dp(52), expert.getLayoutParams().width);
        assertEquals(View.GONE, view.findViewById(R.id.iv_zj1).getVisibility());
        list.scrollBy(0, 100);
        idleFor(400);
        assertEquals(dp(172), expert.getLayoutParams().width);
    }

    @Test
    public void rowButtonsMoveAndDeleteAndTheEditsOutliveTheReloadOnResume() throws Exception {
        openTab(true);
        loadOneKeyForm();
        // Up on the first slot has nowhere to go and only shows a toast; down then swaps slots 0
        // and 1.
        row(R.id.id_rv_content_list, 0).findViewById(R.id.tv_vd_up).performClick();
        assertEquals("无法移动了", latestToast());
        row(R.id.id_rv_content_list, 0).findViewById(R.id.tv_vd_down).performClick();
        assertEquals("东海财经大学", school(0));
        assertEquals("江南理工大学", school(1));
        row(R.id.id_rv_content_list, 2).findViewById(R.id.tv_vd_delete).performClick();
        // Deleting a whole slot leaves it empty in place rather than closing the gap, and the tab
        // count drops from 7 to 6.
        assertEquals("", school(2));
        assertEquals("本科批 6/30", tab(0));
        majors(0).getChildAt(0).findViewById(R.id.tv_vm_del).performClick();
        assertTrue(majorText(0, 0).startsWith("专业1：经济学"));
        // The server's copy replaces a differing local one on resume.
        idleFor(600);
        awaitServerForm(form -> !form.contains("中原医科大学") && !form.contains("金融学"));
        // The local copy is overwritten with an empty list so that it differs from the server's,
        // giving the resume something to replace.
        MMKV.defaultMMKV().encode("spf_volunteer", "{\"data\":[]}");
        controller.pause().resume();
        // The edits come back into the local copy from the server: slot 1 still holds the moved
        // school, slot 2 is still empty, and the first major is still 经济学.
        await(() -> VolunteerHelper.getInstance(null).getUserVolunteerInfo().contains("东海财经大学"));
        assertEquals("江南理工大学", school(1));
        assertEquals("", school(2));
        assertTrue(majorText(0, 0).startsWith("专业1：经济学"));
    }

    @Test
    public void changeMajorsPicksTheSchoolsMajorsAgain() throws Exception {
        openTab(true);
        loadOneKeyForm();
        row(R.id.id_rv_content_list, 1).findViewById(R.id.tv_vd_change).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof SelectMajorDialogTwo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(R.id.rv_select_major);
        // A list 4000 px tall lays out every choice, so the loop can find the 法学 row by its text.
        lay(choices, 4000);
        for (int i = 0; i < choices.getChildCount(); i++) {
            TextView choice = choices.getChildAt(i).findViewById(R.id.tv_row);
            if (choice.getText().toString().startsWith("法学")) {
                choice.performClick();
            }
        }
        dialog.findViewById(R.id.tv_select_major_confirm).performClick();
        // Runs what the confirm tap posted to the main looper, so the dialog is closed before the
        // check.
        idleFor(0);
        assertFalse(dialog.isShowing());
        assertEquals("东海财经大学", school(1));
        assertTrue(majorText(1, 0).startsWith("专业1：法学"));
        assertEquals("专业2：待填", majorText(1, 1));
    }

    @Test
    public void clearingTheFormEmptiesTheServersCopyToo() throws Exception {
        openTab(true);
        loadOneKeyForm();
        clickForDialog(R.id.img_clear);
        agree();
        idleFor(600);
        awaitServerForm(form -> form.equals("{\"data\":[]}"));
    }

    @Test
    public void aMajorAddedFromASlotsSchoolListLandsInThatSlotAndASecondTapRemovesIt() throws Exception {
        StandinServer.setVip(signIn(), true);
        openTab(true);
        await(() -> UserBiz.getInstance().getUserVipState());
        // Slot 2's add button, on an empty form, opens TabSchoolActivity for that slot; the entry
        // must then land in slot 2, not slot 0.
        row(R.id.id_rv_content_list, 2).findViewById(R.id.tv_ve_add).performClick();
        RecyclerView schools = launch(TabSchoolActivity.class, nextStarted()).get().findViewById(R.id.id_rv_school_list);
        await(() -> schools.getAdapter().getItemCount() == 3);
        lay(schools, 40000);
        // The first major row of the first school. Its tv_vm_del view acts as the add button here,
        // with its text switching between 已加入 and 加入志愿.
        View major = ((ViewGroup) schools.getChildAt(0).findViewById(R.id.ll_gs_majors)).getChildAt(0);
        TextView add = major.findViewById(R.id.tv_vm_del);
        TextView name = major.findViewById(R.id.tv_vm_name);
        add.performClick();
        assertEquals("已加入", add.getText().toString());
        idleFor(600);
        awaitServerForm(form -> form.contains("江南理工大学"));
        // A resume loads the server's copy into the tab, where the school appears in slot 2.
        controller.pause().resume();
        await(() -> school(2).equals("江南理工大学"));
        // The form holds only this one entry, so get(0) is the added major, carrying its batch and
        // probability.
        VolunteerFormItemBean.DataBean entry = VolunteerHelper.getInstance(null).getUserVolunteerInfoBean().getData().get(0);
        assertEquals("本科批", entry.getBatch_name());
        // the tapped major's probability, as its row shows it
        assertTrue(name.getText().toString().endsWith("录取概率 " + entry.getProbability()));
        add.performClick();
        assertEquals("加入志愿", add.getText().toString());
        assertEquals("", VolunteerHelper.getInstance(null).getUserVolunteerInfo());
    }

    @Test
    public void signedOutTheTabsStayEmptyUntilASignIn() throws Exception {
        showTab(false);
        EventBus.getDefault().post(new EventPostBean(10));
        // The two texts are joined, so one assert checks that both are empty.
        assertEquals("", text(R.id.tv_score) + text(R.id.tv_ranking));
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.id_rv_title)).getAdapter().getItemCount());
        // ExamAnalysisActivity launched with no intent also shows nothing for a signed-out user.
        assertEquals("", ((TextView) launch(ExamAnalysisActivity.class, null).get().findViewById(R.id.tv_plain_content)).getText() + "");
        // Signing in (the sign-in screen stores the user), then back on the tab: its tabs come.
        UserBiz.getInstance().saveUserInfo(StandinServer.userFor(signIn()));
        // No relaunch is needed: resuming the same MainActivity is enough for the tab to read the
        // newly stored user and show its two batch tabs.
        controller.pause().resume();
        assertEquals("600分", text(R.id.tv_score));
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.id_rv_title)).getAdapter().getItemCount());
    }

    /** A signed-in user (resumed, as on a return), on the volunteer tab. */
    private void openTab(boolean resume) throws Exception {
        signIn();
        showTab(resume);
    }

    private void showTab(boolean resume) {
        controller = launch(MainActivity.class, null);
        if (resume) {
            // The optional pause and resume plays a return to the app before the tab is chosen.
            controller.pause().resume();
        }
        controller.get().findViewById(R.id.llVolunteer).performClick();
        // The view is taken from whichever fragment is a VolunteerFragment2; if none is found,
        // view keeps its earlier value.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof VolunteerFragment2) {
                view = f.requireView();
            }
        }
    }

    /** One-key form (the free use of a signed-in user), then the 本科批 tab. */
    private void loadOneKeyForm() throws Exception {
        clickForDialog(R.id.ll_machine);
        agree();
        // The form arrives asynchronously; the local copy turning non-empty marks it done, and
        // then the 本科批 tab is chosen.
        await(() -> !VolunteerHelper.getInstance(null).getUserVolunteerInfo().isEmpty());
        row(R.id.id_rv_title, 0).performClick();
    }

    private Dialog clickForDialog(int id) {
        view.findViewById(id).performClick();
        // getLatestDialog returns the most recently shown dialog, so a click that shows no dialog
        // hands back an earlier one.
        return ShadowDialog.getLatestDialog();
    }

    private static void agree() {
        // This always clicks the newest dialog's tv_agree, so call it right after the click that
        // showed that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void lay(RecyclerView rv, int height) {
        // Exact measure specs give the list a size in a test with no window, so it creates view
        // holders for as many rows as the height fits.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
    }

    private View row(int listId, int position) {
        RecyclerView rv = view.findViewById(listId);
        // 40000 px fits every row used here; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out, and .itemView would then throw.
        lay(rv, 40000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String tab(int position) {
        View tab = row(R.id.id_rv_title, position);
        // Title and count are joined by a space, for example "本科批 7/30".
        return ((TextView) tab.findViewById(R.id.tv_gt_title)).getText() + " "
                + ((TextView) tab.findViewById(R.id.tv_gt_count)).getText();
    }

    private String school(int slot) {
        TextView name = row(R.id.id_rv_content_list, slot).findViewById(R.id.tv_vd_school);
        // An empty slot's row has no tv_vd_school, which is read as "".
        return name == null ? "" : name.getText().toString();
    }

    private ViewGroup majors(int slot) {
        return row(R.id.id_rv_content_list, slot).findViewById(R.id.ll_vd_majors);
    }

    private String majorText(int slot, int major) {
        return ((TextView) majors(slot).getChildAt(major).findViewById(R.id.tv_vm_name)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /** Waits until the server's copy of the form passes the check. */
    private static void awaitServerForm(Predicate<String> check) throws Exception {
        String[] form = {null};
        // At most 100 fetches. Each one clears form, requests the server's copy and waits for
        // either callback, and the loop stops early once the copy passes the check.
        for (int i = 0; i < 100 && (form[0] == null || !check.test(form[0])); i++) {
            form[0] = null;
            RetrofitRequest.getVolunteer(null, new IResponseCallBack<BaseBean<VoluteerBean>>() {
                public void onSuccess(BaseBean<VoluteerBean> data) {
                    // String.valueOf turns a null zyb_data into the text "null" instead of
                    // throwing.
                    form[0] = String.valueOf(data.getData().getZyb_data());
                }

                public void onFail(OkHttpException failuer) {
                    // A failed fetch reads as "", which passes only a check that accepts the empty
                    // string, so otherwise the loop goes on.
                    form[0] = "";
                }
            });
            await(() -> form[0] != null);
        }
        assertTrue(check.test(form[0]));
    }

    private static void idleFor(long ms) {
        // Moves the main looper's clock ahead and runs every task due by then; 0 runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int dp(int dp) {
        // Rounds to the nearest pixel: 172 dp at density 1.5 is 258, plus 0.5, truncated to 258.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
