/*
 * Robolectric tests that drive the fragment held in VolunteerActivity, signed in against
 * StandinServer. Each test first calls startApp, which sets the user's VIP flag, launches
 * MainActivity so the user is stored, optionally builds a one-key table from the volunteer tab,
 * and only then builds the host and caches the fragment's root view. The helpers view, text,
 * started and tables all read that cached host and root, so they only work after startApp. Screens
 * the fragment opens are checked through the Intents Robolectric records instead of being
 * launched, except where a test launches one itself.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.activity.CreateActivity;
import com.alvabex.treasy.activity.EditScoreActivityV2;
import com.alvabex.treasy.activity.ExpertConsultationActivity;
import com.alvabex.treasy.activity.MainActivity;
import com.alvabex.treasy.activity.MyVolunActivity;
import com.alvabex.treasy.activity.Vip2Activity;
import com.alvabex.treasy.activity.VolunteerActivity;
import com.alvabex.treasy.activity.VolunteerActivity2;
import com.alvabex.treasy.biz.UserBiz;
import com.gaokao.gkzynew.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** VolunteerFragment's jobs in its host VolunteerActivity ("我的志愿"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerFragmentTest extends OnStandinServer {

    /**
     * Built and set up by startApp; the started() helper reads the Intents its shadow records.
     */
    private ActivityController<VolunteerActivity> host;
    /**
     * Root view of the fragment in fl_fragment_host, and the base for every view lookup in these
     * tests.
     */
    private View root;

    /** Signs in and starts the app (which stores the user); with a one-key table made in the volunteer tab if asked. */
    private void startApp(boolean vip, boolean oneKeyTable) throws Exception {
        // The flag is set on the server's user record before any screen starts, so every later
        // user fetch already carries it.
        StandinServer.setVip(signIn(), vip);
        MainActivity main = launch(MainActivity.class, null).get();
        // The user info is written to MMKV after an asynchronous answer, and the screens built
        // later read it from there, so wait until a phone number is stored.
        await(() -> UserBiz.getInstance().getUserInfoFromMMKV().getPhone() != null);
        if (oneKeyTable) {
            main.findViewById(R.id.llVolunteer).performClick();
            // Idling the main looper lets the tab's fragment transaction run, so the fragments'
            // views exist before they are searched.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Every VolunteerFragment2 found gets the ll_machine tap; the agreement dialog it
                // raises is accepted on the next line.
                if (f instanceof VolunteerFragment2) f.requireView().findViewById(R.id.ll_machine).performClick();
            }
            agree();
            // The table exists once VolunteerHelper holds non-empty volunteer info, which means
            // the one-key answer has been stored locally.
            await(() -> !com.alvabex.treasy.util.VolunteerHelper.getInstance(main).getUserVolunteerInfo().isEmpty());
            // The stored form goes to the server half a second later: let it go now, not during a later delete.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and requireView does not throw.
        host = Robolectric.buildActivity(VolunteerActivity.class).setup();
        root = host.get().getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host).requireView();
    }

    /**
     * Accepts the newest dialog, failing first if that dialog is no longer showing.
     */
    private static void agree() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
    }

    private View view(int id) {
        return root.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Each call takes the oldest Intent not yet taken, so two calls never return the same one; it
     * gives null when none is left.
     */
    private Intent started() {
        return shadowOf(host.get()).getNextStartedActivity();
    }

    /** Waits for the list answer that shows the tables panel. */
    private RecyclerView tables() throws InterruptedException {
        // The list answer arrives asynchronously, and volunteer_cl only becomes visible once it
        // does.
        await(() -> view(R.id.volunteer_cl).getVisibility() == View.VISIBLE);
        return (RecyclerView) view(R.id.volunteer_rv);
    }

    /** Taps a filter and returns its popup, laid out. */
    private Dialog popup(int filter) {
        view(filter).performClick();
        // Idling shows the dialog and lays out its lists; without it getChildAt would find no
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the nth row of a RecyclerView in a popup dialog. */
    private static void tapRow(Dialog pop, int list, int row) {
        RecyclerView rv = pop.findViewById(list);
        // getChildAt counts only laid-out children, so the row must be within the part of the list
        // on screen.
        View item = rv.getChildAt(row);
        View option = item.findViewById(R.id.tv_option);
        (option != null ? option : item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hostShowsTheBackArrowThatClosesTheScreen() throws Exception {
        startApp(false, false);
        assertEquals(View.VISIBLE, view(R.id.iv_back).getVisibility());
        view(R.id.iv_back).performClick();
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void listsTheTablesWithTheirRiskMix() throws Exception {
        // Non-VIP user with one one-key table.
        startApp(false, true);
        View row = tables().getChildAt(0);
        assertEquals("北京  物化生  600分  本科批", text(R.id.info_tv));
        // info_cl is the panel shown when there is no table, so it stays hidden while a table is
        // listed.
        assertEquals(View.GONE, view(R.id.info_cl).getVisibility());
        assertEquals(1, ((RecyclerView) view(R.id.volunteer_rv)).getAdapter().getItemCount());
        // 9 schools of the one-key form: 3 at 冲, 1 at 稳, 5 at 保 (shares cut to whole percents).
        int[] ids = {R.id.title_tv, R.id.count_tv, R.id.tvAddress, R.id.tv_discipline, R.id.tv_score, R.id.tv_ranking,
                R.id.tv_chong_percent, R.id.tv_wen_percent, R.id.tv_bao_percent};
        // Shares are cut, not rounded: 5 of 9 is 55.6 and shows as 55%.
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) texts[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        assertEquals(Arrays.asList("志愿表1", "9/60", "北京", "物化生", "600", "本科批", "冲33%", "稳11%", "保55%"),
                Arrays.asList(texts));
        row.performClick();
        Intent table = started();
        assertEquals(MyVolunActivity.class.getName(), table.getComponent().getClassName());
        // The row's tap passes the table's id, 1 for the first table made.
        assertEquals(1, table.getIntExtra("volunteerId", 0));
    }

    @Test
    public void aTableOpensWithItsRows() throws Exception {
        startApp(false, true);
        tables().getChildAt(0).performClick();
        // Launches the screen with the exact Intent the row's tap recorded.
        RecyclerView rows = launch(MyVolunActivity.class, started()).get().findViewById(R.id.rv_my_volunteer);
        await(() -> rows.getAdapter().getItemCount() == 9);
        rows.measure(0, 0);
        // A 50000-pixel-tall layout makes the RecyclerView create a child for each of the 9 rows,
        // not just the ones a screen-sized list would show.
        rows.layout(0, 0, 1080, 50000);
        View row = rows.getChildAt(0);
        RecyclerView majors = row.findViewById(R.id.id_rv_majors);
        int[] ids = {R.id.id_tv_yes_index, R.id.id_tv_pro, R.id.id_tv_schoolname, R.id.tv_sgname, R.id.id_tv_school_level};
        String texts = "";
        for (int id : ids) texts += ((TextView) row.findViewById(id)).getText() + " ";
        // Texts are joined with a trailing space, hence the space at the end of the expected
        // value.
        assertEquals("1 14% 江南理工大学 第01组 本科批 ", texts);
        assertEquals(3, majors.getChildCount());
        assertEquals("1. 计算机科学与技术", ((TextView) majors.getChildAt(0)).getText().toString());
    }

    @Test
    public void riskCheckIsForVipOnly() throws Exception {
        startApp(false, true);
        // A non-VIP user taps the risk check on the first row.
        tables().getChildAt(0).findViewById(R.id.tv_fengxian).performClick();
        Intent vip = started();
        assertEquals(Vip2Activity.class.getName(), vip.getComponent().getClassName());
        assertEquals("来源于-志愿表-风险测评", vip.getStringExtra("fromContent"));
    }

    @Test
    public void riskCheckOpensTheExpertsForAVipWithoutAVideoUrl() throws Exception {
        startApp(true, true);
        // The online configuration stores a page (v_url): take it away.
        await(() -> !MMKV.defaultMMKV().decodeString("v_url", "").isEmpty());
        MMKV.defaultMMKV().encode("v_url", "");
        tables().getChildAt(0).findViewById(R.id.tv_fengxian).performClick();
        assertEquals(ExpertConsultationActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheTable() throws Exception {
        startApp(false, true);
        tables().getChildAt(0).findViewById(R.id.del_img).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel only dismisses the dialog; the count of 1 checked below shows the table is still
        // there.
        ask.findViewById(R.id.tv_cancel).performClick();
        assertFalse(ask.isShowing());
        RecyclerView.Adapter<?> before = tables().getAdapter();
        host.pause().resume();
        // the resume's list answer comes with a new adapter: wait for it, or it lands after the delete's
        await(() -> ((RecyclerView) view(R.id.volunteer_rv)).getAdapter() != before);
        assertEquals(1, tables().getAdapter().getItemCount());
        tables().getChildAt(0).findViewById(R.id.del_img).performClick();
        // The second delete tap shows the same dialog object again instead of a new one.
        assertTrue(ask.isShowing());
        agree();
        assertFalse(ask.isShowing());
        // After the delete the empty-state panel comes back and the tables panel hides.
        await(() -> view(R.id.info_cl).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.volunteer_cl).getVisibility());
    }

    @Test
    public void newTableButtonsStoreAnEmptyTable() throws Exception {
        startApp(false, false);
        // With no table yet, new_line makes an empty one, listed as 0 of 60 places.
        view(R.id.new_line).performClick();
        View row = tables().getChildAt(0);
        assertEquals("0/60", ((TextView) row.findViewById(R.id.count_tv)).getText().toString());
        // add_new_line adds a second table, and the list grows to two rows once the answer
        // arrives.
        view(R.id.add_new_line).performClick();
        await(() -> ((RecyclerView) view(R.id.volunteer_rv)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void riskChoiceGoesToTheOneKeyForm() throws Exception {
        startApp(false, false);
        // With no tap, the first risk choice is selected and has the blue border.
        assertEquals(R.drawable.shape_0673ff_border_8, shadowOf(view(R.id.risk_rl1).getBackground()).getCreatedFromResId());
        view(R.id.risk_rl2).performClick();
        assertEquals(R.drawable.shape_ff6431_border_8, shadowOf(view(R.id.risk_rl2).getBackground()).getCreatedFromResId());
        List<Integer> shown = Arrays.asList(view(R.id.select_img1).getVisibility(),
                view(R.id.select_img2).getVisibility(), view(R.id.select_img3).getVisibility());
        // Only the tick of the tapped choice shows.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), shown);
        view(R.id.one_key_line).performClick();
        Intent create = started();
        assertEquals(CreateActivity.class.getName(), create.getComponent().getClassName());
        // The second choice sends 4:3:3, while the untouched default sends 3:5:2, as the filter
        // test below shows.
        assertEquals("4:3:3", create.getStringExtra("proportion"));
        assertEquals("", create.getStringExtra("province"));
        // With no region chosen the province extra is empty and type is 0.
        assertEquals(0, create.getIntExtra("type", -1));
    }

    @Test
    public void filterPopupsGoToTheOneKeyForm() throws Exception {
        startApp(false, false);
        // A one-slot array lets the lambda below replace the popup between tries.
        Dialog[] pop = new Dialog[1];
        // The major list comes from the server: reopen the popup until it has arrived.
        await(() -> {
            // Cancelling the previous popup before reopening keeps dialogs from stacking up, so
            // getLatestDialog returns the new one.
            if (pop[0] != null) pop[0].findViewById(R.id.cancel).performClick();
            pop[0] = popup(R.id.major_tv);
            return ((RecyclerView) pop[0].findViewById(R.id.rv2)).getAdapter().getItemCount() > 0;
        });
        RecyclerView majors = pop[0].findViewById(R.id.rv2);
        // The first and third names are kept to check the profession extra, which joins them with
        // a comma.
        String first = ((TextView) majors.getChildAt(0)).getText().toString();
        String third = ((TextView) majors.getChildAt(2)).getText().toString();
        tapRow(pop[0], R.id.rv2, 0);
        tapRow(pop[0], R.id.rv2, 2);
        pop[0].findViewById(R.id.confirm).performClick();
        // view3, view2 and view1 mark that a major, school or city filter is set.
        assertEquals(View.VISIBLE, view(R.id.view3).getVisibility());

        Dialog school = popup(R.id.school_tv);
        // Nature row 1 and feature row 2 become 民办 and dual_class_name in the Intent below.
        tapRow(school, R.id.rv_pop_nature, 1);
        tapRow(school, R.id.rv_pop_feature, 2);
        school.findViewById(R.id.tv_pop_confirm).performClick();
        assertEquals(View.VISIBLE, view(R.id.view2).getVisibility());

        Dialog city = popup(R.id.city_tv);
        // The province is tapped before the city, giving the region 江苏,南京 checked below.
        tapRow(city, R.id.rv_pop_province, 2);
        tapRow(city, R.id.rv_pop_city, 0);
        city.findViewById(R.id.tv_pop_confirm).performClick();
        assertEquals(View.VISIBLE, view(R.id.view1).getVisibility());

        view(R.id.one_key_line).performClick();
        Intent create = started();
        assertEquals("民办", create.getStringExtra("nature_name"));
        assertEquals("dual_class_name", create.getStringExtra("school_feature"));
        assertEquals("江苏,南京", create.getStringExtra("province"));
        assertEquals(first + "," + third, create.getStringExtra("profession"));
        assertEquals("3:5:2", create.getStringExtra("proportion"));

        // Cancel clears each popup's choices, not only closes it; every filter extra below is
        // empty again.
        popup(R.id.major_tv).findViewById(R.id.cancel).performClick();
        assertEquals(View.GONE, view(R.id.view3).getVisibility());
        popup(R.id.school_tv).findViewById(R.id.tv_pop_cancel).performClick();
        popup(R.id.city_tv).findViewById(R.id.tv_pop_cancel).performClick();
        view(R.id.one_key_line).performClick();
        create = started();
        assertEquals("", create.getStringExtra("profession"));
        assertEquals("", create.getStringExtra("nature_name"));
        assertEquals("", create.getStringExtra("school_feature"));
        assertEquals("", create.getStringExtra("province"));
        // Confirming with the last tick taken off hides the marker too.
        for (int visibility : new int[]{View.VISIBLE, View.GONE}) {
            Dialog majorsAgain = popup(R.id.major_tv);
            tapRow(majorsAgain, R.id.rv2, 0);
            majorsAgain.findViewById(R.id.confirm).performClick();
            assertEquals(visibility, view(R.id.view3).getVisibility());
        }
    }

    @Test
    public void scoreAndOneKeySetupOpenTheirScreens() throws Exception {
        startApp(false, false);
        view(R.id.rl_score).performClick();
        Intent score = started();
        assertEquals(EditScoreActivityV2.class.getName(), score.getComponent().getClassName());
        // The score screen is opened with type 1.
        assertEquals(1, score.getIntExtra("type", 0));
        view(R.id.add_one_line).performClick();
        // add_one_line opens VolunteerActivity2.
        assertEquals(VolunteerActivity2.class.getName(), started().getComponent().getClassName());
    }
}
