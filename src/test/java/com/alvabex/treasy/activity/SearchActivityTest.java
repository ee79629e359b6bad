/*
 * Tests SearchActivity, reached from the home tab's search bar. open() first sets the signed-in
 * user's VIP flag on StandinServer, because a hot-major tap opens a different screen with and
 * without VIP. It then waits until both ranking lists have more than three rows, so the first four
 * ranks and their colours can be read. search() types a keyword and presses the button. Results
 * fill their own school and major lists while the hot-school ranking stays.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.biz.UserBiz;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The search screen: its keyword search and the hot-school and hot-major rankings. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends OnStandinServer {

    private SearchActivity search;

    /** Home tab -> search bar -> the search screen, with both rankings loaded. */
    private void open(boolean vip) throws Exception {
        // The token signIn returns names the user whose VIP flag is set before any screen reads
        // it.
        String token = signIn();
        StandinServer.setVip(token, vip);
        MainActivity main = launch(MainActivity.class, null).get();
        await(() -> text(main.findViewById(R.id.tv_loc)).length() > 0);
        main.findViewById(R.id.id_home_top_search).performClick();
        // Moves past the home buttons' debounce so the search screen's intent has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Both lists are awaited together; more than three rows is what the checks on the fourth
        // row need.
        await(() -> rows(R.id.rv_hot_school).getChildCount() > 3 && rows(R.id.rv_hot_major).getChildCount() > 3);
    }

    private RecyclerView rows(int id) {
        return search.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void search(String keyword) {
        ((TextView) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.btn_search).performClick();
    }

    /**
     * Checks both the rank number and its colour. The first three ranks each get their own colour,
     * and rank 4 gets #9C9FAC.
     */
    private static void assertRank(View row, String rank, String color) {
        TextView id = row.findViewById(R.id.tv_id);
        assertEquals(rank, text(id));
        assertEquals(Color.parseColor(color), id.getCurrentTextColor());
    }

    @Test
    public void hotSchoolsAreRankedAndOpenTheSchool() throws Exception {
        open(false);
        RecyclerView schools = rows(R.id.rv_hot_school);
        assertRank(schools.getChildAt(0), "1", "#FF1D1D");
        assertRank(schools.getChildAt(1), "2", "#FF6918");
        assertRank(schools.getChildAt(2), "3", "#FFA113");
        assertRank(schools.getChildAt(3), "4", "#9C9FAC");
        // The user's province (北京) comes first, best ranked first.
        assertEquals("京华大学", text(schools.getChildAt(0).findViewById(R.id.lineitem_name)));
        assertEquals("本科 · 公办", text(schools.getChildAt(0).findViewById(R.id.id_tv_info)));
        // The second row opens SchoolDetailActivityV1 with sid 104.
        schools.getChildAt(1).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SchoolDetailActivityV1.class.getName(), intent.getComponent().getClassName());
        assertEquals(104, intent.getIntExtra("sid", 0));
    }

    @Test
    public void hotMajorOpensOnlyTheTeaserForAUserWithoutVip() throws Exception {
        open(false);
        RecyclerView majors = rows(R.id.rv_hot_major);
        View first = majors.getChildAt(0);
        assertRank(first, "1", "#FF1D1D");
        assertRank(majors.getChildAt(3), "4", "#9C9FAC");
        assertEquals("计算机科学与技术", text(first.findViewById(R.id.lineitem_name)));
        assertEquals("平均年薪：15.2万", text(first.findViewById(R.id.id_tv_info)));
        // Without VIP the tap opens MajorEmptyActivity, carrying the major's name, code, length
        // and degree as extras instead of opening the detail page.
        first.performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(MajorEmptyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("计算机科学与技术", intent.getStringExtra("majorName"));
        assertEquals("080901", intent.getStringExtra("spCode"));
        assertEquals("四年", intent.getStringExtra("yearLength"));
        assertEquals("工学学士", intent.getStringExtra("academicDegree"));
    }

    @Test
    public void hotMajorOpensTheDetailForAVipUser() throws Exception {
        open(true);
        // Waiting for the stored VIP state makes the tap below take the VIP branch.
        await(() -> UserBiz.getInstance().getUserVipState());
        rows(R.id.rv_hot_major).getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(MajorDetailNewActivity.class.getName(), intent.getComponent().getClassName());
        // The detail page gets the major's jobuiId as a string.
        assertEquals("1000", intent.getStringExtra("jobuiId"));
        MajorDetailNewActivity detail = launch(MajorDetailNewActivity.class, intent).get();
        // The detail text arrives from the server, so the test waits for it before comparing the
        // joined lines.
        await(() -> text(detail.findViewById(R.id.tv_plain_content)).length() > 0);
        assertEquals("计算机科学与技术", ((Toolbar) detail.findViewById(R.id.id_toolbar)).getTitle().toString());
        assertEquals("专业代码：080901\n专业类别：计算机类\n学制：四年\n学位：工学学士\n学费：6000元/年\n平均年薪：15.2万"
                + "\n选科要求：物理+化学\n就业方向：IT互联网 · 软件工程师", text(detail.findViewById(R.id.tv_plain_content)));
    }

    @Test
    public void aKeywordListsTheSchoolsAndMajorsWhoseNamesHoldIt() throws Exception {
        open(false);
        // 医 matches one school and one major by name. The hot-school ranking keeps its ten rows
        // while the results show.
        search("医");
        await(() -> rows(R.id.rv_search_school).getChildCount() > 0);
        RecyclerView schools = rows(R.id.rv_search_school);
        RecyclerView majors = rows(R.id.rv_search_major);
        assertEquals(1, schools.getChildCount());
        assertEquals("中原医科大学", text(schools.getChildAt(0).findViewById(R.id.tv_school_name)));
        assertEquals(1, majors.getChildCount());
        assertEquals("临床医学", text(majors.getChildAt(0).findViewById(R.id.lineitem_name)));
        assertEquals(10, rows(R.id.rv_hot_school).getChildCount());
        // A school result opens its detail with sid 105, and a major result opens
        // MajorEmptyActivity, as a hot major does for a user without VIP.
        schools.getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SchoolDetailActivityV1.class.getName(), intent.getComponent().getClassName());
        assertEquals(105, intent.getIntExtra("sid", 0));
        majors.getChildAt(0).performClick();
        intent = shadowOf(search).getNextStartedActivity();
        assertEquals(MajorEmptyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("临床医学", intent.getStringExtra("majorName"));
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        open(false);
        search(" ");
        assertEquals("请输入大学或专业名称", latestToast());
        // A blank keyword only gives the toast; the school result list never gets an adapter.
        assertEquals(null, rows(R.id.rv_search_school).getAdapter());
    }
}
