/*
 * Exposes typed, final references to the views of the frag_enrollment_plan layout, including three
 * RecyclerViews and several LinearLayoutCompat groups, so calling code uses fields instead of
 * looking views up. The static inflate overloads create a new tree from the layout, and bind wraps
 * an existing one. Both routes end in ViewDataBinding helpers that choose the concrete subclass,
 * which fills the fields through the protected constructor.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

/**
 * Abstract: callers get a subclass from inflate or bind, and that subclass's constructor supplies
 * all the views.
 */
@SuppressWarnings("unchecked")
public abstract class FragEnrollmentPlanBinding extends ViewDataBinding {
  /**
   * Each field is public, final and marked non-null, so it is set once in the constructor and
   * stays fixed for the binding's life.
   */
  @NonNull
  public final ConstraintLayout brochureCl;

  @NonNull
  public final ConstraintLayout brochureLookMore;

  @NonNull
  public final RecyclerView brochureRv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final TextView kemuTv;

  @NonNull
  public final TextView piciTv;

  @NonNull
  public final ConstraintLayout planCl;

  @NonNull
  public final RecyclerView planRv;

  @NonNull
  public final ConstraintLayout planTop;

  @NonNull
  public final LinearLayoutCompat selCity;

  @NonNull
  public final LinearLayoutCompat selKemu;

  @NonNull
  public final LinearLayoutCompat selPici;

  @NonNull
  public final LinearLayoutCompat selYear;

  @NonNull
  public final LinearLayoutCompat tagLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvZixun;

  @NonNull
  public final TextView yearTv;

  @NonNull
  public final ConstraintLayout ziXunCl;

  @NonNull
  public final ConstraintLayout zixunMore;

  @NonNull
  public final RecyclerView zixunRv;

  /**
   * Parameter order matches the field declarations. Many share the type TextView (tv1 to tv7,
   * cityTv, yearTv and others), so a misordered call from a subclass still compiles but binds the
   * wrong views.
   */
  protected FragEnrollmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brochureCl, ConstraintLayout brochureLookMore, RecyclerView brochureRv,
      TextView cityTv, AppCompatImageView ivEmpty, TextView kemuTv, TextView piciTv,
      ConstraintLayout planCl, RecyclerView planRv, ConstraintLayout planTop,
      LinearLayoutCompat selCity, LinearLayoutCompat selKemu, LinearLayoutCompat selPici,
      LinearLayoutCompat selYear, LinearLayoutCompat tagLl, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tvZixun, TextView yearTv,
      ConstraintLayout ziXunCl, ConstraintLayout zixunMore, RecyclerView zixunRv) {
    // The superclass stores the component, the root and the observed-field count before the views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.brochureCl = brochureCl;
    this.brochureLookMore = brochureLookMore;
    this.brochureRv = brochureRv;
    this.cityTv = cityTv;
    this.ivEmpty = ivEmpty;
    this.kemuTv = kemuTv;
    this.piciTv = piciTv;
    this.planCl = planCl;
    this.planRv = planRv;
    this.planTop = planTop;
    this.selCity = selCity;
    this.selKemu = selKemu;
    this.selPici = selPici;
    this.selYear = selYear;
    this.tagLl = tagLl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvZixun = tvZixun;
    this.yearTv = yearTv;
    this.ziXunCl = ziXunCl;
    this.zixunMore = zixunMore;
    this.zixunRv = zixunRv;
  }

  @NonNull
  public static FragEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so any component set for the whole app
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_enrollment_plan, attaching the result to root only when attachToRoot
    // is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragEnrollmentPlanBinding>inflateInternal(inflater, R.layout.frag_enrollment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant, again filling in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree with no parent layout parameters; the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<FragEnrollmentPlanBinding>inflateInternal(inflater, R.layout.frag_enrollment_plan, null, false, component);
  }

  public static FragEnrollmentPlanBinding bind(@NonNull View view) {
    // For views that already exist, so nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragEnrollmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a frag_enrollment_plan tree, since the binding
    // is looked up by that layout id.
    return (FragEnrollmentPlanBinding)bind(component, view, R.layout.frag_enrollment_plan);
  }
}
