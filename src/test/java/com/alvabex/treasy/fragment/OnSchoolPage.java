/*
 * Gives the school-page tab tests one way in. startApp launches MainActivity for a signed-in or
 * signed-out user. open then starts SchoolDetailActivityV1 through its own start method from main,
 * builds it from the started intent and returns the view of the requested tab. open must follow
 * startApp, since it starts the page from main.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.activity.MainActivity;
import com.alvabex.treasy.activity.SchoolDetailActivityV1;
import com.alvabex.treasy.biz.UserBiz;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Base of the school-page tab tests: the app starts, then opens the school page as it does. */
public abstract class OnSchoolPage extends OnStandinServer {

    protected MainActivity main;
    protected ActivityController<SchoolDetailActivityV1> host;

    /** The app starts; MainActivity stores the signed-in user's record (VIP flag, province). */
    protected String startApp(boolean signIn, boolean vip) throws InterruptedException {
        String token = signIn ? signIn() : null;
        if (signIn) {
            // VIP is set on the server before MainActivity launches, so the user record that
            // MainActivity stores already carries the flag.
            StandinServer.setVip(token, vip);
        }
        main = launch(MainActivity.class, null).get();
        // Signed out, there is no record to wait for; signed in, a stored phone number marks the
        // record as saved.
        await(() -> !signIn || UserBiz.getInstance().getUserInfoFromMMKV().getPhone() != null);
        return token;
    }

    protected String startApp(boolean vip) throws InterruptedException {
        return startApp(true, vip);
    }

    /** Opens the school page on tab `type` and returns that tab's view once it is resumed. */
    protected View open(int sid, int type, Class<? extends Fragment> kind) throws InterruptedException {
        // Clearing first makes the next started activity the one start just queued, not one left
        // over from an earlier tap.
        shadowOf(main).clearNextStartedActivities();
        SchoolDetailActivityV1.start(main, sid, type);
        host = Robolectric.buildActivity(SchoolDetailActivityV1.class, shadowOf(main).getNextStartedActivity()).setup();
        Fragment[] tab = new Fragment[1];
        // The tab's fragment is found by the tag "f" followed by its position. Waiting for it to
        // be resumed, not just present, means the page has settled on that tab.
        await(() -> (tab[0] = host.get().getSupportFragmentManager().findFragmentByTag("f" + type)) != null
                && tab[0].isResumed());
        assertTrue(kind.isInstance(tab[0]));
        return tab[0].requireView();
    }

    protected static RecyclerView rows(View tab, int id, int count) throws InterruptedException {
        RecyclerView rv = tab.findViewById(id);
        // This is stricter than a count alone: every row must be laid out as a child, so
        // getChildAt can reach any of them.
        await(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
