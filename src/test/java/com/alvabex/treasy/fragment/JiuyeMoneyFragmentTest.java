/*
 * Starts the app signed out, opens school 101 on tab 3 and checks the tab's title. It then taps
 * each of the two images in turn; every tap must start Vip2Activity with the school page named as
 * the source.
 */
package com.alvabex.treasy.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alvabex.treasy.activity.Vip2Activity;
import com.gaokao.gkzynew.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 就业/薪资 tab of the school page as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class JiuyeMoneyFragmentTest extends OnSchoolPage {

    @Test
    public void bothTeaserImagesOpenTheVipPage() throws Exception {
        startApp(false, false);
        View tab = open(101, 3, JiuyeMoneyFragment.class);
        TabLayout tabs = host.get().findViewById(R.id.tl_school_detail);
        assertEquals("就业/薪资", tabs.getTabAt(3).getText().toString());
        for (int id : new int[]{R.id.img_jiuye1, R.id.img_jiuye2}) {
            View image = tab.findViewById(id);
            assertEquals(View.VISIBLE, image.getVisibility());
            image.performClick();
            // Each tap's intent is taken from the queue in turn, so the second pass checks the
            // second image's start, not the first one again.
            Intent intent = shadowOf(host.get()).getNextStartedActivity();
            assertEquals(Vip2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals("SchoolDetailActivityV1--院校详情", intent.getStringExtra("fromContent"));
        }
    }
}
