/*
 * Exposes the views of the activity_master_pay layout as final, typed fields, and gives static
 * ways to inflate that layout or bind a view that already holds it. Overloads without a component
 * fetch the default one and forward to the deprecated overloads, which pass the fixed layout id to
 * the ViewDataBinding base.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

/**
 * Abstract so that a subclass resolves the views; the constructor only stores what it is given.
 */
public abstract class ActivityMasterPayBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView imgAliCheck;

  @NonNull
  public final AppCompatImageView imgAlipay;

  @NonNull
  public final AppCompatImageView imgWechat;

  @NonNull
  public final AppCompatImageView imgWechatCheck;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final View view1;

  /**
   * Takes each view already cast by a subclass. The two RelativeLayout parameters share a type, as
   * do the several AppCompatImageView and AppCompatTextView parameters, so an argument given in
   * the wrong place still compiles and binds a field to the wrong view.
   */
  protected ActivityMasterPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar idToolbar, AppCompatImageView img2, AppCompatImageView imgAliCheck,
      AppCompatImageView imgAlipay, AppCompatImageView imgWechat, AppCompatImageView imgWechatCheck,
      LinearLayoutCompat llPay, RelativeLayout rlAlipay, RelativeLayout rlWechat,
      AppCompatTextView tvDesc, AppCompatTextView tvName, AppCompatTextView tvOldPrice,
      AppCompatTextView tvPay, AppCompatTextView tvPhone, AppCompatTextView tvPrice,
      AppCompatTextView tvScore, View view1) {
    // _localFieldCount sizes the base's table of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.img2 = img2;
    this.imgAliCheck = imgAliCheck;
    this.imgAlipay = imgAlipay;
    this.imgWechat = imgWechat;
    this.imgWechatCheck = imgWechatCheck;
    this.llPay = llPay;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.view1 = view1;
  }

  /**
   * root lends layout parameters, and attachToRoot set to true also adds the new view to it.
   */
  @NonNull
  public static ActivityMasterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so each builds a binding for activity_master_pay only.
    return ViewDataBinding.<ActivityMasterPayBinding>inflateInternal(inflater, R.layout.activity_master_pay, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters and stays detached until the caller
   * places it.
   */
  @NonNull
  public static ActivityMasterPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterPayBinding>inflateInternal(inflater, R.layout.activity_master_pay, null, false, component);
  }

  /**
   * For a view that is already this layout's root; the default component is used.
   */
  public static ActivityMasterPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a ViewDataBinding for that view and layout id, which the cast narrows to
    // this type.
    return (ActivityMasterPayBinding)bind(component, view, R.layout.activity_master_pay);
  }
}
