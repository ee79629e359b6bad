package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.activity.MainActivity;
import com.alvabex.treasy.activity.SchoolDetailActivityV1;
import com.alvabex.treasy.activity.Vip2Activity;
import com.gaokao.gkzynew.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 就业/薪资 tab, reached by its tab on the school page as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class JiuyeMoneyFragmentTest extends OnStandinServer {

    @Test
    public void bothTeaserImagesOpenTheVipPage() throws Exception {
        MainActivity main = launch(MainActivity.class, null).get();
        shadowOf(main).clearNextStartedActivities();
        SchoolDetailActivityV1.start(main, 101, 0);
        SchoolDetailActivityV1 host = Robolectric.buildActivity(SchoolDetailActivityV1.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TabLayout tabs = host.findViewById(R.id.tl_school_detail);
        await(() -> tabs.getTabCount() == 4);
        assertEquals("就业/薪资", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).view.performClick();
        Fragment[] tab = new Fragment[1];
        await(() -> (tab[0] = host.getSupportFragmentManager().findFragmentByTag("f3")) != null && tab[0].isResumed());
        assertTrue(tab[0] instanceof JiuyeMoneyFragment);
        for (int id : new int[]{R.id.img_jiuye1, R.id.img_jiuye2}) {
            View image = tab[0].requireView().findViewById(id);
            assertEquals(View.VISIBLE, image.getVisibility());
            image.performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(Vip2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals("SchoolDetailActivityV1--院校详情", intent.getStringExtra("fromContent"));
        }
    }
}
