/*
 * Robolectric tests for the generated data binding mapper. One test inflates each of 94 layouts
 * through DataBindingUtil and checks three things: the binding class named after the layout, that
 * the root maps back to the binding, and that the root's tag was cleared. The other test calls
 * DataBinderMapperImpl directly with a mismatched tag, a missing tag and a layout it does not
 * know.
 */
package com.alvabex.gaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {
  /**
   * Space-separated layout resource names; the count check below catches a name dropped or added
   * by an edit to this string.
   */
  private static final String LAYOUTS = "ac_volunteer2 act_device activity_advice_fill"
      + " activity_brochure activity_college_data_list activity_college_detail"
      + " activity_contrast_detail_v1 activity_contrast_v1 activity_create activity_edit_score2"
      + " activity_edt_yk_score activity_exam_loading activity_exam_situation"
      + " activity_expertconsultation activity_follow_college_v1 activity_live_broad"
      + " activity_loginv2 activity_major_empty activity_major_probability activity_master_pay"
      + " activity_master_transition activity_my_volunteer activity_news activity_news_detail"
      + " activity_one_key activity_school_comment activity_school_detail_v1"
      + " activity_school_list_v1 activity_school_probability activity_score_go_school"
      + " activity_tab_school activity_tong activity_user_guide activity_user_tutorial"
      + " activity_video activity_vip2 activity_volunteer2 activity_web_js"
      + " activity_wechat_group_add activity_wechat_group_introduce dialog_select_bottom_list_pop"
      + " dialog_select_bottom_list_type_pop frag_enrollment_plan frag_fraction_bar frag_jiuye"
      + " frag_school_detail_v1 frag_search_recommend frag_video frag_yk_school_detail"
      + " fragment_expert_consultation fragment_home_v3 fragment_volunteer fragment_volunteer2"
      + " fragment_volunteer21 home_item_wiki_v1 item_dialog_bottom_list_type_pop"
      + " item_dialog_select_bottom_list_pop item_pop_bottom master_retain_pop pop_branch"
      + " pop_chong pop_city_list pop_college pop_describe pop_excel_buy pop_home_group"
      + " pop_major_list pop_modify_score pop_one_edit pop_privince_sel pop_risk pop_score"
      + " pop_score_save pop_select_bottom_list_type pop_subject_select rv_follow_school_item"
      + " rv_follow_school_item_v1 rv_item_contrast_detail rv_item_contrast_school_v1"
      + " rv_item_enr_plan_v1 rv_item_exam_video_v1 rv_item_info_comment_v1 rv_item_plan"
      + " rv_item_recruie_brochure_v1 rv_item_school_detail_major_v1 rv_item_school_scores_v1"
      + " rv_item_school_yk_detail_major rv_item_source rv_search_school_item_v1"
      + " vip_link_retain_pop vip_pay_retain_pop vip_prot vip_retention_new_pop vip_retention_pop";

  private AppCompatActivity activity;
  private LayoutInflater inflater;

  @Before
  public void setUp() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup() runs the activity through its lifecycle, so it is in place
    // when views inflate.
    controller.get().setTheme(R.style.AppTheme);
    activity = controller.setup().get();
    inflater = activity.getLayoutInflater();
  }

  private <T extends ViewDataBinding> T inflate(int layout) {
    // With no parent and no attaching, each root stands alone; the result is null for a layout
    // without a binding.
    return DataBindingUtil.inflate(inflater, layout, null, false);
  }

  @Test
  public void everyMapperLayoutInflatesToItsBinding() {
    String[] names = LAYOUTS.split(" ");
    assertEquals(94, names.length);
    for (String name : names) {
      // Looks up the id by name at run time; a name with no matching layout gives 0.
      int layout = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
      ViewDataBinding binding = inflate(layout);
      StringBuilder cls = new StringBuilder("com.alvabex.gaokao.databinding.");
      // Builds the expected class name by capitalising each underscore-separated part, e.g.
      // pop_major_list gives com.alvabex.gaokao.databinding.PopMajorListBindingImpl.
      for (String part : name.split("_")) {
        cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      // Each assertion uses the layout name as its message, so a failure points at the layout.
      assertEquals(name, cls + "BindingImpl", binding.getClass().getName());
      assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
      // Plain inflation leaves a layout tag on the root, so a null tag here shows that the binding
      // took the view and cleared it.
      assertNull(name, binding.getRoot().getTag());
    }
  }

  @Test
  public void wrongTagThrowsAndUnknownLayoutGivesNull() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View root = inflater.inflate(R.layout.pop_score, null);
    assertEquals("layout/pop_score_0", root.getTag());
    root.setTag("layout/pop_risk_0");
    // A tag that names a different layout makes the mapper reject the view with
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.pop_score));
    root.setTag(null);
    // With no tag at all the mapper still throws, which is checked only as a RuntimeException.
    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.pop_score));
    // A layout id that is not in the mapper's table gives null instead of an exception, and
    // DataBindingUtil passes that null on.
    assertNull(mapper.getDataBinder(null, root, android.R.layout.simple_list_item_1));
    assertNull(inflate(android.R.layout.simple_list_item_1));
  }
}
