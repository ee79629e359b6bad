/*
 * Each test signs in, launches MainActivity, taps one home tile, launches whatever screen that tap
 * started, and then waits for the server's data to fill it. open keeps the MainActivity in main,
 * so a second tile in the same test is tapped on the same home screen. rows waits for a list to
 * hold the expected count, and row reads a text by child index. opensSchool checks that tapping a
 * row starts SchoolDetailActivityV1 with that school's sid and tab type.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.activity.MainActivity;
import com.alvabex.treasy.activity.SchoolDetailActivityV1;
import com.alvabex.treasy.activity.SchoolProbabilityActivity;
import com.alvabex.treasy.bean.SchoolCCBean;
import com.alvabex.treasy.biz.UserBiz;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home tab's look-ups and school lists, each opened from its tile. */
@RunWith(RobolectricTestRunner.class)
public class HomeLookupsTest extends OnStandinServer {

    /**
     * Null at the start of each test, because JUnit builds a new instance per test. The first open
     * sets it, and later calls reuse it, as does homeListsThePlansOfTheUsersProvince, which reads
     * its views directly.
     */
    private MainActivity main;

    /** The app starts signed in; the tile opens its screen, whose content then comes from the server. */
    @SuppressWarnings("unchecked")
    private Activity open(int tile) throws Exception {
        if (main == null) {
            signIn();
            main = launch(MainActivity.class, null).get();
            // Waiting for tv_loc to show text keeps the first tile tap from racing the home
            // screen's own startup.
            await(() -> text(main, R.id.tv_loc).length() > 0);
        }
        main.findViewById(tile).performClick();
        // The click is followed by 1.1 s of main-looper time, so anything the click posts with a
        // delay up to that long has run before the started intent is read. With less time,
        // getNextStartedActivity could return null and the next line would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The target class is taken from the intent itself, so one helper serves every tile, and
        // the same intent is passed on so the screen sees the tile's extras. The cast is
        // unchecked, hence the suppression.
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(Activity screen, int id, int count) throws Exception {
        RecyclerView rv = screen.findViewById(id);
        // Both parts are needed: the adapter count shows the data arrived, and at least one child
        // shows the list has laid rows out, since row reads children rather than adapter
        // positions.
        await(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    private static String row(RecyclerView rv, int position, int id) {
        // position is a child index, not an adapter position; the two match here only because
        // these lists are never scrolled.
        return ((TextView) rv.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Taps the row and checks it opens the school's page on the tab. */
    private static void opensSchool(Activity screen, RecyclerView rv, int position, int sid, int tab) {
        rv.getChildAt(position).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SchoolDetailActivityV1.class.getName(), intent.getComponent().getClassName());
        assertEquals(sid, intent.getIntExtra("sid", 0));
        // The default here is -1 rather than 0, so a missing extra cannot pass for tab 0.
        assertEquals(tab, intent.getIntExtra("type", -1));
    }

    @Test
    public void rankLookUpGivesTheRankOfTheUsersScore() throws Exception {
        Activity screen = open(R.id.check_rank);
        // The score field opens already holding the signed-in user's 600, and the expected result
        // pairs it with the rank stored for that user.
        assertEquals("600", text(screen, R.id.et_score));
        screen.findViewById(R.id.btn_lookup).performClick();
        await(() -> text(screen, R.id.tv_plain_content).length() > 0);
        assertEquals("北京 600分：位次 " + UserBiz.getInstance().getUserInfoFromMMKV().getRank(), text(screen, R.id.tv_plain_content));
    }

    @Test
    public void rankLookUpRefusesAnEmptyScore() throws Exception {
        Activity screen = open(R.id.check_rank);
        ((TextView) screen.findViewById(R.id.et_score)).setText("");
        screen.findViewById(R.id.btn_lookup).performClick();
        // There is no wait before these asserts: the empty score is refused on the click itself,
        // and the content stays blank.
        assertEquals("请输入分数", latestToast());
        assertEquals("", text(screen, R.id.tv_plain_content));
    }

    @Test
    public void batchLinesShowTheProvincesBatchesByYear() throws Exception {
        Activity screen = open(R.id.provincial_batch_line);
        await(() -> text(screen, R.id.tv_plain_content).length() > 0);
        // Only the first three lines are pinned, newest year first; startsWith leaves room for
        // older years after them.
        assertTrue(text(screen, R.id.tv_plain_content).startsWith(
                "2023年  本科批  综合  438分\n2023年  专科批  综合  180分\n2022年  本科批  综合  436分\n"));
    }

    @Test
    public void scoreLinesListTheSchoolsLinesAndOpenTheScoreLineTab() throws Exception {
        Activity screen = open(R.id.fraction_bar);
        RecyclerView rv = rows(screen, R.id.rv_list, 10);
        assertEquals("京华大学", row(rv, 0, R.id.tv_school_name));
        // A school's lines arrive as one newline-joined text; here there are three entries, the
        // third of them from 2021.
        String[] lines = row(rv, 0, R.id.tv_school_lines).split("\n");
        assertEquals(3, lines.length);
        assertTrue(lines[2].startsWith("2021年 本科批 最低分"));
        // Row 1 is tapped, so the sid 102 must come from the tapped row and not from the first
        // school. Tab 2 is the tab these rows open.
        opensSchool(screen, rv, 1, 102, 2);
    }

    @Test
    public void findSchoolListsAllSchoolsAndThePlanListOpensThePlanTab() throws Exception {
        Activity screen = open(R.id.find_school);
        RecyclerView rv = rows(screen, R.id.rv_list, 10);
        assertEquals("京华大学", row(rv, 0, R.id.tv_school_name));
        assertEquals("北京 · 综合类 · 排名第1", row(rv, 0, R.id.tv_school_info));
        assertEquals("公办 本科 211 985", row(rv, 0, R.id.tv_school_tags));
        // This list hides the per-school lines that the score-line list shows in the same row
        // layout.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tv_school_lines).getVisibility());
        opensSchool(screen, rv, 0, 101, 0);
        // A second tile in the same test: open reuses main, so the plan list starts from the same
        // home screen, and its rows open tab 1 instead of 0.
        Activity plans = open(R.id.enrollment_plan);
        opensSchool(plans, rows(plans, R.id.rv_list, 10), 2, 103, 1);
    }

    @Test
    public void collegeTileListsOnlyColleges() throws Exception {
        Activity screen = open(R.id.specialist_school);
        RecyclerView rv = rows(screen, R.id.rv_list, 2);
        assertEquals("京西职业技术学院", row(rv, 0, R.id.tv_school_name));
        assertEquals("民办 专科", row(rv, 1, R.id.tv_school_tags));
        opensSchool(screen, rv, 1, 110, 0);
    }

    @Test
    public void rankingListsTheSchoolsByRank() throws Exception {
        Activity screen = open(R.id.home_exclusive_ranking);
        RecyclerView rv = rows(screen, R.id.rv_list, 10);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only rows laid out as children are checked, in child order, so this pins rank 1 at
            // the top and each following row one rank lower.
            assertTrue(row(rv, i, R.id.tv_school_info).endsWith("排名第" + (i + 1)));
        }
        opensSchool(screen, rv, 2, 103, 0);
    }

    @Test
    public void probabilityTestOpensThePickedSchoolsProbability() throws Exception {
        Activity screen = open(R.id.admission_probability);
        rows(screen, R.id.rv_list, 10).getChildAt(1).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local. The start is awaited because it does not happen within the click.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(SchoolProbabilityActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("江南理工大学", ((SchoolCCBean) next[0].getSerializableExtra("schoolCCBean")).getName());
    }

    @Test
    public void homeListsThePlansOfTheUsersProvince() throws Exception {
        // open is called for its side effects: sign-in, the launch of MainActivity and the tap on
        // tv_more. The screen it returns is ignored, and the plan list is read from main's
        // bottom_rv.
        open(R.id.tv_more);
        RecyclerView rv = main.findViewById(R.id.bottom_rv);
        await(() -> rv.getChildCount() == 10);
        assertEquals("京华大学2024年在北京招生计划27人", row(rv, 0, R.id.id_tv_title));
        rv.getChildAt(0).findViewById(R.id.enrPlanCl).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(101, intent.getIntExtra("sid", 0));
        assertEquals(1, intent.getIntExtra("type", -1));
    }
}
