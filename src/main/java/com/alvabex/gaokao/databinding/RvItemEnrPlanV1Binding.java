/*
 * Holds typed references to the views of the rv_item_enr_plan_v1 layout, with matching static
 * inflate and bind factories. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The deprecated ones either inflate
 * R.layout.rv_item_enr_plan_v1 through ViewDataBinding.inflateInternal or wrap an existing view.
 * enrPlanCl is the layout's root view itself, so callers reach the root through a public field.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class RvItemEnrPlanV1Binding extends ViewDataBinding {
  /**
   * enrPlanCl receives slot 0 of the mapped views, which is the root of the inflated item.
   */
  @NonNull
  public final ConstraintLayout enrPlanCl;

  @NonNull
  public final TextView idTvTime;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final ConstraintLayout itemLeftCl;

  @NonNull
  public final TextView itemLocationTv;

  @NonNull
  public final ImageView iv1;

  /**
   * Parameters follow field declaration order. idTvTime, idTvTitle and itemLocationTv share the
   * TextView type, so swapping them would compile but fill the wrong fields.
   */
  protected RvItemEnrPlanV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout enrPlanCl, TextView idTvTime, TextView idTvTitle,
      ConstraintLayout itemLeftCl, TextView itemLocationTv, ImageView iv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrPlanCl = enrPlanCl;
    this.idTvTime = idTvTime;
    this.idTvTitle = idTvTitle;
    this.itemLeftCl = itemLeftCl;
    this.itemLocationTv = itemLocationTv;
    this.iv1 = iv1;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated item.
   */
  @NonNull
  public static RvItemEnrPlanV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemEnrPlanV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemEnrPlanV1Binding>inflateInternal(inflater, R.layout.rv_item_enr_plan_v1, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemEnrPlanV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemEnrPlanV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemEnrPlanV1Binding>inflateInternal(inflater, R.layout.rv_item_enr_plan_v1, null, false, component);
  }

  /**
   * Wraps an already inflated rv_item_enr_plan_v1 view, using the default component.
   */
  public static RvItemEnrPlanV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemEnrPlanV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemEnrPlanV1Binding)bind(component, view, R.layout.rv_item_enr_plan_v1);
  }
}
