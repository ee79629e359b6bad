/*
 * Exposes typed, non-null references to the views of the fragment_volunteer layout, plus static
 * factories that produce them. The inflate overloads inflate R.layout.fragment_volunteer through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * The short forms pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that take
 * a component. The class is abstract, so any instance is a subclass that fills every field through
 * the protected constructor, and callers then reach views as fields instead of looking them up by
 * id. The layout's root view has no field here.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

/**
 * Each public field is final and assigned once in the constructor, so one binding instance refers
 * to one inflated view tree for its whole life; to show the layout again, inflate a new binding.
 */
public abstract class FragmentVolunteerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addNewLine;

  @NonNull
  public final LinearLayoutCompat addOneLine;

  @NonNull
  public final LinearLayoutCompat bottomLine;

  @NonNull
  public final AppCompatTextView cityTv;

  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final ConstraintLayout infoLoveCl;

  @NonNull
  public final AppCompatTextView infoTv;

  /**
   * ivBack is typed as the platform ImageView rather than an AppCompat class, so only ImageView
   * methods are available through this field without a cast.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final LinearLayoutCompat line2;

  @NonNull
  public final LinearLayoutCompat lineBottom;

  @NonNull
  public final AppCompatTextView majorTv;

  @NonNull
  public final AppCompatImageView modifyTv;

  @NonNull
  public final LinearLayoutCompat newLine;

  @NonNull
  public final LinearLayoutCompat oneKeyLine;

  @NonNull
  public final RelativeLayout riskRl1;

  @NonNull
  public final RelativeLayout riskRl2;

  @NonNull
  public final RelativeLayout riskRl3;

  @NonNull
  public final AppCompatTextView riskTv1;

  @NonNull
  public final AppCompatTextView riskTv2;

  @NonNull
  public final AppCompatTextView riskTv3;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final AppCompatTextView schoolTv;

  @NonNull
  public final AppCompatImageView selectImg1;

  @NonNull
  public final AppCompatImageView selectImg2;

  @NonNull
  public final AppCompatImageView selectImg3;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv3;

  /**
   * view, view1, view2 and view3 are declared as plain View, so code using them gets only the base
   * View API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ConstraintLayout volunteerCl;

  /**
   * Only the reference is supplied; nothing in this binding sets an adapter or layout manager on
   * volunteerRv.
   */
  @NonNull
  public final RecyclerView volunteerRv;

  /**
   * Takes the views in field declaration order, and a subclass must pass them in exactly this
   * order: neighbouring parameters share types such as LinearLayoutCompat and AppCompatTextView,
   * so a swap would still compile but bind the wrong view.
   */
  protected FragmentVolunteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addNewLine, LinearLayoutCompat addOneLine, LinearLayoutCompat bottomLine,
      AppCompatTextView cityTv, ConstraintLayout infoCl, ConstraintLayout infoLoveCl,
      AppCompatTextView infoTv, ImageView ivBack, LinearLayoutCompat line1,
      LinearLayoutCompat line2, LinearLayoutCompat lineBottom, AppCompatTextView majorTv,
      AppCompatImageView modifyTv, LinearLayoutCompat newLine, LinearLayoutCompat oneKeyLine,
      RelativeLayout riskRl1, RelativeLayout riskRl2, RelativeLayout riskRl3,
      AppCompatTextView riskTv1, AppCompatTextView riskTv2, AppCompatTextView riskTv3,
      RelativeLayout rlScore, AppCompatTextView schoolTv, AppCompatImageView selectImg1,
      AppCompatImageView selectImg2, AppCompatImageView selectImg3, AppCompatTextView title1,
      AppCompatTextView titleTv, AppCompatTextView tv1, AppCompatTextView tv3, View view,
      View view1, View view2, View view3, ConstraintLayout volunteerCl, RecyclerView volunteerRv) {
    // The superclass records the binding component, root view and local field count before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewLine = addNewLine;
    this.addOneLine = addOneLine;
    this.bottomLine = bottomLine;
    this.cityTv = cityTv;
    this.infoCl = infoCl;
    this.infoLoveCl = infoLoveCl;
    this.infoTv = infoTv;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBottom = lineBottom;
    this.majorTv = majorTv;
    this.modifyTv = modifyTv;
    this.newLine = newLine;
    this.oneKeyLine = oneKeyLine;
    this.riskRl1 = riskRl1;
    this.riskRl2 = riskRl2;
    this.riskRl3 = riskRl3;
    this.riskTv1 = riskTv1;
    this.riskTv2 = riskTv2;
    this.riskTv3 = riskTv3;
    this.rlScore = rlScore;
    this.schoolTv = schoolTv;
    this.selectImg1 = selectImg1;
    this.selectImg2 = selectImg2;
    this.selectImg3 = selectImg3;
    this.title1 = title1;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.volunteerCl = volunteerCl;
    this.volunteerRv = volunteerRv;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVolunteerBinding>inflateInternal(inflater, R.layout.fragment_volunteer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVolunteerBinding>inflateInternal(inflater, R.layout.fragment_volunteer, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_volunteer, using the default binding component.
   */
  public static FragmentVolunteerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVolunteerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVolunteerBinding)bind(component, view, R.layout.fragment_volunteer);
  }
}
