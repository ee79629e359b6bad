/*
 * Binding base class for the fragment_home_v3 layout. It exposes a final reference to each
 * identified view, typed as the widget class the layout declares. The static inflate and bind
 * overloads all pass the same layout id to ViewDataBinding, which creates the concrete binding.
 * Its constructor must supply the views in exactly the declared parameter order. The two-argument
 * and one-argument forms only add DataBindingUtil's default component before delegating.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;
import com.alvabex.treasy.weight.CustomProgressBar3;

public abstract class FragmentHomeV3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout admissionProbability;

  @NonNull
  public final AppCompatTextView batchTv;

  @NonNull
  public final RecyclerView bottomRv;

  @NonNull
  public final TextView centerSchool;

  @NonNull
  public final TextView centerqw;

  @NonNull
  public final AppCompatTextView checkRank;

  @NonNull
  public final ConstraintLayout cicleRl;

  @NonNull
  public final TextView enrollmentPlan;

  @NonNull
  public final ConstraintLayout ensureLl;

  @NonNull
  public final AppCompatTextView findSchool;

  @NonNull
  public final AppCompatTextView fractionBar;

  @NonNull
  public final AppCompatTextView guaranteedNum;

  @NonNull
  public final TextView homeExclusiveRanking;

  /**
   * Typed as a custom progress widget from another package. Changing the tag in the XML means this
   * type and the matching cast must change too.
   */
  @NonNull
  public final CustomProgressBar3 homePro;

  @NonNull
  public final AppCompatTextView homeScore;

  @NonNull
  public final AppCompatImageView homeScoreIv;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView icEnd2;

  @NonNull
  public final ImageView icEnd3;

  @NonNull
  public final ConstraintLayout idHomeTopSearch;

  @NonNull
  public final AppCompatImageView idHomeTopSearchIcon;

  @NonNull
  public final ImageView imgHomeWechat;

  @NonNull
  public final ImageView imgHomeWechatBack;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivc;

  @NonNull
  public final ImageView ivc2;

  @NonNull
  public final ImageView ivc3;

  /**
   * Holds a FrameLayout despite the ll prefix.
   */
  @NonNull
  public final FrameLayout llExpert;

  @NonNull
  public final ConstraintLayout llTopSearch;

  @NonNull
  public final AppCompatTextView provincialBatchLine;

  @NonNull
  public final AppCompatTextView ranking;

  @NonNull
  public final RelativeLayout rlWechatGroup;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final ConstraintLayout safeLl;

  @NonNull
  public final AppCompatTextView schoolNum;

  @NonNull
  public final TextView specialistSchool;

  @NonNull
  public final ConstraintLayout sprintLl;

  @NonNull
  public final AppCompatTextView sprintNum;

  @NonNull
  public final AppCompatTextView stableNum;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  /**
   * Unlike the other tvN fields, this one is declared as AppCompatTextView. Code may rely on its
   * AppCompat type.
   */
  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv43;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv46;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv61;

  @NonNull
  public final TextView tv62;

  @NonNull
  public final TextView tvAImf;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvLoc;

  /**
   * Despite its tv prefix, this holds a LinearLayoutCompat container, not a text view.
   */
  @NonNull
  public final LinearLayoutCompat tvMore;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvc;

  @NonNull
  public final TextView tvc2;

  @NonNull
  public final TextView tvc3;

  /**
   * Most parameters share a type, such as TextView or AppCompatTextView. Passing two in the wrong
   * order still compiles but wires, for example, tv41 to the view meant for tv42. The order is
   * part of the contract with whoever constructs this class.
   */
  protected FragmentHomeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout admissionProbability, AppCompatTextView batchTv, RecyclerView bottomRv,
      TextView centerSchool, TextView centerqw, AppCompatTextView checkRank,
      ConstraintLayout cicleRl, TextView enrollmentPlan, ConstraintLayout ensureLl,
      AppCompatTextView findSchool, AppCompatTextView fractionBar, AppCompatTextView guaranteedNum,
      TextView homeExclusiveRanking, CustomProgressBar3 homePro, AppCompatTextView homeScore,
      AppCompatImageView homeScoreIv, ImageView icEnd, ImageView icEnd2, ImageView icEnd3,
      ConstraintLayout idHomeTopSearch, AppCompatImageView idHomeTopSearchIcon,
      ImageView imgHomeWechat, ImageView imgHomeWechatBack, AppCompatImageView iv1,
      AppCompatImageView iv2, ImageView ivMove, ImageView ivc, ImageView ivc2, ImageView ivc3,
      FrameLayout llExpert, ConstraintLayout llTopSearch, AppCompatTextView provincialBatchLine,
      AppCompatTextView ranking, RelativeLayout rlWechatGroup, RecyclerView rvCate,
      RecyclerView rvNews, ConstraintLayout safeLl, AppCompatTextView schoolNum,
      TextView specialistSchool, ConstraintLayout sprintLl, AppCompatTextView sprintNum,
      AppCompatTextView stableNum, AppCompatTextView subjectTv, TextView tv01, TextView tv1,
      TextView tv11, TextView tv12, TextView tv13, TextView tv14, AppCompatTextView tv2,
      TextView tv3, TextView tv4, TextView tv41, TextView tv42, TextView tv43, TextView tv44,
      TextView tv46, TextView tv5, TextView tv51, TextView tv6, TextView tv61, TextView tv62,
      TextView tvAImf, TextView tvAll, AppCompatTextView tvLoc, LinearLayoutCompat tvMore,
      TextView tvReceiveNum, TextView tvWechat, TextView tvc, TextView tvc2, TextView tvc3) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once in a final field, so the references stay fixed for the binding's
    // lifetime.
    this.admissionProbability = admissionProbability;
    this.batchTv = batchTv;
    this.bottomRv = bottomRv;
    this.centerSchool = centerSchool;
    this.centerqw = centerqw;
    this.checkRank = checkRank;
    this.cicleRl = cicleRl;
    this.enrollmentPlan = enrollmentPlan;
    this.ensureLl = ensureLl;
    this.findSchool = findSchool;
    this.fractionBar = fractionBar;
    this.guaranteedNum = guaranteedNum;
    this.homeExclusiveRanking = homeExclusiveRanking;
    this.homePro = homePro;
    this.homeScore = homeScore;
    this.homeScoreIv = homeScoreIv;
    this.icEnd = icEnd;
    this.icEnd2 = icEnd2;
    this.icEnd3 = icEnd3;
    this.idHomeTopSearch = idHomeTopSearch;
    this.idHomeTopSearchIcon = idHomeTopSearchIcon;
    this.imgHomeWechat = imgHomeWechat;
    this.imgHomeWechatBack = imgHomeWechatBack;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivMove = ivMove;
    this.ivc = ivc;
    this.ivc2 = ivc2;
    this.ivc3 = ivc3;
    this.llExpert = llExpert;
    this.llTopSearch = llTopSearch;
    this.provincialBatchLine = provincialBatchLine;
    this.ranking = ranking;
    this.rlWechatGroup = rlWechatGroup;
    this.rvCate = rvCate;
    this.rvNews = rvNews;
    this.safeLl = safeLl;
    this.schoolNum = schoolNum;
    this.specialistSchool = specialistSchool;
    this.sprintLl = sprintLl;
    this.sprintNum = sprintNum;
    this.stableNum = stableNum;
    this.subjectTv = subjectTv;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv43 = tv43;
    this.tv44 = tv44;
    this.tv46 = tv46;
    this.tv5 = tv5;
    this.tv51 = tv51;
    this.tv6 = tv6;
    this.tv61 = tv61;
    this.tv62 = tv62;
    this.tvAImf = tvAImf;
    this.tvAll = tvAll;
    this.tvLoc = tvLoc;
    this.tvMore = tvMore;
    this.tvReceiveNum = tvReceiveNum;
    this.tvWechat = tvWechat;
    this.tvc = tvc;
    this.tvc2 = tvc2;
    this.tvc3 = tvc3;
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers of this overload never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root only provides
    // layout params, and the caller adds the view.
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is unattached, and the caller must add it
    // to the view tree.
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, null, false, component);
  }

  public static FragmentHomeV3Binding bind(@NonNull View view) {
    // For views already inflated from fragment_home_v3, such as a fragment's root; other layouts
    // do not map to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows it with the cast. The component argument may
    // be null.
    return (FragmentHomeV3Binding)bind(component, view, R.layout.fragment_home_v3);
  }
}
