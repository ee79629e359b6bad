/*
 * Binding base class for the frag_school_detail_v1 layout. It holds one final reference per
 * identified view and offers static factories that either inflate the layout or attach to an
 * already inflated root. Each factory passes the same layout id to ViewDataBinding, which creates
 * the concrete binding. The subclass constructor must supply every view in the exact parameter
 * order declared here. The two-argument overloads only fill in DataBindingUtil's default
 * component.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragSchoolDetailV1Binding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final RecyclerView encyclopediaRv;

  @NonNull
  public final SmartRefreshLayout encyclopediaSrf;

  @NonNull
  public final ConstraintLayout encyclopediacl;

  @NonNull
  public final ConstraintLayout evaluateCl;

  @NonNull
  public final ConstraintLayout evaluateLookMore;

  @NonNull
  public final RecyclerView evaluateRv;

  @NonNull
  public final TextView foodTv;

  @NonNull
  public final TextView foodTvTitle;

  @NonNull
  public final ConstraintLayout idLlMajor;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ConstraintLayout majorLookMore;

  @NonNull
  public final RecyclerView majorRv;

  @NonNull
  public final ConstraintLayout schoolDetailMajorTop;

  @NonNull
  public final ConstraintLayout sourceCl;

  @NonNull
  public final RecyclerView sourceRv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * All parameters of one type can be swapped without a compile error. A subclass passing two
   * TextViews in the wrong order builds fine but binds, say, tv5 to the view meant for tv51, so
   * keep this order in step with the subclass.
   */
  protected FragSchoolDetailV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, ConstraintLayout clDefault, RecyclerView encyclopediaRv,
      SmartRefreshLayout encyclopediaSrf, ConstraintLayout encyclopediacl,
      ConstraintLayout evaluateCl, ConstraintLayout evaluateLookMore, RecyclerView evaluateRv,
      TextView foodTv, TextView foodTvTitle, ConstraintLayout idLlMajor,
      AppCompatImageView ivEmpty, ConstraintLayout majorLookMore, RecyclerView majorRv,
      ConstraintLayout schoolDetailMajorTop, ConstraintLayout sourceCl, RecyclerView sourceRv,
      TextView tv1, TextView tv11, TextView tv12, TextView tv2, TextView tv4, TextView tv5,
      TextView tv51, TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
    // The base class keeps the binding component, the root view and the number of observable
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final, so a binding instance never points to a
    // different view later.
    this.areaTv = areaTv;
    this.clDefault = clDefault;
    this.encyclopediaRv = encyclopediaRv;
    this.encyclopediaSrf = encyclopediaSrf;
    this.encyclopediacl = encyclopediacl;
    this.evaluateCl = evaluateCl;
    this.evaluateLookMore = evaluateLookMore;
    this.evaluateRv = evaluateRv;
    this.foodTv = foodTv;
    this.foodTvTitle = foodTvTitle;
    this.idLlMajor = idLlMajor;
    this.ivEmpty = ivEmpty;
    this.majorLookMore = majorLookMore;
    this.majorRv = majorRv;
    this.schoolDetailMajorTop = schoolDetailMajorTop;
    this.sourceCl = sourceCl;
    this.sourceRv = sourceRv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv51 = tv51;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @NonNull
  public static FragSchoolDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component, so
    // non-deprecated callers never handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSchoolDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragSchoolDetailV1Binding>inflateInternal(inflater, R.layout.frag_school_detail_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FragSchoolDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSchoolDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the root gets no parent-derived layout params; the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragSchoolDetailV1Binding>inflateInternal(inflater, R.layout.frag_school_detail_v1, null, false, component);
  }

  public static FragSchoolDetailV1Binding bind(@NonNull View view) {
    // The view must be the root of an inflated frag_school_detail_v1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSchoolDetailV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding returned for this layout id to this type.
    return (FragSchoolDetailV1Binding)bind(component, view, R.layout.frag_school_detail_v1);
  }
}
