/*
 * Checks VolunteerActivity2, the screen where a user sets smart-fill criteria, by opening it from
 * VolunteerActivity's button and reading the intent its one-key button sends to CreateActivity.
 * Each picker popup is driven through its RecyclerView rows. The tests check the marker view the
 * picker toggles, and the extra it adds to that intent. The last test runs CreateActivity with
 * that intent against StandinServer to check the stored form. open() must run before any helper,
 * since they all act on the activity field it sets.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.bean.VolunteerFormItemBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.util.VolunteerHelper;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** VolunteerActivity2, the smart-fill criteria screen, opened from "我的志愿" against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerActivity2Test extends OnStandinServer {

    /**
     * Set by open() and used by every helper. Each call to open() replaces it with a fresh screen.
     */
    private VolunteerActivity2 activity;

    @Test
    public void infoLineShowsTheStoredUserAndTheScoreRowOpensTheEditor() throws Exception {
        signIn();
        launch(MainActivity.class, null);
        // The main screen fetches the user's profile into MMKV. The info line is read from there,
        // so the test waits for the province to arrive first.
        await(() -> UserBiz.getInstance().getUserInfoFromMMKV().getProvince() != null);
        open();
        // Province, subjects, score and batch are joined by two spaces each.
        assertEquals("北京  物化生  600分  本科批", text(R.id.info_tv));
        activity.findViewById(R.id.rl_score).performClick();
        assertEquals(EditScoreActivityV2.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void oneKeyPassesTheDefaultsAndTheChosenRiskRatio() throws Exception {
        open();
        // With nothing picked, the intent carries the first risk ratio and empty filter strings.
        // The type extra defaults to -1 here, so reading 0 proves it was set.
        Intent defaults = oneKey();
        assertEquals(CreateActivity.class.getName(), defaults.getComponent().getClassName());
        assertEquals("3:5:2", defaults.getStringExtra("proportion"));
        assertEquals("", defaults.getStringExtra("nature_name"));
        assertEquals("", defaults.getStringExtra("province"));
        assertEquals(0, defaults.getIntExtra("type", -1));
        // Each risk row sets its own ratio (row 2 gives 4:3:3, row 3 gives 1:5:4) and moves the
        // select_img marker to that row.
        click(R.id.risk_rl2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.select_img2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.select_img1).getVisibility());
        assertEquals("4:3:3", oneKey().getStringExtra("proportion"));
        click(R.id.risk_rl3);
        assertEquals(View.GONE, activity.findViewById(R.id.select_img2).getVisibility());
        assertEquals("1:5:4", oneKey().getStringExtra("proportion"));
        click(R.id.risk_rl1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.select_img1).getVisibility());
        assertEquals("3:5:2", oneKey().getStringExtra("proportion"));
    }

    @Test
    public void majorPickerOffersTheServersMajorsAndCancelDropsThem() throws Exception {
        open();
        // The major list is filled from the server after the screen opens. Waiting for all 13
        // makes sure the popup's rows exist before picking.
        await(() -> activity.getMajorList().size() == 13);
        Dialog popup = popup(R.id.major_tv);
        pick(popup, R.id.rv2, "软件工程");
        pick(popup, R.id.rv2, "法学");
        popup.findViewById(R.id.confirm).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view3).getVisibility());
        // Picked majors are sent comma-joined in the order they were tapped. Cancel clears the
        // picks as well as the marker.
        assertEquals("软件工程,法学", oneKey().getStringExtra("profession"));
        popup(R.id.major_tv).findViewById(R.id.cancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.view3).getVisibility());
        assertEquals("", oneKey().getStringExtra("profession"));
        // Confirming with the last tick taken off hides the marker too.
        for (int visibility : new int[]{View.VISIBLE, View.GONE}) {
            // Picks persist in the popup between openings and a tap toggles a row. The first pass
            // ticks 法学 and shows view3; the second unticks it, leaving none, and hides view3.
            popup = popup(R.id.major_tv);
            pick(popup, R.id.rv2, "法学");
            popup.findViewById(R.id.confirm).performClick();
            assertEquals(visibility, activity.findViewById(R.id.view3).getVisibility());
        }
    }

    @Test
    public void schoolTypePickerMapsTheFeatureAndCancelDropsIt() throws Exception {
        open();
        Dialog popup = popup(R.id.school_tv);
        pick(popup, R.id.rv_pop_nature, "民办");
        pick(popup, R.id.rv_pop_feature, "双一流");
        popup.findViewById(R.id.tv_pop_confirm).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view2).getVisibility());
        Intent chosen = oneKey();
        assertEquals("民办", chosen.getStringExtra("nature_name"));
        // The feature picker sends a field key rather than the label shown, so 双一流 arrives as
        // dual_class_name.
        assertEquals("dual_class_name", chosen.getStringExtra("school_feature"));
        popup(R.id.school_tv).findViewById(R.id.tv_pop_cancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.view2).getVisibility());
        Intent none = oneKey();
        assertEquals("", none.getStringExtra("nature_name"));
        assertEquals("", none.getStringExtra("school_feature"));
    }

    @Test
    public void regionPickerPassesProvinceThenCity() throws Exception {
        open();
        Dialog popup = popup(R.id.city_tv);
        pick(popup, R.id.rv_pop_province, "江苏");
        pick(popup, R.id.rv_pop_city, "苏州");
        popup.findViewById(R.id.tv_pop_confirm).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view1).getVisibility());
        // Province and city are sent as one comma-joined value.
        assertEquals("江苏,苏州", oneKey().getStringExtra("province"));
        popup(R.id.city_tv).findViewById(R.id.tv_pop_cancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.view1).getVisibility());
        assertEquals("", oneKey().getStringExtra("province"));
    }

    @Test
    public void oneKeyMakesTheFormOfTheChosenRegionOrToastsWhenNothingFits() throws Exception {
        // A VIP user is needed for CreateActivity to build a form. The main screen is launched so
        // the VIP state is loaded before the screen opens.
        StandinServer.setVip(signIn(), true);
        launch(MainActivity.class, null);
        await(() -> UserBiz.getInstance().getUserVipState());
        open();
        region("江苏");
        CreateActivity create = launch(CreateActivity.class, oneKey()).get();
        // CreateActivity stores the built form, opens the preview and finishes itself.
        await(create::isFinishing);
        assertEquals(VolunteerFormPreviewActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        String schools = "";
        for (VolunteerFormItemBean.DataBean entry : VolunteerHelper.getInstance(null).getUserVolunteerInfoBean().getData()) {
            schools += entry.getSchoolName() + " ";
        }
        // For 江苏 the stored form lists these three schools in this order, each followed by a
        // space.
        assertEquals("江南理工大学 海州师范大学 金陵商贸职业学院 ", schools);
        String form = VolunteerHelper.getInstance(null).getUserVolunteerInfo();
        // 广东 matches no school, so CreateActivity only toasts, and the form stored for 江苏 must
        // stay as it was.
        region("广东");
        launch(CreateActivity.class, oneKey());
        await(() -> "没有符合条件的院校".equals(latestToast()));
        assertEquals(form, VolunteerHelper.getInstance(null).getUserVolunteerInfo());
    }

    private void region(String province) {
        Dialog popup = popup(R.id.city_tv);
        pick(popup, R.id.rv_pop_province, province);
        popup.findViewById(R.id.tv_pop_confirm).performClick();
    }

    /** "我的志愿" (VolunteerActivity) -> its smart-fill button -> this screen. */
    private void open() {
        // setup() runs the full lifecycle, so the button is live. The started intent is used
        // unchanged, which keeps any extras that VolunteerActivity adds.
        VolunteerActivity tables = Robolectric.buildActivity(VolunteerActivity.class).setup().get();
        tables.findViewById(R.id.add_one_line).performClick();
        Intent intent = shadowOf(tables).getNextStartedActivity();
        assertEquals(VolunteerActivity2.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(VolunteerActivity2.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent next() {
        // Each call takes one intent off the shadow's queue and returns null when nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent oneKey() {
        click(R.id.one_key_line);
        return next();
    }

    private Dialog popup(int id) {
        click(id);
        // The picker is read as the latest dialog, so it must be the last dialog the click showed.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the row of a popup list whose text is name. */
    private static void pick(Dialog popup, int listId, String name) {
        RecyclerView list = popup.findViewById(listId);
        // RecyclerView creates no row views until it is measured and laid out. The tall exact size
        // makes every row of these lists a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Picker rows use either tv_row or tv_option, depending on the list. A row with
            // neither would throw a NullPointerException here.
            TextView row = child.findViewById(R.id.tv_row) != null ? child.findViewById(R.id.tv_row)
                    : child.findViewById(R.id.tv_option);
            // contentEquals compares the row's text as a CharSequence, so spans on the text don't
            // affect the match.
            if (name.contentEquals(row.getText())) {
                row.performClick();
                return;
            }
        }
        // Failing with the missing name makes a changed server list show up plainly.
        throw new AssertionError("no row " + name);
    }
}
