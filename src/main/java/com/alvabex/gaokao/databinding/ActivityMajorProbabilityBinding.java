/*
 * Exposes the views of the activity_major_probability layout as typed, final fields, and offers
 * static entry points that either inflate that layout or wrap a view that already holds it. Each
 * inflate and bind overload without a component argument fetches the default binding component and
 * forwards to its deprecated twin. That twin hands the fixed layout id to the ViewDataBinding
 * base, which builds the binding. The fields are set once in the constructor, so activity code
 * reaches views through them instead of looking them up by id.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

/**
 * Abstract so that a subclass resolves the views; code that uses the layout depends only on these
 * public fields and the static factories.
 */
public abstract class ActivityMajorProbabilityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final AppCompatTextView goVip;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llMajor;

  @NonNull
  public final LinearLayoutCompat llMaster;

  @NonNull
  public final LinearLayoutCompat llSchollInfo;

  @NonNull
  public final RecyclerView rvMajor;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAi;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvJh;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvMajorName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSchool211;

  @NonNull
  public final AppCompatTextView tvSchool985;

  @NonNull
  public final AppCompatTextView tvSchoolGong;

  @NonNull
  public final AppCompatTextView tvSchoolLocation;

  @NonNull
  public final AppCompatTextView tvSchoolShuang;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvXuanke;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Receives each view already resolved and cast by a subclass and stores it without checks. The
   * argument order must match the parameter list exactly: swapping two views of the same type,
   * such as two AppCompatTextView arguments, still compiles but points each field at the wrong
   * view.
   */
  protected ActivityMajorProbabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, AppCompatTextView goVip, Toolbar idToolbar, AppCompatImageView img1,
      AppCompatImageView img2, AppCompatImageView img3, AppCompatImageView ivAdd, AppCompatImageView ivHead,
      LinearLayoutCompat ll1, LinearLayoutCompat ll2, LinearLayoutCompat llAdd, ConstraintLayout llBottom,
      LinearLayoutCompat llMajor, LinearLayoutCompat llMaster, LinearLayoutCompat llSchollInfo,
      RecyclerView rvMajor, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3,
      AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6, AppCompatTextView tv7,
      AppCompatTextView tv8, AppCompatTextView tv9, AppCompatTextView tvAdd, AppCompatTextView tvAi,
      AppCompatTextView tvCode, AppCompatTextView tvDesc, AppCompatTextView tvDetail, AppCompatTextView tvJh,
      AppCompatTextView tvLength, AppCompatTextView tvMajorName, AppCompatTextView tvName,
      AppCompatTextView tvSchool211, AppCompatTextView tvSchool985, AppCompatTextView tvSchoolGong,
      AppCompatTextView tvSchoolLocation, AppCompatTextView tvSchoolShuang, AppCompatTextView tvTag,
      AppCompatTextView tvTitle, AppCompatTextView tvXuanke, View view1, View view3, View view4, View view5) {
    // The base keeps the component and root, and sizes its listener table from _localFieldCount,
    // the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.goVip = goVip;
    this.idToolbar = idToolbar;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivAdd = ivAdd;
    this.ivHead = ivHead;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llMajor = llMajor;
    this.llMaster = llMaster;
    this.llSchollInfo = llSchollInfo;
    this.rvMajor = rvMajor;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAdd = tvAdd;
    this.tvAi = tvAi;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvJh = tvJh;
    this.tvLength = tvLength;
    this.tvMajorName = tvMajorName;
    this.tvName = tvName;
    this.tvSchool211 = tvSchool211;
    this.tvSchool985 = tvSchool985;
    this.tvSchoolGong = tvSchoolGong;
    this.tvSchoolLocation = tvSchoolLocation;
    this.tvSchoolShuang = tvSchoolShuang;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvXuanke = tvXuanke;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Inflates the layout with the default component. root supplies layout parameters, and when
   * attachToRoot is true the new view is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMajorProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The layout id is fixed here, so every overload
   * builds a binding for activity_major_probability.
   */
  @Deprecated
  @NonNull
  public static ActivityMajorProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorProbabilityBinding>inflateInternal(inflater, R.layout.activity_major_probability, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and stays
   * detached until the caller sets it as content or adds it.
   */
  @NonNull
  public static ActivityMajorProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMajorProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what the one-argument inflate relies on: nothing is attached and
    // no parent parameters are applied.
    return ViewDataBinding.<ActivityMajorProbabilityBinding>inflateInternal(inflater, R.layout.activity_major_probability, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout, such as one inflated without data
   * binding, using the default component.
   */
  public static ActivityMajorProbabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorProbabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the binding for the view and this layout id as a ViewDataBinding, so the
    // cast narrows it to this type.
    return (ActivityMajorProbabilityBinding)bind(component, view, R.layout.activity_major_probability);
  }
}
