/*
 * Drives the score editor from the signed-in home screen and checks both ends. open waits for the
 * home header to show the server's score and counts, taps the score, and builds the editor from
 * the intent that tap started. The helpers tick chips by their label, type a score and press save.
 * The tests then read the home screen's views after the editor finishes, or check that the stored
 * record is unchanged.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.biz.UserBiz;
import com.gaokao.gkzynew.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The score editor (EditScoreActivityV2), opened from the home header's score. */
@RunWith(RobolectricTestRunner.class)
public class EditScoreActivityV2Test extends OnStandinServer {

    /**
     * Kept so that a test can resume the home screen after the editor closes and read its views.
     */
    private ActivityController<MainActivity> main;

    /** Starts the app signed in and opens the editor from the home header once its counts show. */
    private EditScoreActivityV2 open() throws Exception {
        signIn();
        main = launch(MainActivity.class, null);
        await(() -> text(main.get(), R.id.home_score).equals("600"));
        main.pause().resume();
        await(() -> text(main.get(), R.id.school_num).length() > 0);
        main.get().findViewById(R.id.home_score).performClick();
        // The home screen is paused before the editor is built, as starting another screen would
        // pause it on a device.
        main.pause();
        return launch(EditScoreActivityV2.class, shadowOf(main.get()).getNextStartedActivity()).get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String counts(Activity screen) {
        // Joins the three counts into one string, so a change in any one of them makes the whole
        // string differ.
        return text(screen, R.id.sprint_num) + text(screen, R.id.stable_num) + text(screen, R.id.guaranteed_num);
    }

    /** Ticks the province or subject of that name. */
    private static void tap(EditScoreActivityV2 editor, int group, String name) {
        ViewGroup views = editor.findViewById(group);
        for (int i = 0; i < views.getChildCount(); i++) {
            // Every child whose label matches is clicked, not only the first; if no label matches,
            // nothing is clicked.
            if (((TextView) views.getChildAt(i)).getText().toString().equals(name)) {
                views.getChildAt(i).performClick();
            }
        }
    }

    private static void save(EditScoreActivityV2 editor, String score) {
        ((TextView) editor.findViewById(R.id.et_score)).setText(score);
        editor.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void savedScoreShowsOnTheHomeAndVolunteerTabsAndMovesTheCounts() throws Exception {
        EditScoreActivityV2 editor = open();
        assertEquals("600", text(editor, R.id.et_score));
        // Captured before saving, so the later await can wait for any count to change rather than
        // for particular numbers.
        String before = counts(main.get());
        tap(editor, R.id.rg_province, "河南");
        tap(editor, R.id.gl_subject, "文科");
        // With a form kept on the phone, the volunteer tab reloads by its other branch.
        MMKV.defaultMMKV().encode("spf_volunteer", "{\"data\":[]}");
        save(editor, "500");
        await(editor::isFinishing);
        main.resume();
        await(() -> text(main.get(), R.id.home_score).equals("500"));
        assertEquals("河南", text(main.get(), R.id.tv_loc));
        assertEquals("文科", text(main.get(), R.id.subject_tv));
        // The expected rank is read from the saved user record, so the check follows whatever rank
        // that record holds after the 500 save.
        assertEquals(UserBiz.getInstance().getUserInfoFromMMKV().getRank() + " 名", text(main.get(), R.id.ranking));
        await(() -> !counts(main.get()).equals(before));
        assertEquals("500分", text(main.get(), R.id.tv_score));
    }

    @Test
    public void scoreAboveTheFullMarkAndMissingSubjectsAreRefused() throws Exception {
        EditScoreActivityV2 editor = open();
        // 751 is one above the limit named in the toast; the editor stays open, so the next save
        // can follow on the same screen.
        save(editor, "751");
        assertEquals("分数应在0到750之间", latestToast());
        tap(editor, R.id.rg_province, "河南");
        save(editor, "500");
        assertEquals("请选择1门科目", latestToast());
        assertFalse(editor.isFinishing());
        // The stored score is still the 600 shown at open, so neither refused save reached the
        // user record.
        assertEquals("600", UserBiz.getInstance().getUserInfoFromMMKV().getScore());
    }
}
