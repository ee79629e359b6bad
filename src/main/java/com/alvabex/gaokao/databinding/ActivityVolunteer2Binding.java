/*
 * Holds typed, final references to the views of the activity_volunteer2 layout so callers reach
 * them as fields instead of looking each one up. The static inflate methods build a new view tree
 * from that layout, and bind wraps a tree that already exists. Both routes end in a
 * ViewDataBinding helper that picks the concrete subclass, which fills these fields through the
 * protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which are where the layout id
 * is named.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

/**
 * Abstract: the inflate and bind factories return a subclass whose constructor supplies every
 * view, so callers use those factories rather than building one themselves.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVolunteer2Binding extends ViewDataBinding {
  /**
   * Each view field is public, final and marked non-null, so it is set once in the constructor and
   * stays fixed for the binding's lifetime.
   */
  @NonNull
  public final LinearLayoutCompat bottomLine;

  @NonNull
  public final AppCompatTextView careTv;

  @NonNull
  public final AppCompatTextView cityTv;

  @NonNull
  public final AppCompatTextView describeTv;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final AppCompatImageView infoImg;

  @NonNull
  public final ConstraintLayout infoLoveCl;

  @NonNull
  public final AppCompatTextView infoTv;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final LinearLayoutCompat line2;

  @NonNull
  public final AppCompatTextView majorTv;

  @NonNull
  public final AppCompatImageView modifyTv;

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
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes the views in the same order the fields are declared, and a subclass must pass them in
   * that order. Several parameters share a type, such as the three RelativeLayout risk rows or the
   * four plain View fields, so a swapped argument would still compile but bind the wrong view.
   */
  protected ActivityVolunteer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLine, AppCompatTextView careTv, AppCompatTextView cityTv,
      AppCompatTextView describeTv, Toolbar idToolbar, AppCompatImageView infoImg,
      ConstraintLayout infoLoveCl, AppCompatTextView infoTv, LinearLayoutCompat line1,
      LinearLayoutCompat line2, AppCompatTextView majorTv, AppCompatImageView modifyTv,
      LinearLayoutCompat oneKeyLine, RelativeLayout riskRl1, RelativeLayout riskRl2,
      RelativeLayout riskRl3, AppCompatTextView riskTv1, AppCompatTextView riskTv2,
      AppCompatTextView riskTv3, RelativeLayout rlScore, AppCompatTextView schoolTv,
      AppCompatImageView selectImg1, AppCompatImageView selectImg2, AppCompatImageView selectImg3,
      AppCompatTextView tv1, AppCompatTextView tv3, View view, View view1, View view2, View view3) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.careTv = careTv;
    this.cityTv = cityTv;
    this.describeTv = describeTv;
    this.idToolbar = idToolbar;
    this.infoImg = infoImg;
    this.infoLoveCl = infoLoveCl;
    this.infoTv = infoTv;
    this.line1 = line1;
    this.line2 = line2;
    this.majorTv = majorTv;
    this.modifyTv = modifyTv;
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
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityVolunteer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so any component set for the whole app
    // is used without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolunteer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_volunteer2, attaching it to root only when
    // attachToRoot is true (otherwise root just supplies layout parameters), and returns the
    // binding for the new tree.
    return ViewDataBinding.<ActivityVolunteer2Binding>inflateInternal(inflater, R.layout.activity_volunteer2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVolunteer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload, for the case with no
    // parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVolunteer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is detached and gets no layout parameters
    // from a parent; the caller must attach the root view itself.
    return ViewDataBinding.<ActivityVolunteer2Binding>inflateInternal(inflater, R.layout.activity_volunteer2, null, false, component);
  }

  public static ActivityVolunteer2Binding bind(@NonNull View view) {
    // Wraps views that were already inflated instead of creating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVolunteer2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from activity_volunteer2, since the
    // binding is looked up by that layout id.
    return (ActivityVolunteer2Binding)bind(component, view, R.layout.activity_volunteer2);
  }
}
