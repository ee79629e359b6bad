/*
 * Exercises the live room screen as its own start method opens it. open builds a plain Activity as
 * the caller, lets LiveBroadActivity.start record an intent on it, launches the screen from that
 * intent and waits for the server's config to fill in the name. All timing is driven by idleFor on
 * the main looper, so the counters and the comment feed advance only as far as each test runs the
 * emulated clock. Views are reached through the screen's getBinding.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvabex.gaokao.databinding.ActivityLiveBroadBinding;
import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.util.PlaybackPositionHelper;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** LiveBroadActivity's jobs, opened by its starter, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveBroadActivityTest extends OnStandinServer {

    private ActivityController<LiveBroadActivity> live;

    /** The live screen as its starter opens it, with the server's config shown. */
    private LiveBroadActivity open() throws InterruptedException {
        // A plain Activity is enough as the caller; its shadow captures the intent that start
        // sends instead of starting anything.
        Activity caller = launch(Activity.class, null).get();
        LiveBroadActivity.start(caller);
        live = launch(LiveBroadActivity.class, shadowOf(caller).getNextStartedActivity());
        await(() -> b(live.get()).tvName.length() > 0);
        return live.get();
    }

    private static ActivityLiveBroadBinding b(LiveBroadActivity activity) {
        return activity.getBinding();
    }

    private static void seconds(long n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    private static Intent nextStarted(Activity activity) {
        // Idles first so that a start posted by a click handler has happened before the shadow is
        // asked.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int number(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    @Test
    public void configShowsTheHostAndTheAudience() throws Exception {
        LiveBroadActivity activity = open();
        assertEquals("志愿填报直播间", b(activity).tvName.getText().toString());
        seconds(1);
        assertEquals(3, b(activity).rvAvatar.getAdapter().getItemCount());
        assertEquals(3, b(activity).rvAvatar.getChildCount());
        assertEquals(LinearLayoutManager.HORIZONTAL,
                ((LinearLayoutManager) b(activity).rvAvatar.getLayoutManager()).getOrientation());
    }

    @Test
    public void countersClimbEachSecondAndStopPast999() throws Exception {
        LiveBroadActivity activity = open();
        seconds(1);
        int hot = number(b(activity).tvHot);
        // After one emulated second the hot count is only known to lie between 65 and 70, but the
        // audience count reads exactly 85 more than it.
        assertTrue(hot >= 65 && hot <= 70);
        assertEquals(hot + 85, number(b(activity).tvCount));
        assertTrue(b(activity).tvDesc.getText().toString().matches("2\\.\\d\\d万本场点赞"));
        // 600 more seconds are far more than the climb needs, so the count has stopped somewhere
        // from 995 to 999, and five further seconds leave it unchanged.
        seconds(600);
        hot = number(b(activity).tvHot);
        assertTrue(String.valueOf(hot), hot >= 995 && hot <= 999);
        seconds(5);
        assertEquals(hot, number(b(activity).tvHot));
    }

    @Test
    public void nonVipSeesTheCommentFeedKeptToFive() throws Exception {
        LiveBroadActivity activity = open();
        assertEquals(View.VISIBLE, b(activity).ivBottom.getVisibility());
        // The feed is empty before the first tick, because comments are added by the one-second
        // timer and not at start.
        assertEquals(0, b(activity).llBottom.getChildCount());
        seconds(1);
        assertEquals(1, b(activity).llBottom.getChildCount());
        Spanned text = (Spanned) ((TextView) b(activity).llBottom.getChildAt(0).findViewById(R.id.comment_text)).getText();
        assertTrue(text.toString(), text.toString().matches("小.\\d{1,3}: .+"));
        ClickableSpan name = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        // The clickable name span ends just after the ": " separator; for a line such as 小王12: hi,
        // the separator is at index 4, so the span ends at 6.
        assertEquals(text.toString().indexOf(": ") + 2, text.getSpanEnd(name));
        seconds(8);
        // One plus eight ticks would have added nine comments, yet only five remain, so the oldest
        // ones are dropped.
        assertEquals(5, b(activity).llBottom.getChildCount());
    }

    @Test
    public void vipSeesNoFeedNoPromoAndNoCounters() throws Exception {
        StandinServer.setVip(signIn(), true);
        // Launching the home screen is what loads the VIP state into UserBiz here; the next line
        // waits for it before the live screen opens.
        launch(MainActivity.class, null);
        await(() -> UserBiz.getInstance().getUserVipState());
        LiveBroadActivity activity = open();
        seconds(3);
        assertEquals(View.GONE, b(activity).llBottom.getVisibility());
        assertEquals(View.GONE, b(activity).ivBottom.getVisibility());
        assertEquals(0, b(activity).llBottom.getChildCount());
        assertEquals("", b(activity).tvHot.getText().toString());
        assertNull(b(activity).playerView.getPlayer());
    }

    @Test
    public void buttonsOpenTheVipPageTheJumpPageAndTheExperts() throws Exception {
        LiveBroadActivity activity = open();
        b(activity).ivBottom.performClick();
        Intent vip = nextStarted(activity);
        assertEquals(Vip2Activity.class.getName(), vip.getComponent().getClassName());
        assertEquals("直播", vip.getStringExtra("fromContent"));
        b(activity).ivWechat.performClick();
        Intent jump = nextStarted(activity);
        assertEquals(NormalWebActivity.class.getName(), jump.getComponent().getClassName());
        // The jump URL is built from the same base URL the server was given, so it points at the
        // server's h5/live.html.
        assertEquals(Config.getBaseUrl() + "h5/live.html", jump.getStringExtra("url"));
        assertEquals(20, jump.getIntExtra("type", 0));
        b(activity).ivLineZj.performClick();
        assertEquals(ExpertConsultationActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        b(activity).ivClose.performClick();
        // isFinishing is already true right after the click, so close calls finish without waiting
        // for anything.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theServedClipTakesTheCoversPlaceAndTheLinksAreServed() throws Exception {
        LiveBroadActivity activity = open();
        // The player's thread works on the host's clock, which runs only as the main looper idles.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return b(activity).playerView.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, b(activity).videoCover.getVisibility());
        // These requests go straight to the server, not through the app, and check the content
        // type of each file it serves.
        assertEquals("video/mp4", served("media/live.mp4"));
        assertEquals("text/html; charset=utf-8", served("h5/live.html"));
        for (int i = 1; i <= 3; i++) {
            assertEquals("image/png", served("media/viewer" + i + ".png"));
        }
    }

    private static String served(String path) throws Exception {
        // A plain connection from the test thread; any status other than 200 fails the test before
        // the type is read.
        HttpURLConnection c = (HttpURLConnection) new URL(Config.getBaseUrl() + path).openConnection();
        assertEquals(200, c.getResponseCode());
        return c.getContentType();
    }

    @Test
    public void playbackStartsWhereItWasLeftAndIsSavedOnPause() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String video = Config.getBaseUrl() + "media/live.mp4";
        // Seeds a saved position of 5000 ms in a 60000 ms clip for the screen to resume from.
        PlaybackPositionHelper.saveProgress(context, video, 5000, 60000, false);
        LiveBroadActivity activity = open();
        // Clearing after open shows that the 5000 found after pause was written by the pause, not
        // left over from the seed above.
        PlaybackPositionHelper.clearProgress(context, video);
        live.pause();
        assertEquals(5000, PlaybackPositionHelper.getSavedPosition(context, video));
        // Paused, the clip and the comment feed stand still; they go on when the screen is back.
        seconds(3);
        assertFalse(b(activity).playerView.getPlayer().getPlayWhenReady());
        assertEquals(0, b(activity).llBottom.getChildCount());
        live.resume();
        assertTrue(b(activity).playerView.getPlayer().getPlayWhenReady());
        seconds(1);
        assertEquals(1, b(activity).llBottom.getChildCount());
    }
}
