package com.alvabex.treasy.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.OnStandinServer;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolProbabilityActivityTest extends OnStandinServer {

    @Test
    public void explore() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ((TextView) main.findViewById(R.id.tv_loc)).getText().length() > 0);
        main.findViewById(R.id.sprint_ll).performClick();
        Intent tabIntent = shadowOf(main).getNextStartedActivity();
        TabSchoolActivity tab = Robolectric.buildActivity(TabSchoolActivity.class, tabIntent).setup().get();
        RecyclerView list = tab.findViewById(R.id.id_rv_school_list);
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent probIntent = shadowOf(tab).getNextStartedActivity();
        System.out.println("INTENT " + probIntent);
        SchoolProbabilityActivity a = Robolectric.buildActivity(SchoolProbabilityActivity.class, probIntent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(a.getWindow().getDecorView(), "");
    }

    static void print(View view, String ind) {
        String s = view.getClass().getSimpleName();
        try { s += " " + view.getResources().getResourceEntryName(view.getId()); } catch (Exception e) { }
        if (view instanceof TextView) s += " '" + ((TextView) view).getText() + "'";
        s += " vis=" + view.getVisibility();
        System.out.println(ind + s);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), ind + " ");
        }
    }
}
