/*
 * Robolectric tests of the enrollment-plan fragment shown on the school page. Each test starts the
 * app through OnSchoolPage's startApp, with VIP on or off, then opens a school by its id and reads
 * the tab's views once the answers are awaited. The private helpers narrow the inherited open to
 * this tab's type, read a child's visibility, and turn a click into the activity it started. VIP
 * is changed only through StandinServer.setVip, using the token startApp returned. The tab shows
 * the change only after MainActivity refreshes the user's state and the host goes through a pause
 * and resume, so those steps keep that order.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.activity.ArticleDetailActivity;
import com.alvabex.treasy.activity.BrochureActivity;
import com.alvabex.treasy.activity.MainActivity;
import com.alvabex.treasy.activity.NormalWebActivity;
import com.alvabex.treasy.activity.Vip2Activity;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The 招生计划 tab, on the school page as the app opens it (SchoolDetailActivityV1, type 1). */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentPlanFragmentTest extends OnSchoolPage {

    /**
     * Pins the tab type to 1, so each test supplies only the school id. Schools 101, 102 and 103
     * get different answers, as the tests below show.
     */
    private View open(int sid) throws InterruptedException {
        return open(sid, 1, EnrollmentPlanFragment.class);
    }

    /**
     * Throws a NullPointerException if the id is not in the tab's layout, since findViewById
     * returns null then.
     */
    private static int shown(View tab, int id) {
        return tab.findViewById(id).getVisibility();
    }

    /**
     * The main looper is run two seconds ahead so that posted or delayed click handling can
     * finish. Then the host's next started activity is polled until one appears. The one-element
     * array lets the lambda keep the intent it found, and polling consumes that start, so a second
     * call sees only a later one.
     */
    private Intent clicked(View view) throws InterruptedException {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(host.get()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void nonVipSeesOnlyThePaywallEvenAfterTheAnswersUntilAResumeFindsVip() throws Exception {
        // The token is kept so that this same user can be switched to VIP later.
        String token = startApp(false);
        View tab = open(101);
        RecyclerView plan = tab.findViewById(R.id.planRv);
        // Waiting for all three adapters to fill (6 plan rows, 3 brochures and 3 news items for
        // school 101) proves the answers arrived. So the hidden sections below are hidden by the
        // paywall, not by missing data.
        await(() -> plan.getAdapter().getItemCount() == 6
                && ((RecyclerView) tab.findViewById(R.id.brochureRv)).getAdapter().getItemCount() == 3
                && ((RecyclerView) tab.findViewById(R.id.zixunRv)).getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, shown(tab, R.id.iv_empty));
        assertEquals(View.GONE, shown(tab, R.id.brochureCl));
        assertEquals(View.GONE, shown(tab, R.id.ziXunCl));
        assertEquals(View.GONE, shown(tab, R.id.planCl));
        // Only the server's record changes here; the app keeps the old state until it asks again.
        StandinServer.setVip(token, true);
        // Launching MainActivity makes the app fetch the user again. The await blocks until
        // UserBiz reports VIP, so the resume below reads the new state.
        launch(MainActivity.class, null);
        await(() -> UserBiz.getInstance().getUserVipState());
        // The resume is what makes the tab re-check VIP; without it the views keep their paywall
        // state.
        host.pause().resume();
        assertEquals(View.GONE, shown(tab, R.id.iv_empty));
        assertEquals(View.VISIBLE, shown(tab, R.id.brochureCl));
        assertEquals(View.VISIBLE, shown(tab, R.id.ziXunCl));
        assertEquals(View.VISIBLE, shown(tab, R.id.planCl));
        // After the resume, the lists still hold the same counts as before.
        rows(tab, R.id.brochureRv, 3);
        rows(tab, R.id.planRv, 6);
    }

    @Test
    public void paywallOpensTheVipPage() throws Exception {
        startApp(false);
        Intent intent = clicked(open(101).findViewById(R.id.iv_empty));
        assertEquals(Vip2Activity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void brochuresAndNewsShowThreeRowsAndLookMoreFromTenOn() throws Exception {
        startApp(true);
        View tab = open(102);
        // School 102 shows three brochure rows with the newest year first, and later its look-more
        // buttons open the list pages.
        RecyclerView brochures = rows(tab, R.id.brochureRv, 3);
        assertEquals("2024年江南理工大学招生章程", text(brochures.getChildAt(0), R.id.tv_jianzhang));
        assertEquals("2022年江南理工大学招生章程", text(brochures.getChildAt(2), R.id.tv_jianzhang));
        RecyclerView news = rows(tab, R.id.zixunRv, 3);
        assertEquals("江南理工大学2024年录取结果公布", text(news.getChildAt(0), R.id.tv_jianzhang));
        // The brochure page gets the school's id, its name and type 1. The news button below opens
        // the same page with type 2.
        Intent intent = clicked(tab.findViewById(R.id.brochureLookMore));
        assertEquals(BrochureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102, intent.getIntExtra("sid", 0));
        assertEquals("江南理工大学", intent.getStringExtra("name"));
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals(2, clicked(tab.findViewById(R.id.zixunMore)).getIntExtra("type", 0));
        // Opens a second school page, for school 103. Its lists also show three rows each, but
        // both look-more buttons are gone.
        View nine = open(103);
        rows(nine, R.id.brochureRv, 3);
        rows(nine, R.id.zixunRv, 3);
        assertEquals(View.GONE, shown(nine, R.id.brochureLookMore));
        assertEquals(View.GONE, shown(nine, R.id.zixunMore));
    }

    @Test
    public void aRowOpensItsWebPageOrElseItsArticle() throws Exception {
        startApp(true);
        View tab = open(101);
        // The first brochure row opens NormalWebActivity. The url is the base url plus the article
        // path, and the title is the school name.
        Intent web = clicked(rows(tab, R.id.brochureRv, 3).getChildAt(0).findViewById(R.id.jianzhangCl));
        assertEquals(NormalWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Config.getBaseUrl() + "h5/article.html?id=10120", web.getStringExtra("url"));
        assertEquals("京华大学", web.getStringExtra("title"));
        // The first news row opens ArticleDetailActivity instead, with its id passed as a string
        // extra.
        Intent article = clicked(rows(tab, R.id.zixunRv, 3).getChildAt(0).findViewById(R.id.jianzhangCl));
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("10140", article.getStringExtra("id"));
        // Launching the article page with the captured intent shows that the id leads to a loaded
        // article. It has a title, then date and source joined by two spaces, then the body text.
        View detail = launch(ArticleDetailActivity.class, article).get().getWindow().getDecorView();
        await(() -> text(detail, R.id.tv_news_title).equals("京华大学2024年录取结果公布"));
        assertEquals("2024-07-20  京华大学招生办", text(detail, R.id.tv_news_source));
        assertTrue(text(detail, R.id.tv_plain_content).startsWith("京华大学2024年各批次录取工作已结束"));
    }

    @Test
    public void planShowsTheRowsOfTheYear() throws Exception {
        startApp(true);
        View tab = open(101);
        // The first plan row shows the major's name, its code with the 代码 label, subject, count,
        // length and tuition.
        View first = rows(tab, R.id.planRv, 6).getChildAt(0);
        assertEquals("计算机科学与技术", text(first, R.id.spname));
        assertEquals("代码：080901", text(first, R.id.spcode));
        assertEquals(View.VISIBLE, shown(first, R.id.spcode));
        assertEquals("综合", text(first, R.id.kemu));
        assertEquals("7", text(first, R.id.num));
        assertEquals("四年", text(first, R.id.length));
        assertEquals("6000", text(first, R.id.tuition));
        assertEquals(View.VISIBLE, shown(tab, R.id.planCl));
    }

    @Test
    public void pickingAYearShowsItAndReloadsThePlan() throws Exception {
        startApp(true);
        View tab = open(101);
        RecyclerView plan = rows(tab, R.id.planRv, 6);
        // The year selector opens a dialog whose list holds two years, 2024 first.
        tab.findViewById(R.id.selYear).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView years = popup.findViewById(R.id.recycler_view);
        await(() -> years.getChildCount() == 2);
        assertEquals("2024", text(years.getChildAt(0), R.id.tv_row));
        // Picking the second year sets the label to 2023 followed by a space and 年. It also
        // reloads the plan, which shows as the first row's count changing from 7 to 6.
        years.getChildAt(1).findViewById(R.id.tv_row).performClick();
        assertEquals("2023 年", text(tab, R.id.yearTv));
        await(() -> "6".equals(text(plan.getChildAt(0), R.id.num)));
    }
}
