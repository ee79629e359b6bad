/*
 * Resolves an inflated view to the data-binding class for its layout, for the 94 layouts listed
 * here, and converts between layout tags, layout resource ids and binding-variable ids for the
 * androidx data-binding runtime. A resource id is first reduced to a small local id through a
 * static sparse table. The local id then picks one of two switch methods, which accept the view
 * only when its tag is the exact string expected for that layout and throw otherwise. The reverse
 * lookups, tag to resource id and variable id to name, live in two nested holder classes whose
 * tables are filled the first time each is read. Every table is filled once during class
 * initialization, and nothing in this class writes to them afterwards.
 */
package com.alvabex.gaokao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.databinding.AcVolunteer2BindingImpl;
import com.alvabex.gaokao.databinding.ActDeviceBindingImpl;
import com.alvabex.gaokao.databinding.ActivityAdviceFillBindingImpl;
import com.alvabex.gaokao.databinding.ActivityBrochureBindingImpl;
import com.alvabex.gaokao.databinding.ActivityCollegeDataListBindingImpl;
import com.alvabex.gaokao.databinding.ActivityCollegeDetailBindingImpl;
import com.alvabex.gaokao.databinding.ActivityContrastDetailV1BindingImpl;
import com.alvabex.gaokao.databinding.ActivityContrastV1BindingImpl;
import com.alvabex.gaokao.databinding.ActivityCreateBindingImpl;
import com.alvabex.gaokao.databinding.ActivityEditScore2BindingImpl;
import com.alvabex.gaokao.databinding.ActivityEdtYkScoreBindingImpl;
import com.alvabex.gaokao.databinding.ActivityExamLoadingBindingImpl;
import com.alvabex.gaokao.databinding.ActivityExamSituationBindingImpl;
import com.alvabex.gaokao.databinding.ActivityExpertconsultationBindingImpl;
import com.alvabex.gaokao.databinding.ActivityFollowCollegeV1BindingImpl;
import com.alvabex.gaokao.databinding.ActivityLiveBroadBindingImpl;
import com.alvabex.gaokao.databinding.ActivityLoginv2BindingImpl;
import com.alvabex.gaokao.databinding.ActivityMajorEmptyBindingImpl;
import com.alvabex.gaokao.databinding.ActivityMajorProbabilityBindingImpl;
import com.alvabex.gaokao.databinding.ActivityMasterPayBindingImpl;
import com.alvabex.gaokao.databinding.ActivityMasterTransitionBindingImpl;
import com.alvabex.gaokao.databinding.ActivityMyVolunteerBindingImpl;
import com.alvabex.gaokao.databinding.ActivityNewsBindingImpl;
import com.alvabex.gaokao.databinding.ActivityNewsDetailBindingImpl;
import com.alvabex.gaokao.databinding.ActivityOneKeyBindingImpl;
import com.alvabex.gaokao.databinding.ActivitySchoolCommentBindingImpl;
import com.alvabex.gaokao.databinding.ActivitySchoolDetailV1BindingImpl;
import com.alvabex.gaokao.databinding.ActivitySchoolListV1BindingImpl;
import com.alvabex.gaokao.databinding.ActivitySchoolProbabilityBindingImpl;
import com.alvabex.gaokao.databinding.ActivityScoreGoSchoolBindingImpl;
import com.alvabex.gaokao.databinding.ActivityTabSchoolBindingImpl;
import com.alvabex.gaokao.databinding.ActivityTongBindingImpl;
import com.alvabex.gaokao.databinding.ActivityUserGuideBindingImpl;
import com.alvabex.gaokao.databinding.ActivityUserTutorialBindingImpl;
import com.alvabex.gaokao.databinding.ActivityVideoBindingImpl;
import com.alvabex.gaokao.databinding.ActivityVip2BindingImpl;
import com.alvabex.gaokao.databinding.ActivityVolunteer2BindingImpl;
import com.alvabex.gaokao.databinding.ActivityWebJsBindingImpl;
import com.alvabex.gaokao.databinding.ActivityWechatGroupAddBindingImpl;
import com.alvabex.gaokao.databinding.ActivityWechatGroupIntroduceBindingImpl;
import com.alvabex.gaokao.databinding.DialogSelectBottomListPopBindingImpl;
import com.alvabex.gaokao.databinding.DialogSelectBottomListTypePopBindingImpl;
import com.alvabex.gaokao.databinding.FragEnrollmentPlanBindingImpl;
import com.alvabex.gaokao.databinding.FragFractionBarBindingImpl;
import com.alvabex.gaokao.databinding.FragJiuyeBindingImpl;
import com.alvabex.gaokao.databinding.FragSchoolDetailV1BindingImpl;
import com.alvabex.gaokao.databinding.FragSearchRecommendBindingImpl;
import com.alvabex.gaokao.databinding.FragVideoBindingImpl;
import com.alvabex.gaokao.databinding.FragYkSchoolDetailBindingImpl;
import com.alvabex.gaokao.databinding.FragmentExpertConsultationBindingImpl;
import com.alvabex.gaokao.databinding.FragmentHomeV3BindingImpl;
import com.alvabex.gaokao.databinding.FragmentVolunteer21BindingImpl;
import com.alvabex.gaokao.databinding.FragmentVolunteer2BindingImpl;
import com.alvabex.gaokao.databinding.FragmentVolunteerBindingImpl;
import com.alvabex.gaokao.databinding.HomeItemWikiV1BindingImpl;
import com.alvabex.gaokao.databinding.ItemDialogBottomListTypePopBindingImpl;
import com.alvabex.gaokao.databinding.ItemDialogSelectBottomListPopBindingImpl;
import com.alvabex.gaokao.databinding.ItemPopBottomBindingImpl;
import com.alvabex.gaokao.databinding.MasterRetainPopBindingImpl;
import com.alvabex.gaokao.databinding.PopBranchBindingImpl;
import com.alvabex.gaokao.databinding.PopChongBindingImpl;
import com.alvabex.gaokao.databinding.PopCityListBindingImpl;
import com.alvabex.gaokao.databinding.PopCollegeBindingImpl;
import com.alvabex.gaokao.databinding.PopDescribeBindingImpl;
import com.alvabex.gaokao.databinding.PopExcelBuyBindingImpl;
import com.alvabex.gaokao.databinding.PopHomeGroupBindingImpl;
import com.alvabex.gaokao.databinding.PopMajorListBindingImpl;
import com.alvabex.gaokao.databinding.PopModifyScoreBindingImpl;
import com.alvabex.gaokao.databinding.PopOneEditBindingImpl;
import com.alvabex.gaokao.databinding.PopPrivinceSelBindingImpl;
import com.alvabex.gaokao.databinding.PopRiskBindingImpl;
import com.alvabex.gaokao.databinding.PopScoreBindingImpl;
import com.alvabex.gaokao.databinding.PopScoreSaveBindingImpl;
import com.alvabex.gaokao.databinding.PopSelectBottomListTypeBindingImpl;
import com.alvabex.gaokao.databinding.PopSubjectSelectBindingImpl;
import com.alvabex.gaokao.databinding.RvFollowSchoolItemBindingImpl;
import com.alvabex.gaokao.databinding.RvFollowSchoolItemV1BindingImpl;
import com.alvabex.gaokao.databinding.RvItemContrastDetailBindingImpl;
import com.alvabex.gaokao.databinding.RvItemContrastSchoolV1BindingImpl;
import com.alvabex.gaokao.databinding.RvItemEnrPlanV1BindingImpl;
import com.alvabex.gaokao.databinding.RvItemExamVideoV1BindingImpl;
import com.alvabex.gaokao.databinding.RvItemInfoCommentV1BindingImpl;
import com.alvabex.gaokao.databinding.RvItemPlanBindingImpl;
import com.alvabex.gaokao.databinding.RvItemRecruieBrochureV1BindingImpl;
import com.alvabex.gaokao.databinding.RvItemSchoolDetailMajorV1BindingImpl;
import com.alvabex.gaokao.databinding.RvItemSchoolScoresV1BindingImpl;
import com.alvabex.gaokao.databinding.RvItemSchoolYkDetailMajorBindingImpl;
import com.alvabex.gaokao.databinding.RvItemSourceBindingImpl;
import com.alvabex.gaokao.databinding.RvSearchSchoolItemV1BindingImpl;
import com.alvabex.gaokao.databinding.VipLinkRetainPopBindingImpl;
import com.alvabex.gaokao.databinding.VipPayRetainPopBindingImpl;
import com.alvabex.gaokao.databinding.VipProtBindingImpl;
import com.alvabex.gaokao.databinding.VipRetentionNewPopBindingImpl;
import com.alvabex.gaokao.databinding.VipRetentionPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each local id defined below must be unique, positive and no higher than 100. getDataBinder
 * treats 0 as "not found", and it only routes the blocks 1 to 50 and 51 to 100. Adding a layout
 * means keeping four places in step: a constant, a put in the static block, a case in the helper
 * that owns its block, and a tag entry in InnerLayoutIdLookup. A layout missing from any of these
 * is either never bound or bound inconsistently.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id 2, not 1. Values follow the order of the layout resource names: ac_volunteer2 sorts
   * before act_device because an underscore sorts before t. The constants, by contrast, are
   * declared in the order of their own names, so declaration order and value order differ.
   */
  private static final int LAYOUT_ACTDEVICE = 2;

  private static final int LAYOUT_ACTIVITYADVICEFILL = 3;

  private static final int LAYOUT_ACTIVITYBROCHURE = 4;

  private static final int LAYOUT_ACTIVITYCOLLEGEDATALIST = 5;

  private static final int LAYOUT_ACTIVITYCOLLEGEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCONTRASTDETAILV1 = 7;

  private static final int LAYOUT_ACTIVITYCONTRASTV1 = 8;

  private static final int LAYOUT_ACTIVITYCREATE = 9;

  private static final int LAYOUT_ACTIVITYEDITSCORE2 = 10;

  private static final int LAYOUT_ACTIVITYEDTYKSCORE = 11;

  private static final int LAYOUT_ACTIVITYEXAMLOADING = 12;

  private static final int LAYOUT_ACTIVITYEXAMSITUATION = 13;

  private static final int LAYOUT_ACTIVITYEXPERTCONSULTATION = 14;

  private static final int LAYOUT_ACTIVITYFOLLOWCOLLEGEV1 = 15;

  private static final int LAYOUT_ACTIVITYLIVEBROAD = 16;

  private static final int LAYOUT_ACTIVITYLOGINV2 = 17;

  private static final int LAYOUT_ACTIVITYMAJOREMPTY = 18;

  private static final int LAYOUT_ACTIVITYMAJORPROBABILITY = 19;

  private static final int LAYOUT_ACTIVITYMASTERPAY = 20;

  private static final int LAYOUT_ACTIVITYMASTERTRANSITION = 21;

  private static final int LAYOUT_ACTIVITYMYVOLUNTEER = 22;

  private static final int LAYOUT_ACTIVITYNEWS = 23;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 24;

  private static final int LAYOUT_ACTIVITYONEKEY = 25;

  private static final int LAYOUT_ACTIVITYSCHOOLCOMMENT = 26;

  private static final int LAYOUT_ACTIVITYSCHOOLDETAILV1 = 27;

  private static final int LAYOUT_ACTIVITYSCHOOLLISTV1 = 28;

  private static final int LAYOUT_ACTIVITYSCHOOLPROBABILITY = 29;

  private static final int LAYOUT_ACTIVITYSCOREGOSCHOOL = 30;

  private static final int LAYOUT_ACTIVITYTABSCHOOL = 31;

  private static final int LAYOUT_ACTIVITYTONG = 32;

  private static final int LAYOUT_ACTIVITYUSERGUIDE = 33;

  private static final int LAYOUT_ACTIVITYUSERTUTORIAL = 34;

  private static final int LAYOUT_ACTIVITYVIDEO = 35;

  private static final int LAYOUT_ACTIVITYVIP2 = 36;

  private static final int LAYOUT_ACTIVITYVOLUNTEER2 = 37;

  private static final int LAYOUT_ACTIVITYWEBJS = 38;

  private static final int LAYOUT_ACTIVITYWECHATGROUPADD = 39;

  /**
   * Local id 40, the last of the activity_ layouts. The ids run from 1 to 94 with no gaps, but
   * lookups never index an array by them: they go through the sparse table and the switch labels
   * only.
   */
  private static final int LAYOUT_ACTIVITYWECHATGROUPINTRODUCE = 40;

  /**
   * Value 1, the lowest local id. It is declared here only because ACTDEVICE and the ACTIVITY
   * constants sort before ACVOLUNTEER2 by name. In getDataBinder it yields block (1 - 1) / 50 = 0,
   * the first helper.
   */
  private static final int LAYOUT_ACVOLUNTEER2 = 1;

  /**
   * Local id 41. The two dialog layouts continue straight after the activity layouts, so they
   * still fall in the first block: (41 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGSELECTBOTTOMLISTPOP = 41;

  private static final int LAYOUT_DIALOGSELECTBOTTOMLISTTYPEPOP = 42;

  /**
   * Local ids 43 to 45 go to the frag_ layouts in resource-name order. The frag_ constants keep
   * the values below 50 even where they are declared after the fragment_ ones.
   */
  private static final int LAYOUT_FRAGENROLLMENTPLAN = 43;

  private static final int LAYOUT_FRAGFRACTIONBAR = 44;

  private static final int LAYOUT_FRAGJIUYE = 45;

  /**
   * Value 50 is the top of the first block: (50 - 1) / 50 = 0. Its case therefore lives in
   * internalGetViewDataBinding0, even though the other fragment_ constants go to the second
   * helper. The frag_ layout names sort before the fragment_ ones, because an underscore sorts
   * before m. That is why the frag_ constants declared further down hold the lower values 46 to
   * 49.
   */
  private static final int LAYOUT_FRAGMENTEXPERTCONSULTATION = 50;

  /**
   * Value 51 starts the second block: (51 - 1) / 50 = 1. This id and every higher local id are
   * handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOMEV3 = 51;

  private static final int LAYOUT_FRAGMENTVOLUNTEER = 52;

  private static final int LAYOUT_FRAGMENTVOLUNTEER2 = 53;

  private static final int LAYOUT_FRAGMENTVOLUNTEER21 = 54;

  /**
   * Holds 46, lower than the fragment_ constants declared just above, because local ids track
   * resource-name order and frag_school_detail_v1 sorts before every fragment_ name.
   */
  private static final int LAYOUT_FRAGSCHOOLDETAILV1 = 46;

  private static final int LAYOUT_FRAGSEARCHRECOMMEND = 47;

  private static final int LAYOUT_FRAGVIDEO = 48;

  private static final int LAYOUT_FRAGYKSCHOOLDETAIL = 49;

  /**
   * Local id 55. Like every id from 51 up, it routes to the second helper, so its case and tag
   * check sit there.
   */
  private static final int LAYOUT_HOMEITEMWIKIV1 = 55;

  private static final int LAYOUT_ITEMDIALOGBOTTOMLISTTYPEPOP = 56;

  private static final int LAYOUT_ITEMDIALOGSELECTBOTTOMLISTPOP = 57;

  private static final int LAYOUT_ITEMPOPBOTTOM = 58;

  private static final int LAYOUT_MASTERRETAINPOP = 59;

  /**
   * From here to LAYOUT_POPSUBJECTSELECT, the pop_ layouts take the consecutive ids 60 to 75. All
   * of them are above 50 and are therefore dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_POPBRANCH = 60;

  private static final int LAYOUT_POPCHONG = 61;

  private static final int LAYOUT_POPCITYLIST = 62;

  private static final int LAYOUT_POPCOLLEGE = 63;

  private static final int LAYOUT_POPDESCRIBE = 64;

  private static final int LAYOUT_POPEXCELBUY = 65;

  private static final int LAYOUT_POPHOMEGROUP = 66;

  private static final int LAYOUT_POPMAJORLIST = 67;

  private static final int LAYOUT_POPMODIFYSCORE = 68;

  private static final int LAYOUT_POPONEEDIT = 69;

  private static final int LAYOUT_POPPRIVINCESEL = 70;

  private static final int LAYOUT_POPRISK = 71;

  private static final int LAYOUT_POPSCORE = 72;

  private static final int LAYOUT_POPSCORESAVE = 73;

  private static final int LAYOUT_POPSELECTBOTTOMLISTTYPE = 74;

  private static final int LAYOUT_POPSUBJECTSELECT = 75;

  /**
   * The rv_ layouts occupy local ids 76 to 89. Their tag checks also sit in the second helper.
   */
  private static final int LAYOUT_RVFOLLOWSCHOOLITEM = 76;

  private static final int LAYOUT_RVFOLLOWSCHOOLITEMV1 = 77;

  private static final int LAYOUT_RVITEMCONTRASTDETAIL = 78;

  private static final int LAYOUT_RVITEMCONTRASTSCHOOLV1 = 79;

  private static final int LAYOUT_RVITEMENRPLANV1 = 80;

  private static final int LAYOUT_RVITEMEXAMVIDEOV1 = 81;

  private static final int LAYOUT_RVITEMINFOCOMMENTV1 = 82;

  private static final int LAYOUT_RVITEMPLAN = 83;

  private static final int LAYOUT_RVITEMRECRUIEBROCHUREV1 = 84;

  private static final int LAYOUT_RVITEMSCHOOLDETAILMAJORV1 = 85;

  private static final int LAYOUT_RVITEMSCHOOLSCORESV1 = 86;

  private static final int LAYOUT_RVITEMSCHOOLYKDETAILMAJOR = 87;

  private static final int LAYOUT_RVITEMSOURCE = 88;

  private static final int LAYOUT_RVSEARCHSCHOOLITEMV1 = 89;

  /**
   * The vip_ layouts close the range with ids 90 to 94.
   */
  private static final int LAYOUT_VIPLINKRETAINPOP = 90;

  private static final int LAYOUT_VIPPAYRETAINPOP = 91;

  private static final int LAYOUT_VIPPROT = 92;

  private static final int LAYOUT_VIPRETENTIONNEWPOP = 93;

  /**
   * 94 is the highest local id and equals the number of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both created with capacity 94.
   * Since (94 - 1) / 50 = 1, ids up to 100 would still route to the second helper. A local id of
   * 101 would compute block 2, match no case in getDataBinder, and make it return null.
   */
  private static final int LAYOUT_VIPRETENTIONPOP = 94;

  /**
   * Maps each resource id from R.layout to the local id above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the put order below has no effect on lookups. Its
   * get returns 0 for a key that was never put, and getDataBinder relies on that to reject layouts
   * outside this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Filled once when the class is initialized, before any of its methods can run. Example: a
    // view inflated from ac_volunteer2 arrives with layoutId R.layout.ac_volunteer2, and this
    // entry turns that into local id 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_volunteer2, LAYOUT_ACVOLUNTEER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_device, LAYOUT_ACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice_fill, LAYOUT_ACTIVITYADVICEFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brochure, LAYOUT_ACTIVITYBROCHURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_data_list, LAYOUT_ACTIVITYCOLLEGEDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_detail, LAYOUT_ACTIVITYCOLLEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contrast_detail_v1, LAYOUT_ACTIVITYCONTRASTDETAILV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contrast_v1, LAYOUT_ACTIVITYCONTRASTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_score2, LAYOUT_ACTIVITYEDITSCORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edt_yk_score, LAYOUT_ACTIVITYEDTYKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_loading, LAYOUT_ACTIVITYEXAMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_situation, LAYOUT_ACTIVITYEXAMSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expertconsultation, LAYOUT_ACTIVITYEXPERTCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_college_v1, LAYOUT_ACTIVITYFOLLOWCOLLEGEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_broad, LAYOUT_ACTIVITYLIVEBROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginv2, LAYOUT_ACTIVITYLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_empty, LAYOUT_ACTIVITYMAJOREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_probability, LAYOUT_ACTIVITYMAJORPROBABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_pay, LAYOUT_ACTIVITYMASTERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_transition, LAYOUT_ACTIVITYMASTERTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_volunteer, LAYOUT_ACTIVITYMYVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key, LAYOUT_ACTIVITYONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_comment, LAYOUT_ACTIVITYSCHOOLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_detail_v1, LAYOUT_ACTIVITYSCHOOLDETAILV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_list_v1, LAYOUT_ACTIVITYSCHOOLLISTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_probability, LAYOUT_ACTIVITYSCHOOLPROBABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_go_school, LAYOUT_ACTIVITYSCOREGOSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_school, LAYOUT_ACTIVITYTABSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tong, LAYOUT_ACTIVITYTONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guide, LAYOUT_ACTIVITYUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_tutorial, LAYOUT_ACTIVITYUSERTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip2, LAYOUT_ACTIVITYVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volunteer2, LAYOUT_ACTIVITYVOLUNTEER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_js, LAYOUT_ACTIVITYWEBJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_group_add, LAYOUT_ACTIVITYWECHATGROUPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_group_introduce, LAYOUT_ACTIVITYWECHATGROUPINTRODUCE);
    // Local id 41. Puts need not be in id order, but this block happens to list them in
    // resource-name order, which here equals ascending local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bottom_list_pop, LAYOUT_DIALOGSELECTBOTTOMLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bottom_list_type_pop, LAYOUT_DIALOGSELECTBOTTOMLISTTYPEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_enrollment_plan, LAYOUT_FRAGENROLLMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_fraction_bar, LAYOUT_FRAGFRACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_jiuye, LAYOUT_FRAGJIUYE);
    // Pairs frag_school_detail_v1 with 46. It sits between frag_jiuye (45) and
    // frag_search_recommend (47), matching resource-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_school_detail_v1, LAYOUT_FRAGSCHOOLDETAILV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_recommend, LAYOUT_FRAGSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_video, LAYOUT_FRAGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_yk_school_detail, LAYOUT_FRAGYKSCHOOLDETAIL);
    // The 50th entry, so this layout lands in the first helper. The next put, fragment_home_v3
    // with 51, is the first one the second helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_consultation, LAYOUT_FRAGMENTEXPERTCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v3, LAYOUT_FRAGMENTHOMEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volunteer, LAYOUT_FRAGMENTVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volunteer2, LAYOUT_FRAGMENTVOLUNTEER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volunteer21, LAYOUT_FRAGMENTVOLUNTEER21);
    // Local id 55. A layout id that maps here reaches internalGetViewDataBinding1 through block
    // (55 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_wiki_v1, LAYOUT_HOMEITEMWIKIV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bottom_list_type_pop, LAYOUT_ITEMDIALOGBOTTOMLISTTYPEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_bottom_list_pop, LAYOUT_ITEMDIALOGSELECTBOTTOMLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_bottom, LAYOUT_ITEMPOPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_retain_pop, LAYOUT_MASTERRETAINPOP);
    // Begins the pop_ entries, local ids 60 to 75.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_branch, LAYOUT_POPBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_chong, LAYOUT_POPCHONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_city_list, LAYOUT_POPCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_college, LAYOUT_POPCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_describe, LAYOUT_POPDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_excel_buy, LAYOUT_POPEXCELBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home_group, LAYOUT_POPHOMEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_major_list, LAYOUT_POPMAJORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_modify_score, LAYOUT_POPMODIFYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_one_edit, LAYOUT_POPONEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_privince_sel, LAYOUT_POPPRIVINCESEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_risk, LAYOUT_POPRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_score, LAYOUT_POPSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_score_save, LAYOUT_POPSCORESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_bottom_list_type, LAYOUT_POPSELECTBOTTOMLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_subject_select, LAYOUT_POPSUBJECTSELECT);
    // Begins the rv_ entries, local ids 76 to 89.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_follow_school_item, LAYOUT_RVFOLLOWSCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_follow_school_item_v1, LAYOUT_RVFOLLOWSCHOOLITEMV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_contrast_detail, LAYOUT_RVITEMCONTRASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_contrast_school_v1, LAYOUT_RVITEMCONTRASTSCHOOLV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_enr_plan_v1, LAYOUT_RVITEMENRPLANV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_exam_video_v1, LAYOUT_RVITEMEXAMVIDEOV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_info_comment_v1, LAYOUT_RVITEMINFOCOMMENTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_plan, LAYOUT_RVITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_recruie_brochure_v1, LAYOUT_RVITEMRECRUIEBROCHUREV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_school_detail_major_v1, LAYOUT_RVITEMSCHOOLDETAILMAJORV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_school_scores_v1, LAYOUT_RVITEMSCHOOLSCORESV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_school_yk_detail_major, LAYOUT_RVITEMSCHOOLYKDETAILMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_source, LAYOUT_RVITEMSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_search_school_item_v1, LAYOUT_RVSEARCHSCHOOLITEMV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_link_retain_pop, LAYOUT_VIPLINKRETAINPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_pay_retain_pop, LAYOUT_VIPPAYRETAINPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_prot, LAYOUT_VIPPROT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_retention_new_pop, LAYOUT_VIPRETENTIONNEWPOP);
    // Last of the 94 puts. For a layout with no entry in this block, getDataBinder always returns
    // null, even if a binding class for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_retention_pop, LAYOUT_VIPRETENTIONPOP);
  }

  /**
   * Builds the binding for a single root view in three steps. It translates layoutId to a local
   * id, requires a tag on the view, then picks the helper by block and lets that helper match the
   * tag. It returns null for layouts this table does not know. It throws if the view has no tag or
   * if the tag does not match the layout. A new binding object is constructed on every successful
   * call, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table yields 0, so the test below sends any layout not
    // listed here straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so a positive result means the layout is one of the 94 listed.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because both helpers compare it against the
      // expected string.
      final Object tag = view.getTag();
      // A view with no tag is treated as an error rather than as an unknown layout, because the
      // layout id has already matched the table. Returning null here would look the same as "not a
      // bound layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split across helper methods in blocks of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 45 gives (45 - 1) / 50 = 0 and goes to the first helper. Local id
      // 72 gives 71 / 50 = 1 and goes to the second. Integer division truncates, so each block is
      // exactly 50 ids wide: 1 to 50, then 51 to 100.
      switch(methodIndex) {
        // Covers local ids 1 to 50, each of which has a case in that helper.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers local ids 51 to 100. Only 51 to 94 have cases in that helper.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the table, and for any computed block other than 0 or 1. No
    // current local id produces such a block.
    return null;
  }

  /**
   * Overload for a layout whose root is supplied as several views. It returns null for a null or
   * empty array. For a known layout it still requires the first view to carry a tag and throws
   * otherwise. Every path that does not throw returns null, since no branch in this method
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so reading views[0] below never indexes an empty array or dereferences a null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, where 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      // Same rule and same message as the single-view overload: a recognized layout whose first
      // view has no tag is an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. It turns a tag string such as "layout/pop_risk_0" into the resource
   * id R.layout.pop_risk by reading InnerLayoutIdLookup, and the first call initializes that
   * nested class and fills its map. It returns 0 both for a null tag and for any tag not listed,
   * so callers must read 0 as "no layout for this tag".
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap get with a null key would also produce 0 here, since no null key is stored. The
    // early return gives the same answer without initializing the lookup class.
    if (tag == null) {
      return 0;
    }
    // Keys are compared as exact strings, so case and the trailing _0 must match. For example,
    // "layout/pop_risk" without the suffix is not found and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on its non-null branch, so a missing tag yields 0 rather
    // than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. The table holds only id 0, named "_all", so
   * convertBrIdToString(0) returns "_all". Every other id, negative ones included, returns null,
   * because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys runs that class's static block, so the entry is in
    // place before this get completes.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should consult alongside this one. Here that is only the
   * mapper from the androidx data-binding base adapters library. A new list and a new mapper
   * instance are created on each call, so callers may keep or change the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the view's tag with the one string its layout
   * accepts, of the form "layout/" plus the layout name plus "_0". On a match it constructs that
   * layout's binding class from the component and the view. A mismatch throws
   * IllegalArgumentException carrying the received tag. The caller has already rejected a null
   * tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(
      DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switch labels are the constants above. If a constant were given a value above 50 while its
    // case stayed here, that layout would never reach this helper, because getDataBinder would
    // route it to the second one.
    switch(localizedLayoutId) {
      // Example: local id 1 with tag "layout/ac_volunteer2_0" returns an AcVolunteer2BindingImpl.
      // The same id with tag "layout/act_device_0" throws below, because the layout id and the
      // view's tag must agree.
      case  LAYOUT_ACVOLUNTEER2: {
        // equals is called on the literal, so a tag of any type other than String never matches
        // and ends in the exception rather than a ClassCastException.
        if ("layout/ac_volunteer2_0".equals(tag)) {
          return new AcVolunteer2BindingImpl(component, view);
        }
        // The message names the expected layout and includes the received tag, so a mismatch
        // between the layout id passed in and the view actually supplied shows up in the exception
        // text.
        throw new IllegalArgumentException("The tag for ac_volunteer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDEVICE: {
        if ("layout/act_device_0".equals(tag)) {
          return new ActDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVICEFILL: {
        if ("layout/activity_advice_fill_0".equals(tag)) {
          return new ActivityAdviceFillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advice_fill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROCHURE: {
        if ("layout/activity_brochure_0".equals(tag)) {
          return new ActivityBrochureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brochure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLEGEDATALIST: {
        if ("layout/activity_college_data_list_0".equals(tag)) {
          return new ActivityCollegeDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_college_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLEGEDETAIL: {
        if ("layout/activity_college_detail_0".equals(tag)) {
          return new ActivityCollegeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_college_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRASTDETAILV1: {
        if ("layout/activity_contrast_detail_v1_0".equals(tag)) {
          return new ActivityContrastDetailV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contrast_detail_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRASTV1: {
        if ("layout/activity_contrast_v1_0".equals(tag)) {
          return new ActivityContrastV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contrast_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATE: {
        if ("layout/activity_create_0".equals(tag)) {
          return new ActivityCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSCORE2: {
        if ("layout/activity_edit_score2_0".equals(tag)) {
          return new ActivityEditScore2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_score2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDTYKSCORE: {
        if ("layout/activity_edt_yk_score_0".equals(tag)) {
          return new ActivityEdtYkScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edt_yk_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMLOADING: {
        if ("layout/activity_exam_loading_0".equals(tag)) {
          return new ActivityExamLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMSITUATION: {
        if ("layout/activity_exam_situation_0".equals(tag)) {
          return new ActivityExamSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_situation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTCONSULTATION: {
        if ("layout/activity_expertconsultation_0".equals(tag)) {
          return new ActivityExpertconsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expertconsultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWCOLLEGEV1: {
        if ("layout/activity_follow_college_v1_0".equals(tag)) {
          return new ActivityFollowCollegeV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_college_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEBROAD: {
        if ("layout/activity_live_broad_0".equals(tag)) {
          return new ActivityLiveBroadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_broad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINV2: {
        if ("layout/activity_loginv2_0".equals(tag)) {
          return new ActivityLoginv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJOREMPTY: {
        if ("layout/activity_major_empty_0".equals(tag)) {
          return new ActivityMajorEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAJORPROBABILITY: {
        if ("layout/activity_major_probability_0".equals(tag)) {
          return new ActivityMajorProbabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_major_probability is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASTERPAY: {
        if ("layout/activity_master_pay_0".equals(tag)) {
          return new ActivityMasterPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASTERTRANSITION: {
        if ("layout/activity_master_transition_0".equals(tag)) {
          return new ActivityMasterTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master_transition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVOLUNTEER: {
        if ("layout/activity_my_volunteer_0".equals(tag)) {
          return new ActivityMyVolunteerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_volunteer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEKEY: {
        if ("layout/activity_one_key_0".equals(tag)) {
          return new ActivityOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLCOMMENT: {
        if ("layout/activity_school_comment_0".equals(tag)) {
          return new ActivitySchoolCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLDETAILV1: {
        if ("layout/activity_school_detail_v1_0".equals(tag)) {
          return new ActivitySchoolDetailV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_detail_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLLISTV1: {
        if ("layout/activity_school_list_v1_0".equals(tag)) {
          return new ActivitySchoolListV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_list_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLPROBABILITY: {
        if ("layout/activity_school_probability_0".equals(tag)) {
          return new ActivitySchoolProbabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_probability is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREGOSCHOOL: {
        if ("layout/activity_score_go_school_0".equals(tag)) {
          return new ActivityScoreGoSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_go_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABSCHOOL: {
        if ("layout/activity_tab_school_0".equals(tag)) {
          return new ActivityTabSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTONG: {
        if ("layout/activity_tong_0".equals(tag)) {
          return new ActivityTongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGUIDE: {
        if ("layout/activity_user_guide_0".equals(tag)) {
          return new ActivityUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERTUTORIAL: {
        if ("layout/activity_user_tutorial_0".equals(tag)) {
          return new ActivityUserTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP2: {
        if ("layout/activity_vip2_0".equals(tag)) {
          return new ActivityVip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOLUNTEER2: {
        if ("layout/activity_volunteer2_0".equals(tag)) {
          return new ActivityVolunteer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_volunteer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBJS: {
        if ("layout/activity_web_js_0".equals(tag)) {
          return new ActivityWebJsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATGROUPADD: {
        if ("layout/activity_wechat_group_add_0".equals(tag)) {
          return new ActivityWechatGroupAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_group_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATGROUPINTRODUCE: {
        if ("layout/activity_wechat_group_introduce_0".equals(tag)) {
          return new ActivityWechatGroupIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_group_introduce is invalid. Received: " + tag);
      }
      // Local ids 41 and 42, the dialog layouts, follow the activity layouts and still belong to
      // this first block.
      case  LAYOUT_DIALOGSELECTBOTTOMLISTPOP: {
        if ("layout/dialog_select_bottom_list_pop_0".equals(tag)) {
          return new DialogSelectBottomListPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bottom_list_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBOTTOMLISTTYPEPOP: {
        if ("layout/dialog_select_bottom_list_type_pop_0".equals(tag)) {
          return new DialogSelectBottomListTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bottom_list_type_pop is invalid. Received: " + tag);
      }
      // Local ids 43 to 49, the frag_ layouts. Their lower values keep them in this helper, below
      // the fragment_ layouts.
      case  LAYOUT_FRAGENROLLMENTPLAN: {
        if ("layout/frag_enrollment_plan_0".equals(tag)) {
          return new FragEnrollmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_enrollment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFRACTIONBAR: {
        if ("layout/frag_fraction_bar_0".equals(tag)) {
          return new FragFractionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_fraction_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGJIUYE: {
        if ("layout/frag_jiuye_0".equals(tag)) {
          return new FragJiuyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_jiuye is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSCHOOLDETAILV1: {
        if ("layout/frag_school_detail_v1_0".equals(tag)) {
          return new FragSchoolDetailV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_school_detail_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSEARCHRECOMMEND: {
        if ("layout/frag_search_recommend_0".equals(tag)) {
          return new FragSearchRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGVIDEO: {
        if ("layout/frag_video_0".equals(tag)) {
          return new FragVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGYKSCHOOLDETAIL: {
        if ("layout/frag_yk_school_detail_0".equals(tag)) {
          return new FragYkSchoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_yk_school_detail is invalid. Received: " + tag);
      }
      // Local id 50 is the last case in this helper. Since (50 - 1) / 50 = 0, getDataBinder never
      // routes it to internalGetViewDataBinding1, so its case must stay here.
      case  LAYOUT_FRAGMENTEXPERTCONSULTATION: {
        if ("layout/fragment_expert_consultation_0".equals(tag)) {
          return new FragmentExpertConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_consultation is invalid. Received: " + tag);
      }
    }
    // Reached only if a local id from 1 to 50 had no case. All 50 ids have one, so the
    // unknown-layout path ends in getDataBinder instead.
    return null;
  }

  /**
   * Counterpart of internalGetViewDataBinding0 for local ids 51 to 94, with the same
   * match-or-throw rule per layout. A new layout with a local id from 95 to 100 would need its
   * case here, because (95 - 1) / 50 = 1 still routes to this method.
   */
  private ViewDataBinding internalGetViewDataBinding1(
      DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Cases are listed in ascending local id, from 51 to 94, 44 in all.
    switch(localizedLayoutId) {
      // Local id 51, the first id past the block boundary: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHOMEV3: {
        if ("layout/fragment_home_v3_0".equals(tag)) {
          return new FragmentHomeV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOLUNTEER: {
        if ("layout/fragment_volunteer_0".equals(tag)) {
          return new FragmentVolunteerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_volunteer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOLUNTEER2: {
        if ("layout/fragment_volunteer2_0".equals(tag)) {
          return new FragmentVolunteer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_volunteer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOLUNTEER21: {
        if ("layout/fragment_volunteer21_0".equals(tag)) {
          return new FragmentVolunteer21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_volunteer21 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMWIKIV1: {
        if ("layout/home_item_wiki_v1_0".equals(tag)) {
          return new HomeItemWikiV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_wiki_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGBOTTOMLISTTYPEPOP: {
        if ("layout/item_dialog_bottom_list_type_pop_0".equals(tag)) {
          return new ItemDialogBottomListTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_bottom_list_type_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSELECTBOTTOMLISTPOP: {
        if ("layout/item_dialog_select_bottom_list_pop_0".equals(tag)) {
          return new ItemDialogSelectBottomListPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_bottom_list_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPBOTTOM: {
        if ("layout/item_pop_bottom_0".equals(tag)) {
          return new ItemPopBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERRETAINPOP: {
        if ("layout/master_retain_pop_0".equals(tag)) {
          return new MasterRetainPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_retain_pop is invalid. Received: " + tag);
      }
      // Cases from here through pop_subject_select cover local ids 60 to 75.
      case  LAYOUT_POPBRANCH: {
        if ("layout/pop_branch_0".equals(tag)) {
          return new PopBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHONG: {
        if ("layout/pop_chong_0".equals(tag)) {
          return new PopChongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_chong is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCITYLIST: {
        if ("layout/pop_city_list_0".equals(tag)) {
          return new PopCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOLLEGE: {
        if ("layout/pop_college_0".equals(tag)) {
          return new PopCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_college is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDESCRIBE: {
        if ("layout/pop_describe_0".equals(tag)) {
          return new PopDescribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_describe is invalid. Received: " + tag);
      }
      case  LAYOUT_POPEXCELBUY: {
        if ("layout/pop_excel_buy_0".equals(tag)) {
          return new PopExcelBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_excel_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPHOMEGROUP: {
        if ("layout/pop_home_group_0".equals(tag)) {
          return new PopHomeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_home_group is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMAJORLIST: {
        if ("layout/pop_major_list_0".equals(tag)) {
          return new PopMajorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_major_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMODIFYSCORE: {
        if ("layout/pop_modify_score_0".equals(tag)) {
          return new PopModifyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_modify_score is invalid. Received: " + tag);
      }
      case  LAYOUT_POPONEEDIT: {
        if ("layout/pop_one_edit_0".equals(tag)) {
          return new PopOneEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_one_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRIVINCESEL: {
        if ("layout/pop_privince_sel_0".equals(tag)) {
          return new PopPrivinceSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privince_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRISK: {
        if ("layout/pop_risk_0".equals(tag)) {
          return new PopRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_risk is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSCORE: {
        if ("layout/pop_score_0".equals(tag)) {
          return new PopScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_score is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSCORESAVE: {
        if ("layout/pop_score_save_0".equals(tag)) {
          return new PopScoreSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_score_save is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTBOTTOMLISTTYPE: {
        if ("layout/pop_select_bottom_list_type_0".equals(tag)) {
          return new PopSelectBottomListTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_bottom_list_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSUBJECTSELECT: {
        if ("layout/pop_subject_select_0".equals(tag)) {
          return new PopSubjectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_subject_select is invalid. Received: " + tag);
      }
      // The rv_ layouts, local ids 76 to 89, each with the same tag-or-throw check.
      case  LAYOUT_RVFOLLOWSCHOOLITEM: {
        if ("layout/rv_follow_school_item_0".equals(tag)) {
          return new RvFollowSchoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_follow_school_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFOLLOWSCHOOLITEMV1: {
        if ("layout/rv_follow_school_item_v1_0".equals(tag)) {
          return new RvFollowSchoolItemV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_follow_school_item_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCONTRASTDETAIL: {
        if ("layout/rv_item_contrast_detail_0".equals(tag)) {
          return new RvItemContrastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_contrast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCONTRASTSCHOOLV1: {
        if ("layout/rv_item_contrast_school_v1_0".equals(tag)) {
          return new RvItemContrastSchoolV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_contrast_school_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMENRPLANV1: {
        if ("layout/rv_item_enr_plan_v1_0".equals(tag)) {
          return new RvItemEnrPlanV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_enr_plan_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMEXAMVIDEOV1: {
        if ("layout/rv_item_exam_video_v1_0".equals(tag)) {
          return new RvItemExamVideoV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_exam_video_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMINFOCOMMENTV1: {
        if ("layout/rv_item_info_comment_v1_0".equals(tag)) {
          return new RvItemInfoCommentV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_info_comment_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPLAN: {
        if ("layout/rv_item_plan_0".equals(tag)) {
          return new RvItemPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMRECRUIEBROCHUREV1: {
        if ("layout/rv_item_recruie_brochure_v1_0".equals(tag)) {
          return new RvItemRecruieBrochureV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_recruie_brochure_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSCHOOLDETAILMAJORV1: {
        if ("layout/rv_item_school_detail_major_v1_0".equals(tag)) {
          return new RvItemSchoolDetailMajorV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_school_detail_major_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSCHOOLSCORESV1: {
        if ("layout/rv_item_school_scores_v1_0".equals(tag)) {
          return new RvItemSchoolScoresV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_school_scores_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSCHOOLYKDETAILMAJOR: {
        if ("layout/rv_item_school_yk_detail_major_0".equals(tag)) {
          return new RvItemSchoolYkDetailMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_school_yk_detail_major is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSOURCE: {
        if ("layout/rv_item_source_0".equals(tag)) {
          return new RvItemSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_source is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSEARCHSCHOOLITEMV1: {
        if ("layout/rv_search_school_item_v1_0".equals(tag)) {
          return new RvSearchSchoolItemV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_search_school_item_v1 is invalid. Received: " + tag);
      }
      // The vip_ layouts, local ids 90 to 94, close the table.
      case  LAYOUT_VIPLINKRETAINPOP: {
        if ("layout/vip_link_retain_pop_0".equals(tag)) {
          return new VipLinkRetainPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_link_retain_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPPAYRETAINPOP: {
        if ("layout/vip_pay_retain_pop_0".equals(tag)) {
          return new VipPayRetainPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_pay_retain_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPPROT: {
        if ("layout/vip_prot_0".equals(tag)) {
          return new VipProtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_prot is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPRETENTIONNEWPOP: {
        if ("layout/vip_retention_new_pop_0".equals(tag)) {
          return new VipRetentionNewPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_retention_new_pop is invalid. Received: " + tag);
      }
      // Local id 94, the highest. Its tag must be exactly "layout/vip_retention_pop_0".
      case  LAYOUT_VIPRETENTIONPOP: {
        if ("layout/vip_retention_pop_0".equals(tag)) {
          return new VipRetentionPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_retention_pop is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case in this method. Every id from 51 to 94 has one, so
    // an unlisted layout is rejected earlier, in getDataBinder.
    return null;
  }

  /**
   * Holds the tag-to-resource-id map in its own class, so the language initializes it only when
   * getLayoutId first reads sKeys, not when the outer class loads for getDataBinder. Each key is
   * the same string a helper method accepts as a view tag, so the two places must be edited
   * together. Otherwise getLayoutId and getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 94: HashMap rounds this up to a table of 128 slots. At the default load
     * factor of 0.75 its resize threshold is 96, so all 94 entries go in without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Example: getLayoutId("layout/ac_volunteer2_0") returns R.layout.ac_volunteer2, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 1. If a key were put twice, only the later
      // value would be kept.
      sKeys.put("layout/ac_volunteer2_0", R.layout.ac_volunteer2);
      sKeys.put("layout/act_device_0", R.layout.act_device);
      sKeys.put("layout/activity_advice_fill_0", R.layout.activity_advice_fill);
      sKeys.put("layout/activity_brochure_0", R.layout.activity_brochure);
      sKeys.put("layout/activity_college_data_list_0", R.layout.activity_college_data_list);
      sKeys.put("layout/activity_college_detail_0", R.layout.activity_college_detail);
      sKeys.put("layout/activity_contrast_detail_v1_0", R.layout.activity_contrast_detail_v1);
      sKeys.put("layout/activity_contrast_v1_0", R.layout.activity_contrast_v1);
      sKeys.put("layout/activity_create_0", R.layout.activity_create);
      sKeys.put("layout/activity_edit_score2_0", R.layout.activity_edit_score2);
      sKeys.put("layout/activity_edt_yk_score_0", R.layout.activity_edt_yk_score);
      sKeys.put("layout/activity_exam_loading_0", R.layout.activity_exam_loading);
      sKeys.put("layout/activity_exam_situation_0", R.layout.activity_exam_situation);
      sKeys.put("layout/activity_expertconsultation_0", R.layout.activity_expertconsultation);
      sKeys.put("layout/activity_follow_college_v1_0", R.layout.activity_follow_college_v1);
      sKeys.put("layout/activity_live_broad_0", R.layout.activity_live_broad);
      sKeys.put("layout/activity_loginv2_0", R.layout.activity_loginv2);
      sKeys.put("layout/activity_major_empty_0", R.layout.activity_major_empty);
      sKeys.put("layout/activity_major_probability_0", R.layout.activity_major_probability);
      sKeys.put("layout/activity_master_pay_0", R.layout.activity_master_pay);
      sKeys.put("layout/activity_master_transition_0", R.layout.activity_master_transition);
      sKeys.put("layout/activity_my_volunteer_0", R.layout.activity_my_volunteer);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_one_key_0", R.layout.activity_one_key);
      sKeys.put("layout/activity_school_comment_0", R.layout.activity_school_comment);
      sKeys.put("layout/activity_school_detail_v1_0", R.layout.activity_school_detail_v1);
      sKeys.put("layout/activity_school_list_v1_0", R.layout.activity_school_list_v1);
      sKeys.put("layout/activity_school_probability_0", R.layout.activity_school_probability);
      sKeys.put("layout/activity_score_go_school_0", R.layout.activity_score_go_school);
      sKeys.put("layout/activity_tab_school_0", R.layout.activity_tab_school);
      sKeys.put("layout/activity_tong_0", R.layout.activity_tong);
      sKeys.put("layout/activity_user_guide_0", R.layout.activity_user_guide);
      sKeys.put("layout/activity_user_tutorial_0", R.layout.activity_user_tutorial);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_vip2_0", R.layout.activity_vip2);
      sKeys.put("layout/activity_volunteer2_0", R.layout.activity_volunteer2);
      sKeys.put("layout/activity_web_js_0", R.layout.activity_web_js);
      sKeys.put("layout/activity_wechat_group_add_0", R.layout.activity_wechat_group_add);
      sKeys.put("layout/activity_wechat_group_introduce_0", R.layout.activity_wechat_group_introduce);
      sKeys.put("layout/dialog_select_bottom_list_pop_0", R.layout.dialog_select_bottom_list_pop);
      sKeys.put("layout/dialog_select_bottom_list_type_pop_0", R.layout.dialog_select_bottom_list_type_pop);
      sKeys.put("layout/frag_enrollment_plan_0", R.layout.frag_enrollment_plan);
      sKeys.put("layout/frag_fraction_bar_0", R.layout.frag_fraction_bar);
      sKeys.put("layout/frag_jiuye_0", R.layout.frag_jiuye);
      sKeys.put("layout/frag_school_detail_v1_0", R.layout.frag_school_detail_v1);
      sKeys.put("layout/frag_search_recommend_0", R.layout.frag_search_recommend);
      sKeys.put("layout/frag_video_0", R.layout.frag_video);
      sKeys.put("layout/frag_yk_school_detail_0", R.layout.frag_yk_school_detail);
      sKeys.put("layout/fragment_expert_consultation_0", R.layout.fragment_expert_consultation);
      // This tag resolves to the layout that holds local id 51, the first one handled by
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_home_v3_0", R.layout.fragment_home_v3);
      sKeys.put("layout/fragment_volunteer_0", R.layout.fragment_volunteer);
      sKeys.put("layout/fragment_volunteer2_0", R.layout.fragment_volunteer2);
      sKeys.put("layout/fragment_volunteer21_0", R.layout.fragment_volunteer21);
      sKeys.put("layout/home_item_wiki_v1_0", R.layout.home_item_wiki_v1);
      sKeys.put("layout/item_dialog_bottom_list_type_pop_0", R.layout.item_dialog_bottom_list_type_pop);
      sKeys.put("layout/item_dialog_select_bottom_list_pop_0", R.layout.item_dialog_select_bottom_list_pop);
      sKeys.put("layout/item_pop_bottom_0", R.layout.item_pop_bottom);
      sKeys.put("layout/master_retain_pop_0", R.layout.master_retain_pop);
      sKeys.put("layout/pop_branch_0", R.layout.pop_branch);
      sKeys.put("layout/pop_chong_0", R.layout.pop_chong);
      sKeys.put("layout/pop_city_list_0", R.layout.pop_city_list);
      sKeys.put("layout/pop_college_0", R.layout.pop_college);
      sKeys.put("layout/pop_describe_0", R.layout.pop_describe);
      sKeys.put("layout/pop_excel_buy_0", R.layout.pop_excel_buy);
      sKeys.put("layout/pop_home_group_0", R.layout.pop_home_group);
      sKeys.put("layout/pop_major_list_0", R.layout.pop_major_list);
      sKeys.put("layout/pop_modify_score_0", R.layout.pop_modify_score);
      sKeys.put("layout/pop_one_edit_0", R.layout.pop_one_edit);
      sKeys.put("layout/pop_privince_sel_0", R.layout.pop_privince_sel);
      sKeys.put("layout/pop_risk_0", R.layout.pop_risk);
      sKeys.put("layout/pop_score_0", R.layout.pop_score);
      sKeys.put("layout/pop_score_save_0", R.layout.pop_score_save);
      sKeys.put("layout/pop_select_bottom_list_type_0", R.layout.pop_select_bottom_list_type);
      sKeys.put("layout/pop_subject_select_0", R.layout.pop_subject_select);
      sKeys.put("layout/rv_follow_school_item_0", R.layout.rv_follow_school_item);
      sKeys.put("layout/rv_follow_school_item_v1_0", R.layout.rv_follow_school_item_v1);
      sKeys.put("layout/rv_item_contrast_detail_0", R.layout.rv_item_contrast_detail);
      sKeys.put("layout/rv_item_contrast_school_v1_0", R.layout.rv_item_contrast_school_v1);
      sKeys.put("layout/rv_item_enr_plan_v1_0", R.layout.rv_item_enr_plan_v1);
      sKeys.put("layout/rv_item_exam_video_v1_0", R.layout.rv_item_exam_video_v1);
      sKeys.put("layout/rv_item_info_comment_v1_0", R.layout.rv_item_info_comment_v1);
      sKeys.put("layout/rv_item_plan_0", R.layout.rv_item_plan);
      sKeys.put("layout/rv_item_recruie_brochure_v1_0", R.layout.rv_item_recruie_brochure_v1);
      sKeys.put("layout/rv_item_school_detail_major_v1_0", R.layout.rv_item_school_detail_major_v1);
      sKeys.put("layout/rv_item_school_scores_v1_0", R.layout.rv_item_school_scores_v1);
      sKeys.put("layout/rv_item_school_yk_detail_major_0", R.layout.rv_item_school_yk_detail_major);
      sKeys.put("layout/rv_item_source_0", R.layout.rv_item_source);
      sKeys.put("layout/rv_search_school_item_v1_0", R.layout.rv_search_school_item_v1);
      sKeys.put("layout/vip_link_retain_pop_0", R.layout.vip_link_retain_pop);
      sKeys.put("layout/vip_pay_retain_pop_0", R.layout.vip_pay_retain_pop);
      sKeys.put("layout/vip_prot_0", R.layout.vip_prot);
      sKeys.put("layout/vip_retention_new_pop_0", R.layout.vip_retention_new_pop);
      // Last of 94 entries, matching the 94 puts in INTERNAL_LAYOUT_ID_LOOKUP and the 94 switch
      // cases split 50 and 44 across the two helpers.
      sKeys.put("layout/vip_retention_pop_0", R.layout.vip_retention_pop);
    }
  }

  /**
   * Holder for binding-variable names, initialized on the first call to convertBrIdToString rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id named here. convertBrIdToString returns "_all" for it and
      // null for any other id.
      sKeys.put(0, "_all");
    }
  }
}
