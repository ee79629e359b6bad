/*
 * Exposes typed references to the views of the vip_retention_new_pop layout, with static factories
 * that create them. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.vip_retention_new_pop, and the bind overloads wrap a view tree that already exists. The
 * short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Any instance is
 * a subclass that fills the final fields once in the constructor; the layout's root view has no
 * field of its own.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class VipRetentionNewPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  /**
   * ivCancel and ivConfirm are typed as AppCompatTextView, so they offer TextView methods rather
   * than ImageView ones.
   */
  @NonNull
  public final AppCompatTextView ivCancel;

  @NonNull
  public final AppCompatTextView ivConfirm;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final LinearLayoutCompat linearBottom;

  @NonNull
  public final LinearLayoutCompat linearSelect;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * tvmillisecond, tvminute and tvsecond are plain TextView fields, and nothing in this binding
   * sets text on them.
   */
  @NonNull
  public final TextView tvmillisecond;

  @NonNull
  public final TextView tvminute;

  @NonNull
  public final TextView tvsecond;

  /**
   * The three TextView parameters are ordered millisecond, minute, second and share one type, so a
   * caller that passes them out of order would still compile but put values in the wrong view.
   */
  protected VipRetentionNewPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, AppCompatTextView ivCancel, AppCompatTextView ivConfirm,
      ImageView ivSelect, LinearLayoutCompat line1, LinearLayoutCompat linearBottom,
      LinearLayoutCompat linearSelect, AppCompatTextView tv1, AppCompatTextView tv2,
      TextView tvmillisecond, TextView tvminute, TextView tvsecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivSelect = ivSelect;
    this.line1 = line1;
    this.linearBottom = linearBottom;
    this.linearSelect = linearSelect;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvmillisecond = tvmillisecond;
    this.tvminute = tvminute;
    this.tvsecond = tvsecond;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static VipRetentionNewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipRetentionNewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipRetentionNewPopBinding>inflateInternal(inflater, R.layout.vip_retention_new_pop, root, attachToRoot, component);
  }

  @NonNull
  public static VipRetentionNewPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipRetentionNewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipRetentionNewPopBinding>inflateInternal(inflater, R.layout.vip_retention_new_pop, null, false, component);
  }

  /**
   * Wraps a view already inflated from vip_retention_new_pop, using the default component.
   */
  public static VipRetentionNewPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRetentionNewPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipRetentionNewPopBinding)bind(component, view, R.layout.vip_retention_new_pop);
  }
}
