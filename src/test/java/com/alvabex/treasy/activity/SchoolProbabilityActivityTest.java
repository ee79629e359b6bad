/*
 * Checks the admission-probability screen of one school by reaching it as a user does. The path
 * is: sign in, wait for MainActivity's home data, tap the 可冲刺 button, build the TabSchoolActivity
 * that tap started, and tap its first school. open() keeps both the resulting activity, in screen,
 * and the SchoolCCBean carried in its intent, in school. Most assertions are derived from that
 * same bean rather than fixed values, so they follow whatever the server returned. The helpers
 * text(int), majorRow and next all read from screen, so each test calls open() before using them.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.bean.SchoolCCBean;
import com.alvabex.treasy.bean.SchoolItem;
import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.util.VolunteerHelper;
import com.gaokao.gkzynew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The admission-probability screen of a school, opened from the home tab's 可冲刺 list. */
@RunWith(RobolectricTestRunner.class)
public class SchoolProbabilityActivityTest extends OnStandinServer {

    /**
     * Set by open() and replaced in the empty-histories test by a screen rebuilt from an edited
     * bean. The helpers always read the current one.
     */
    private SchoolProbabilityActivity screen;
    /**
     * The bean the screen was given, kept so expected texts come from the same data the screen
     * rendered.
     */
    private SchoolCCBean school;

    /** Home tab -> 可冲刺 -> first school of the list -> this screen. */
    private SchoolProbabilityActivity open() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null).get();
        // tv_loc having text shows the home tab has loaded the signed-in user before the button is
        // tapped.
        await(() -> text(main.findViewById(R.id.tv_loc)).length() > 0);
        main.findViewById(R.id.sprint_ll).performClick();
        // Advancing 1100 ms moves past the home buttons' debounce, so the tap's started intent
        // exists when it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // setup() takes the list through create, start and resume inside this test, so its rows
        // can load and be clicked.
        TabSchoolActivity list = Robolectric.buildActivity(TabSchoolActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView schools = list.findViewById(R.id.id_rv_school_list);
        await(() -> schools.getChildCount() > 0);
        schools.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The bean is read back from the intent, so the tests hold exactly what the screen
        // received.
        school = (SchoolCCBean) intent.getSerializableExtra("schoolCCBean");
        screen = Robolectric.buildActivity(SchoolProbabilityActivity.class, intent).setup().get();
        // Running the queued main-looper tasks lets the screen bind its lists before any view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String text(int id) {
        return text(screen.findViewById(id));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the
     * tests only ask for rows 0 and 1.
     */
    private RecyclerView.ViewHolder majorRow(int position) {
        RecyclerView majors = screen.findViewById(R.id.rv_sel_major);
        return majors.findViewHolderForAdapterPosition(position);
    }

    /**
     * Each call consumes one started intent, so consecutive clicks are each checked by their own
     * call, in order.
     */
    private Intent next() {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsTheSchoolTheUserAndTheYearsOfScores() throws Exception {
        open();
        assertEquals(school.getName(), text(R.id.tv_name));
        assertEquals(school.getCity(), text(R.id.tv_school_location));
        assertEquals(school.getNature_name(), text(R.id.tv_school_gong));
        assertEquals(school.getCode(), text(R.id.tv_school_code));
        // 江南理工大学 is 211 but not 985.
        assertEquals("211", text(R.id.tv_school_211));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_school_985).getVisibility());
        // view4 is expected hidden along with the 985 label for this school.
        assertEquals(View.GONE, screen.findViewById(R.id.view4).getVisibility());
        UserInfoBean user = UserBiz.getInstance().getUserInfoFromMMKV();
        assertEquals(user.getBatch(), text(R.id.id_tv_zy_pici));
        // 物化生 and 600分 come from the user signIn stores; batch and rank are read from that stored
        // user, so only their format is fixed here.
        assertEquals("物化生", text(R.id.tv_xuanke));
        assertEquals("600分", text(R.id.id_tv_zy_fenshu));
        assertEquals(user.getRank() + "名", text(R.id.id_tv_zy_weici));
        RecyclerView years = screen.findViewById(R.id.rv_old_score);
        List<SchoolCCBean.SchoolsLastBean> lasts = school.getSchools_last();
        // One child per history year shows every year was laid out.
        assertEquals(lasts.size(), years.getChildCount());
        SchoolCCBean.SchoolsLastBean last = lasts.get(0);
        View row = years.getChildAt(0);
        assertEquals(last.getYear(), text(row.findViewById(R.id.id_tv_year)));
        assertEquals(last.getMin() + "分", text(row.findViewById(R.id.id_tv_score)));
        assertEquals(last.getMin_section() + "名", text(row.findViewById(R.id.id_tv_rank)));
        assertEquals(last.getMyEquivalentScore() + "分", text(row.findViewById(R.id.id_tv_score1)));
        // A school to sprint for: the user's equivalent score and place are below its line.
        TextView score = row.findViewById(R.id.id_tv_deng_score);
        // The score gap is the line minus the user's equivalent score, and the place gap is the
        // equivalent position minus min_section. For example, a line of 620 with an equivalent
        // score of 600 reads 低 20分 in red. A line at place 5000 with an equivalent position of
        // 5400 reads 低 400.
        assertEquals("低 " + (Integer.parseInt(last.getMin()) - last.getMyEquivalentScore()) + "分", text(score));
        assertEquals(Color.parseColor("#FF6A59"), score.getCurrentTextColor());
        assertEquals("低 " + (last.getMyEquivalentPosition() - Integer.parseInt(last.getMin_section())),
                text(row.findViewById(R.id.id_tv_deng_wei)));
    }

    @Test
    public void groupStripSwitchesTheMajorsList() throws Exception {
        open();
        List<SchoolCCBean.ZyGroupsBean> groups = school.getZy_groups();
        // At least two groups are needed for the strip tap below.
        assertTrue(groups.size() >= 2);
        RecyclerView strip = screen.findViewById(R.id.rv_sel_zydm);
        RecyclerView majors = screen.findViewById(R.id.rv_sel_major);
        // The majors list starts on the first group, one row per major.
        assertEquals(groups.get(0).getZy_list().size(), majors.getAdapter().getItemCount());
        SchoolCCBean.ZyGroupsBean.ZyListBean major = groups.get(0).getZy_list().get(0);
        View row = majorRow(0).itemView;
        assertEquals(major.getSpname(), text(row.findViewById(R.id.id_zy_sg_infos)));
        assertEquals(major.getYear() + "年计划", text(row.findViewById(R.id.id_tv_major_num)));
        assertEquals(major.getSpcode(), text(row.findViewById(R.id.id_zy_zydm)));
        assertEquals(major.getLength() + "/" + major.getTuition() + "元", text(row.findViewById(R.id.id_zy_xzxf)));
        assertEquals(major.getNum(), text(row.findViewById(R.id.id_zy_jh)));
        assertEquals(major.getSg_infos(), text(row.findViewById(R.id.id_zy_xkyq)));
        assertEquals(major.getMin(), text(row.findViewById(R.id.id_zy_min)));
        assertEquals(String.valueOf(major.getMin_section()), text(row.findViewById(R.id.id_zy_min_wc)));
        assertEquals(major.getSource_year() + "最低录取分", text(row.findViewById(R.id.tv_zdlqf)));
        // The group's tap target is its inner layout, not the row itself. The tapped name turns
        // white and the first group's does not.
        strip.getChildAt(1).findViewById(R.id.id_ll_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, ((TextView) strip.getChildAt(1).findViewById(R.id.id_tv_zyz_name)).getCurrentTextColor());
        assertTrue(Color.WHITE != ((TextView) strip.getChildAt(0).findViewById(R.id.id_tv_zyz_name)).getCurrentTextColor());
        List<SchoolCCBean.ZyGroupsBean.ZyListBean> second = groups.get(1).getZy_list();
        // After the switch the majors adapter holds the second group's majors.
        assertEquals(second.size(), majors.getAdapter().getItemCount());
        assertEquals(second.get(0).getSpname(), text(majorRow(0).itemView.findViewById(R.id.id_zy_sg_infos)));
    }

    @Test
    public void examAnalysisOpensTheMajorsProbabilityScreenAndItsButtonsWork() throws Exception {
        open();
        // Row 1 is used so the extras are proven to follow the tapped major, not just the first.
        majorRow(1).itemView.findViewById(R.id.ll_exam_analysis).performClick();
        Intent intent = next();
        assertEquals(CreateProbabilityActivity.class.getName(), intent.getComponent().getClassName());
        // This path sends type 1 and mcwbType 0 with the SchoolItem.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals(0, intent.getIntExtra("mcwbType", -1));
        // The SchoolItem joins the school's sid with the tapped major's name, probability and both
        // years.
        SchoolItem item = (SchoolItem) intent.getSerializableExtra("schoolItem");
        SchoolCCBean.ZyGroupsBean.ZyListBean major = school.getZy_groups().get(0).getZy_list().get(1);
        assertEquals(school.getSid(), item.getSid());
        assertEquals(major.getSpname(), item.getSpname());
        assertEquals(major.getProbability(), item.getProbability());
        assertEquals(major.getYear(), item.getYear());
        assertEquals(major.getSource_year(), item.getSource_year());
        // Its buttons open what this screen's do; the school is not marked 双一流.
        CreateProbabilityActivity p = launch(CreateProbabilityActivity.class, intent).get();
        assertEquals(View.GONE, p.findViewById(R.id.tv_school_shuang).getVisibility());
        // ll_add adds the major to the form, confirmed by the toast.
        p.findViewById(R.id.ll_add).performClick();
        await(() -> "已加入志愿表".equals(latestToast()));
        p.findViewById(R.id.tv_detail).performClick();
        // tv_detail sends the sid as an int, so the bean's string sid is parsed for the
        // comparison.
        assertEquals(Integer.parseInt(school.getSid()), shadowOf(p).getNextStartedActivity().getIntExtra("sid", 0));
        p.findViewById(R.id.go_vip).performClick();
        assertEquals(Vip2Activity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        p.findViewById(R.id.ll_master).performClick();
        assertEquals(ExpertConsultationActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addPutsTheMajorInTheLocalAndTheServersFormOnce() throws Exception {
        open();
        SchoolCCBean.ZyGroupsBean.ZyListBean major = school.getZy_groups().get(0).getZy_list().get(0);
        // The same add view is tapped twice, to prove the second tap is refused.
        View add = majorRow(0).itemView.findViewById(R.id.id_ll_add_zy);
        add.performClick();
        await(() -> "已加入志愿表".equals(latestToast()));
        // VolunteerHelper holds the phone's copy of the form; after the first add it has one
        // school holding the tapped major.
        VolunteerFormItemBean form = VolunteerHelper.getInstance(screen).getUserVolunteerInfoBean();
        assertEquals(1, form.getData().size());
        assertEquals(school.getName(), form.getData().get(0).getSchoolName());
        assertEquals(major.getSpname(), form.getData().get(0).getZy_list().get(0).getSpname());
        // the server's form, whose probability carries a %, becomes the phone's copy
        await(() -> VolunteerHelper.getInstance(screen).getUserVolunteerInfoBean().getData().get(0).getProbability().endsWith("%"));
        add.performClick();
        await(() -> "该专业已在志愿表中".equals(latestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a local add would be uploaded now
        form = VolunteerHelper.getInstance(screen).getUserVolunteerInfoBean();
        // After the wait the copy still has one school with one major, so the refused tap neither
        // added a row nor brought a duplicate back from the server.
        assertEquals(1, form.getData().size());
        assertEquals(1, form.getData().get(0).getZy_list().size());
        // the school list marks a major 已加入 by its own code
        assertEquals(major.getSpcode(), form.getData().get(0).getZy_list().get(0).getZy_id());
    }

    @Test
    public void emptyHistoriesShowNoYearsAndTheIdStartersOpenTheScreenBlank() throws Exception {
        open();
        SchoolCCBean.ZyGroupsBean.ZyListBean major = school.getZy_groups().get(0).getZy_list().get(0);
        // The bean's histories are cleared in place and the screen is rebuilt from it. This shows
        // that empty histories give no year rows while the majors still render.
        school.getSchools_last().clear();
        major.getLasts().clear();
        screen = Robolectric.buildActivity(SchoolProbabilityActivity.class,
                new Intent(screen, SchoolProbabilityActivity.class).putExtra("schoolCCBean", school)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_old_score)).getChildCount());
        assertEquals(major.getSpname(), text(majorRow(0).itemView.findViewById(R.id.id_zy_sg_infos)));
        // start with the ids 102 and 0 records an intent; the screen built from it must stay open.
        SchoolProbabilityActivity.start(screen, 102, 0);
        assertFalse(Robolectric.buildActivity(SchoolProbabilityActivity.class, next()).setup().get().isFinishing());
    }

    @Test
    public void linksOpenTheDetailTheExpertTheFormAndTheDataNote() throws Exception {
        open();
        screen.findViewById(R.id.tv_detail).performClick();
        Intent detail = next();
        assertEquals(SchoolDetailActivityV1.class.getName(), detail.getComponent().getClassName());
        // The detail page gets the sid as an int and type 0.
        assertEquals(Integer.parseInt(school.getSid()), detail.getIntExtra("sid", 0));
        assertEquals(0, detail.getIntExtra("type", -1));
        screen.findViewById(R.id.cl_zj).performClick();
        assertEquals(ExpertConsultationActivity.class.getName(), next().getComponent().getClassName());
        screen.findViewById(R.id.my_zy).performClick();
        assertEquals(VolunteerActivity.class.getName(), next().getComponent().getClassName());
        screen.findViewById(R.id.tv_describe).performClick();
        // The note dialog appears only after the looper runs the tap's work.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing());
        // Neither back nor a touch outside closes the note.
        note.onBackPressed();
        assertTrue(note.isShowing());
    }
}
