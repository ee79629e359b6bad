/*
 * Opens the school page on its first tab for different users and schools, then checks what the tab
 * shows. A non-VIP user sees a paywall. A VIP sees the majors, student sources, dormitory text and
 * comment previews, each with the screen its more link or row opens. School 101 has full data; 105
 * has four majors and no dormitory text.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.activity.MainActivity;
import com.alvabex.treasy.activity.NormalWebActivity;
import com.alvabex.treasy.activity.SchoolCommentActivity;
import com.alvabex.treasy.activity.SchoolDetailActivityV1;
import com.alvabex.treasy.activity.SchoolallMajorActivity;
import com.alvabex.treasy.activity.Vip2Activity;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 详情 tab, on the school page as the app opens it (SchoolDetailActivityV1, type 0). */
@RunWith(RobolectricTestRunner.class)
public class SchoolDetailFragmentV1Test extends OnSchoolPage {

    private View open(int sid) throws InterruptedException {
        return open(sid, 0, SchoolDetailFragmentV1.class);
    }

    private Intent clicked(View view) throws InterruptedException {
        view.performClick();
        Intent[] started = new Intent[1];
        // The start is awaited because it need not happen within the click; the holder array
        // carries the intent out of the lambda.
        await(() -> (started[0] = shadowOf(host.get()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void nonVipSeesThePaywallUntilAResumeFindsVip() throws Exception {
        String token = startApp(true, false);
        View tab = open(101);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.cl_default).getVisibility());
        StandinServer.setVip(token, true);
        // Relaunching MainActivity fetches the user record again, now with VIP, and the await
        // shows it has been stored locally.
        launch(MainActivity.class, null);
        await(() -> UserBiz.getInstance().getUserVipState());
        // Pausing and resuming the page that is already open makes the tab check again, and the
        // same view then swaps the paywall for the content.
        host.pause().resume();
        assertEquals(View.GONE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cl_default).getVisibility());
        rows(tab, R.id.majorRv, 10);
        rows(tab, R.id.evaluateRv, 2);
    }

    @Test
    public void paywallOpensTheVipPage() throws Exception {
        startApp(true, false);
        Intent intent = clicked(open(101).findViewById(R.id.iv_empty));
        assertEquals(Vip2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("SchoolDetailActivityV1--院校详情", intent.getStringExtra("fromContent"));
    }

    @Test
    public void majorsShowTheFirstTenAndLookMoreOpensThemAll() throws Exception {
        startApp(true, true);
        View tab = open(101);
        // rows needs all ten majors as children, and with ten shown the look-more link is visible;
        // 105 below shows the other case.
        RecyclerView majors = rows(tab, R.id.majorRv, 10);
        View first = majors.getChildAt(0);
        assertEquals("计算机科学与技术第01组, 物理+化学", text(first, R.id.id_major_name));
        assertEquals("671", text(first, R.id.id_tv_grade));
        assertEquals("2245", text(first, R.id.id_tv_pos));
        assertEquals("综合", text(first, R.id.id_tv_kemu));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.id_ll_major).getVisibility());
        Intent intent = clicked(tab.findViewById(R.id.majorLookMore));
        assertEquals(SchoolallMajorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("sid", 0));
    }

    @Test
    public void aFailedRequestHidesTheMajorsAndFewMajorsHideLookMore() throws Exception {
        startApp(false, false);
        View noProvince = open(105);
        // Signed out, the majors request for 105 fails, and the whole section hides with nothing
        // in its adapter.
        await(() -> noProvince.findViewById(R.id.id_ll_major).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) noProvince.findViewById(R.id.majorRv)).getAdapter().getItemCount());
        // A second startApp relaunches MainActivity signed in, and the next open starts from that
        // new main.
        startApp(true, true);
        View tab = open(105);
        rows(tab, R.id.majorRv, 4);
        // With only four majors the more link hides, while the section itself stays visible.
        assertEquals(View.GONE, tab.findViewById(R.id.majorLookMore).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.id_ll_major).getVisibility());
    }

    @Test
    public void tappingAMajorOpensItsPageWithAFreshCode() throws Exception {
        startApp(true, true);
        View row = rows(open(101), R.id.majorRv, 10).getChildAt(0);
        Intent intent = clicked(row.findViewById(R.id.majorCl));
        assertEquals(NormalWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("专业详情", intent.getStringExtra("title"));
        String url = intent.getStringExtra("url");
        String head = Config.TJMajorUrl + "?sid=101&spname=计算机科学与技术&code=";
        String tail = "&province=北京&spid=10100&year=2023";
        // The code between head and tail is not compared; it only has to be non-empty, so a new
        // value on each tap does not break the test.
        assertTrue(url, url.startsWith(head) && url.endsWith(tail) && url.length() > head.length() + tail.length());
    }

    @Test
    public void sourcesListEveryProvinceWithItsShare() throws Exception {
        startApp(true, true);
        View tab = open(101);
        RecyclerView sources = rows(tab, R.id.sourceRv, 4);
        assertEquals("北京", text(sources.getChildAt(0), R.id.province));
        // Shares are shown with one decimal and a percent sign, such as 46.0% in the first of the
        // four rows.
        assertEquals("46.0%", text(sources.getChildAt(0), R.id.total_num));
        assertEquals("河南", text(sources.getChildAt(3), R.id.province));
        assertEquals("18.0%", text(sources.getChildAt(3), R.id.total_num));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.sourceCl).getVisibility());
    }

    @Test
    public void dormitoryShowsWithItsTitleOrHidesBoth() throws Exception {
        startApp(true, true);
        View tab = open(101);
        assertEquals("四人间，独立卫浴，空调", text(tab, R.id.foodTv));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.foodTvTitle).getVisibility());
        // Same main, second school: 105 has no dormitory text, so its title hides along with it
        // rather than standing over nothing.
        View blank = open(105);
        assertEquals(View.GONE, blank.findViewById(R.id.foodTv).getVisibility());
        assertEquals(View.GONE, blank.findViewById(R.id.foodTvTitle).getVisibility());
    }

    @Test
    public void commentsPreviewTwoAndLookMoreOpensThemAll() throws Exception {
        startApp(true, true);
        View tab = open(101);
        View first = rows(tab, R.id.evaluateRv, 2).getChildAt(0);
        assertEquals("阿杰", text(first, R.id.tv_name));
        assertEquals("毕业生", text(first, R.id.tv_detail));
        assertEquals("4.0分", text(first, R.id.tv_comment_score));
        assertEquals("京华大学：专业课扎实，实习机会多。", text(first, R.id.commentTv));
        // The score appears twice, as the text 4.0分 and as the RatingBar's 4.0, which is compared
        // with a small tolerance because it is a float.
        assertEquals(4.0f, ((RatingBar) first.findViewById(R.id.ratb_pf)).getRating(), 0.01f);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.evaluateCl).getVisibility());
        Intent intent = clicked(tab.findViewById(R.id.evaluateLookMore));
        assertEquals(SchoolCommentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("sid", 0));
        assertEquals("", intent.getStringExtra("logo"));
    }
}
