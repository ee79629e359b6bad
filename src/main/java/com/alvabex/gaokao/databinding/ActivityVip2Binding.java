/*
 * Abstract binding for the activity_vip2 layout that exposes its views as public final fields,
 * among them a Toolbar, a ConstraintLayout, an OpenVipRollView and many LinearLayouts, TextViews
 * and ImageViews. A subclass supplies the views through the constructor. Each public inflate or
 * bind overload fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated twin
 * taking an explicit component, which calls the superclass's inflateInternal or bind with
 * R.layout.activity_vip2.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;
import com.alvabex.treasy.weight.OpenVipRollView;

public abstract class ActivityVip2Binding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and never reassigned, so they refer to the views
   * present when the binding was created.
   */
  @NonNull
  public final ImageView idIvAliIcon;

  @NonNull
  public final ImageView idIvPrivate;

  @NonNull
  public final ImageView idIvWxIcon;

  @NonNull
  public final LinearLayout idLlXy;

  @NonNull
  public final RelativeLayout idRlPrivate;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvQy;

  @NonNull
  public final TextView idVipTvTxt;

  @NonNull
  public final ImageView ivAlPay;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linearAlipay;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearWx;

  @NonNull
  public final LinearLayout linerTopOne;

  @NonNull
  public final LinearLayout linerTopPrice;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView newTv;

  /**
   * Typed as the OpenVipRollView class from com.alvabex.treasy.weight rather than a framework
   * widget.
   */
  @NonNull
  public final OpenVipRollView openRv;

  @NonNull
  public final LinearLayout paySel;

  @NonNull
  public final LinearLayout smallLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvOldDown;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPriceBottom;

  @NonNull
  public final TextView tvPriceVip;

  @NonNull
  public final TextView tvPriceVipBottom;

  @NonNull
  public final TextView tvSmallPriceVip;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvmillisecond;

  @NonNull
  public final TextView tvminute;

  @NonNull
  public final TextView tvsecond;

  @NonNull
  public final ConstraintLayout viewTop;

  @NonNull
  public final LinearLayout vipLine;

  @NonNull
  public final LinearLayout vipLine1;

  /**
   * Parameters follow field-name order and many share a type, such as fourteen LinearLayouts, so a
   * caller that swaps two of them still compiles but binds views to the wrong fields.
   */
  protected ActivityVip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvAliIcon,
      ImageView idIvPrivate,
      ImageView idIvWxIcon,
      LinearLayout idLlXy,
      RelativeLayout idRlPrivate,
      Toolbar idToolbar,
      TextView idTvQy,
      TextView idVipTvTxt,
      ImageView ivAlPay,
      ImageView ivDiscount,
      ImageView ivWxPay,
      LinearLayout linear,
      LinearLayout linear4,
      LinearLayout linear5,
      LinearLayout linearAlipay,
      LinearLayout linearBottom,
      LinearLayout linearWx,
      LinearLayout linerTopOne,
      LinearLayout linerTopPrice,
      LinearLayout ll1,
      TextView newTv,
      OpenVipRollView openRv,
      LinearLayout paySel,
      LinearLayout smallLine,
      TextView tv1,
      TextView tv11,
      TextView tvOldDown,
      TextView tvOldPrice,
      TextView tvOldPriceBottom,
      TextView tvPriceVip,
      TextView tvPriceVipBottom,
      TextView tvSmallPriceVip,
      TextView tvTag,
      TextView tvmillisecond,
      TextView tvminute,
      TextView tvsecond,
      ConstraintLayout viewTop,
      LinearLayout vipLine,
      LinearLayout vipLine1) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvAliIcon = idIvAliIcon;
    this.idIvPrivate = idIvPrivate;
    this.idIvWxIcon = idIvWxIcon;
    this.idLlXy = idLlXy;
    this.idRlPrivate = idRlPrivate;
    this.idToolbar = idToolbar;
    this.idTvQy = idTvQy;
    this.idVipTvTxt = idVipTvTxt;
    this.ivAlPay = ivAlPay;
    this.ivDiscount = ivDiscount;
    this.ivWxPay = ivWxPay;
    this.linear = linear;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linearAlipay = linearAlipay;
    this.linearBottom = linearBottom;
    this.linearWx = linearWx;
    this.linerTopOne = linerTopOne;
    this.linerTopPrice = linerTopPrice;
    this.ll1 = ll1;
    this.newTv = newTv;
    this.openRv = openRv;
    this.paySel = paySel;
    this.smallLine = smallLine;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tvOldDown = tvOldDown;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceBottom = tvOldPriceBottom;
    this.tvPriceVip = tvPriceVip;
    this.tvPriceVipBottom = tvPriceVipBottom;
    this.tvSmallPriceVip = tvSmallPriceVip;
    this.tvTag = tvTag;
    this.tvmillisecond = tvmillisecond;
    this.tvminute = tvminute;
    this.tvsecond = tvsecond;
    this.viewTop = viewTop;
    this.vipLine = vipLine;
    this.vipLine1 = vipLine1;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and passes it straight to inflateInternal; the non-deprecated
   * overload above is the one that supplies the default.
   */
  @Deprecated
  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVip2Binding>inflateInternal(inflater, R.layout.activity_vip2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVip2Binding>inflateInternal(inflater, R.layout.activity_vip2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vip2 instead of inflating a new one, using the
   * default component.
   */
  public static ActivityVip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.activity_vip2 so the superclass's bind looks up the binding for that layout,
   * then casts the result to ActivityVip2Binding.
   */
  @Deprecated
  public static ActivityVip2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVip2Binding)bind(component, view, R.layout.activity_vip2);
  }
}
