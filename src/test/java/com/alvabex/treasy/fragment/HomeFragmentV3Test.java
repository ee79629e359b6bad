/*
 * Robolectric tests of the home tab that MainActivity shows, extending OnStandinServer and using
 * its signIn, launch and await. The home helper signs in, launches MainActivity, picks the visible
 * HomeFragmentV3 and waits for the location text, so every test starts from a tab that already has
 * its user. The controller and activity that home stores are what the other helpers use to read
 * started intents and to pause and resume. Clicks go through tap, which idles the looper past the
 * click listeners' debounce, and tapOpens then checks which screen the resulting intent targets.
 * Some expected values are fetched directly from the server's URL instead of being written into
 * the test.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.activity.*;
import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.blankj.utilcode.util.SPUtils;
import com.gaokao.gkzynew.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The home tab (HomeFragmentV3) as MainActivity shows it at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentV3Test extends OnStandinServer {

    /**
     * Set by home and used by later steps of the same test; it stays null until home runs.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Starts the app signed in and waits until the home tab shows the user from the server. */
    private View home() throws Exception {
        signIn();
        controller = launch(MainActivity.class, null);
        main = controller.get();
        View home = null;
        // The fragment manager may hold several fragments, and only a shown HomeFragmentV3 is
        // kept. If none is shown, home stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragmentV3 && !f.isHidden()) {
                home = f.getView();
            }
        }
        // Copied into an effectively final variable so the lambda can capture it.
        View v = home;
        // A non-empty location means the user's info has reached the tab.
        await(() -> text(v, R.id.tv_loc).length() > 0);
        return v;
    }

    /**
     * Throws if the id is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then the debounce time of the app's click listeners. */
    private static void tap(View view) {
        view.performClick();
        // Idling 1100 ms of looper time lets the debounce window pass, so a following tap is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private Intent tapOpens(View root, int id, Class<?> screen) {
        tap(root.findViewById(id));
        // Reading the next started activity consumes it, so each tapOpens checks only the start
        // its own tap caused.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeTabShowsTheUserAndOnResumeItsRecommendationCounts() throws Exception {
        // Both preferences are set before home runs, so the tab reads them when it is created.
        SPUtils.getInstance().put("receivefirst", false);
        SPUtils.getInstance().put("receiveNum", System.currentTimeMillis() - 630_000L);
        View home = home();
        UserInfoBean user = UserBiz.getInstance().getUserInfoFromMMKV();
        assertEquals("北京", text(home, R.id.tv_loc));
        assertEquals("600", text(home, R.id.home_score));
        assertEquals("物化生", text(home, R.id.subject_tv));
        assertEquals(user.getBatch(), text(home, R.id.batch_tv));
        assertEquals(user.getRank() + " 名", text(home, R.id.ranking));
        // The counts come by a request of their own, made again on each resume.
        controller.pause().resume();
        // The total stays empty until the counts' answer has arrived.
        await(() -> text(home, R.id.school_num).length() > 0);
        // The expected counts are fetched straight from the server, so the test does not fix the
        // numbers it holds.
        JsonObject num = JsonParser.parseString(read(Config.getBaseUrl() + "school/rec_num?uid=" + user.getId()
                + "&rec_type=1&type=1")).getAsJsonObject().getAsJsonObject("data");
        int cc = num.get("chongci").getAsInt(), wt = num.get("wentuo").getAsInt(), bd = num.get("baodi").getAsInt();
        assertEquals(String.valueOf(cc), text(home, R.id.sprint_num));
        assertEquals(String.valueOf(wt), text(home, R.id.stable_num));
        assertEquals(String.valueOf(bd), text(home, R.id.guaranteed_num));
        // The total is the sum of the three; for example, 10, 20 and 30 would show 60.
        assertEquals(String.valueOf(cc + wt + bd), text(home, R.id.school_num));
        assertEquals("64957人已领取", text(home, R.id.tv_receive_num));
        // The online configuration and the expert switch come by requests of their own.
        await(() -> MMKV.defaultMMKV().decodeInt("log_pay", 0) == 2);
        await(() -> MMKV.defaultMMKV().decodeInt("spf_show_expert", 0) == 1);
    }

    /**
     * Does a blocking HTTP read of the whole body as UTF-8. Try-with-resources closes the stream
     * even if reading fails.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void recommendationEntriesOpenTheSchoolListWithTheRemainingUses() throws Exception {
        View home = home();
        Intent[] sprint = new Intent[1];
        // The remaining uses (3 for a new user) come with their own answer.
        await(() -> (sprint[0] = tapOpens(home, R.id.sprint_ll, TabSchoolActivity.class))
                .getIntExtra("residue_num", 0) == 3);
        // Sprint opens the list as type 0 with rec_type 1. The safe and ensure entries open it as
        // types 1 and 2.
        assertEquals(0, sprint[0].getIntExtra("type", -1));
        assertEquals(1, sprint[0].getIntExtra("rec_type", 0));
        assertEquals(1, tapOpens(home, R.id.safe_ll, TabSchoolActivity.class).getIntExtra("type", -1));
        Intent ensure = tapOpens(home, R.id.ensure_ll, TabSchoolActivity.class);
        assertEquals(2, ensure.getIntExtra("type", -1));
        assertEquals(3, ensure.getIntExtra("residue_num", 0));
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        View home = home();
        tapOpens(home, R.id.tv_loc, EditScoreActivityV2.class);
        tapOpens(home, R.id.home_score, EditScoreActivityV2.class);
        tapOpens(home, R.id.home_score_iv, EditScoreActivityV2.class);
        tapOpens(home, R.id.id_home_top_search, SearchActivity.class);
        tapOpens(home, R.id.check_rank, QueryPrecedenceActivity.class);
        tapOpens(home, R.id.provincial_batch_line, BatchActivity.class);
        tapOpens(home, R.id.fraction_bar, HomeScoreLineActivity.class);
        // Both find_school and enrollment_plan open SchoolListActivityV1, and only the title extra
        // tells them apart.
        assertEquals("找大学", tapOpens(home, R.id.find_school, SchoolListActivityV1.class).getStringExtra("title"));
        // tv_all and centerqw both pass type 0; center_school and specialist_school pass 1 and 2.
        assertEquals(0, tapOpens(home, R.id.tv_all, SpecialSchoolListActivity.class).getIntExtra("type", -1));
        assertEquals(0, tapOpens(home, R.id.centerqw, SpecialSchoolListActivity.class).getIntExtra("type", -1));
        assertEquals(1, tapOpens(home, R.id.center_school, SpecialSchoolListActivity.class).getIntExtra("type", -1));
        assertEquals(2, tapOpens(home, R.id.specialist_school, SpecialSchoolListActivity.class).getIntExtra("type", -1));
        tapOpens(home, R.id.home_exclusive_ranking, RankingActivity.class);
        tapOpens(home, R.id.admission_probability, TestAdmissionProbabilityActivity.class);
        assertEquals("招生计划", tapOpens(home, R.id.enrollment_plan, SchoolListActivityV1.class).getStringExtra("title"));
        tapOpens(home, R.id.tv_more, NewsActivity.class);
    }

    @Test
    public void wechatBannerOpensTheGroupPageAndItsCrossHidesIt() throws Exception {
        View home = home();
        // The group page is launched with the intent the banner tap produced, so its extras are
        // what load the page.
        View group = launch(WechatGroupIntroduceActivity.class,
                tapOpens(home, R.id.rl_wechat_group, WechatGroupIntroduceActivity.class)).get().getWindow().getDecorView();
        ImageView qr = group.findViewById(R.id.iv_group_qr);
        // Glide loads the image once the view is laid out, which comes with a frame.
        await(() -> {
            // Each poll advances 50 ms of looper time, so the frame and the image load can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return qr.getDrawable() != null;
        });
        assertTrue(text(group, R.id.tv_plain_content).startsWith("扫描下方二维码"));
        // The close icon hides the whole banner, not just itself.
        tap(home.findViewById(R.id.img_home_wechat_back));
        assertEquals(View.GONE, home.findViewById(R.id.rl_wechat_group).getVisibility());
    }

    @Test
    public void groupPopupOnTheFirstOpenOfADayOpensItsPage() throws Exception {
        // Clearing this preference makes the start count as the first open of the day.
        RuntimeEnvironment.getApplication().getSharedPreferences("first_open_checker", 0).edit().clear().commit();
        home();
        await(() -> groupPopups() == 1);
        // Only the group popup has iv_image, so other shown dialogs, such as the version notes,
        // are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.iv_image) != null) {
                d.findViewById(R.id.tv_confirm).performClick();
            }
        }
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Config.getBaseUrl() + "h5/group.html", page.getStringExtra("url"));
        assertEquals(20, page.getIntExtra("type", 0));
        // A second open the same day gets the configuration but shows no popup.
        MMKV.defaultMMKV().encode("v_url", "");
        launch(MainActivity.class, null);
        await(() -> !MMKV.defaultMMKV().decodeString("v_url", "").isEmpty());
        assertEquals(1, groupPopups());
    }

    /** The shown popups of the group (the version notes of the start come too). */
    private static long groupPopups() {
        // Counts every group popup shown during the test, across both starts.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.iv_image) != null).count();
    }

    @Test
    public void expertTileSwitchesToTheExpertTab() throws Exception {
        View home = home();
        // The switch happens during the click, so no looper idling is needed before checking.
        home.findViewById(R.id.ll_expert).performClick();
        // In the bottom bar, the expert item is selected and the volunteer item is not.
        assertTrue(((ViewGroup) main.findViewById(R.id.llExpert)).getChildAt(0).isSelected());
        assertFalse(((ViewGroup) main.findViewById(R.id.llVolunteer)).getChildAt(0).isSelected());
        // Of the fragments in the fl_change container, only ExpertConsultationFragment is shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_change) {
                assertEquals(f instanceof ExpertConsultationFragment, !f.isHidden());
            }
        }
    }

    @Test
    public void newsTabsSwitchTheCategoryAndARowOpensItsArticle() throws Exception {
        View home = home();
        RecyclerView tabs = home.findViewById(R.id.rv_cate);
        RecyclerView news = home.findViewById(R.id.rv_news);
        await(() -> news.getChildCount() > 0);
        // 热门资讯 has six articles; the home shows the first five.
        assertEquals(5, news.getAdapter().getItemCount());
        assertEquals("2024年高考志愿填报时间表汇总", text(news.getChildAt(0), R.id.tv_news_title));
        assertEquals("2024-06-24", text(news.getChildAt(0), R.id.tv_news_source));
        assertEquals("招生考试院", text(news.getChildAt(0), R.id.tv_come));
        // Clicks the third category tab, then idles so that its selection state is applied before
        // it is checked.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSelectedTab(tabs, 2);
        // The chosen category has two articles. A matching count alone does not mean the rows are
        // bound, so the looper is idled again before reading them.
        await(() -> news.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("计算机类专业就业去向与薪资分析", text(news.getChildAt(0), R.id.tv_news_title));
        // The second row's article id is passed as an int extra, 5, unlike the string id of the
        // school page's articles.
        news.getChildAt(1).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(5, article.getIntExtra("id", 0));
        // Opening the detail page with that intent shows that the id loads the article, with date
        // and category joined by two spaces.
        View detail = launch(NewsDetailActivity.class, article).get().getWindow().getDecorView();
        await(() -> text(detail, R.id.tv_news_title).equals("临床医学：学制、规培与职业发展"));
        assertEquals("2024-06-12  专业解读", text(detail, R.id.tv_news_source));
        assertTrue(text(detail, R.id.tv_plain_content).startsWith("临床医学本科学制五年"));
    }

    /**
     * The selected tab shows its underline and bold text, and every other tab has the line
     * INVISIBLE and normal style. Only the rows currently laid out are checked.
     */
    private static void assertSelectedTab(RecyclerView tabs, int selected) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View row = tabs.getChildAt(i);
            assertEquals(i == selected ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.viewLine).getVisibility());
            int style = ((TextView) row.findViewById(R.id.textTv)).getTypefaceStyle();
            assertEquals(i == selected ? Typeface.BOLD : Typeface.NORMAL, style);
        }
    }
}
