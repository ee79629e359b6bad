/*
 * Robolectric tests of the score-line fragment, type 2 on the school page, built on the same
 * OnSchoolPage helpers as the enrollment-plan tests. Unlike that tab, this one loads nothing while
 * the user is not VIP. So the first test checks that the list stays empty after a wait, then
 * switches the user to VIP through StandinServer, refreshes the state via MainActivity and resumes
 * the host. The later tests read the four yearly rows of school 101. They also count adapter
 * change notices across a resume, to show that each resume reloads the list and that rows are
 * replaced, not appended.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.activity.MainActivity;
import com.alvabex.treasy.activity.Vip2Activity;
import com.alvabex.treasy.biz.UserBiz;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 分数线 tab, on the school page as the app opens it (SchoolDetailActivityV1, type 2). */
@RunWith(RobolectricTestRunner.class)
public class FractionBarFragmentTest extends OnSchoolPage {

    private View open(int sid) throws InterruptedException {
        return open(sid, 2, FractionBarFragment.class);
    }

    /**
     * Every test here reads the same list, so the id is fixed and only the expected count varies.
     */
    private static RecyclerView rows(View tab, int count) throws InterruptedException {
        return rows(tab, R.id.schoolLineRv, count);
    }

    @Test
    public void nonVipSeesThePaywallAndLoadsNothingUntilAResumeFindsVip() throws Exception {
        String token = startApp(false);
        View tab = open(101);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.cl1).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.schoolLineRv).getVisibility());
        // A real-time sleep gives any background answer time to arrive, then idling the main
        // looper runs the callbacks it posted. An empty adapter after both shows that nothing was
        // loaded.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) tab.findViewById(R.id.schoolLineRv)).getAdapter().getItemCount());
        StandinServer.setVip(token, true);
        launch(MainActivity.class, null);
        await(() -> UserBiz.getInstance().getUserVipState());
        host.pause().resume();
        assertEquals(View.GONE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cl1).getVisibility());
        rows(tab, 4);
    }

    @Test
    public void paywallOpensTheVipPage() throws Exception {
        startApp(false);
        // The started activity is read right after the click, with no looper idling, so the
        // paywall starts the VIP page during the click itself.
        open(101).findViewById(R.id.iv_empty).performClick();
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Vip2Activity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theNewestLineComesFirstMarkedAsEstimateThenTheOlderYears() throws Exception {
        startApp(true);
        RecyclerView lines = rows(open(101), 4);
        String[] years = {"2024", "2023", "2022", "2021"};
        // Rows go from newest to oldest, and the fields shared by all four years are checked on
        // each row.
        for (int i = 0; i < 4; i++) {
            View row = lines.getChildAt(i);
            assertEquals(years[i], text(row, R.id.year));
            assertEquals("京华大学", text(row, R.id.school_name));
            assertEquals("本科批", text(row, R.id.local_batch_name));
            assertEquals("综合", text(row, R.id.kemu));
            assertEquals("30", text(row, R.id.tv_plan_num));
            // Only the first, newest row shows the estimate mark.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_yugu).getVisibility());
        }
        // The scores do differ by year: 668 for 2024 and 666 for 2023.
        assertEquals("668", text(lines.getChildAt(0), R.id.min));
        assertEquals("2592", text(lines.getChildAt(0), R.id.min_section));
        assertEquals("666", text(lines.getChildAt(1), R.id.min));
    }

    @Test
    public void everyResumeReloadsWithoutStackingRows() throws Exception {
        startApp(true);
        View tab = open(101);
        RecyclerView lines = rows(tab, 4);
        int[] changes = new int[1];
        // The observer is added after the first load, so it counts only the notices that the
        // resume causes.
        lines.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        host.pause().resume();
        // One resume brings two whole-list change notices. Afterwards the list holds four rows
        // again, not eight, and keeps the 2024 to 2021 order.
        await(() -> changes[0] == 2);
        rows(tab, 4);
        assertEquals("2024", text(lines.getChildAt(0), R.id.year));
        assertEquals("2021", text(lines.getChildAt(3), R.id.year));
    }
}
