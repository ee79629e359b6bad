/*
 * Exposes the views of fragment_expert_consultation as final fields: images, text views, several
 * LinearLayout containers and the rvExpert list. The static inflate and bind overloads create or
 * look up the binding. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, which call
 * ViewDataBinding directly.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

public abstract class FragmentExpertConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callImg;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llwx;

  @NonNull
  public final LinearLayout llzfb;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final LinearLayout tvPay;

  protected FragmentExpertConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callImg,
      TextView discountTv,
      TextView infoTv,
      ImageView ivTop,
      ImageView ivWx,
      ImageView ivZfb,
      LinearLayout ll1,
      LinearLayout llwx,
      LinearLayout llzfb,
      LinearLayout payLl,
      RecyclerView rvExpert,
      LinearLayout tvPay) {
    // The base class receives only the shared arguments; the twelve views are stored here as final
    // fields and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.callImg = callImg;
    this.discountTv = discountTv;
    this.infoTv = infoTv;
    this.ivTop = ivTop;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.ll1 = ll1;
    this.llwx = llwx;
    this.llzfb = llzfb;
    this.payLl = payLl;
    this.rvExpert = rvExpert;
    this.tvPay = tvPay;
  }

  /**
   * Inflates into root; with attachToRoot true the new view is added to root, otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentExpertConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object and handed to inflateInternal as is.
    return ViewDataBinding.<FragmentExpertConsultationBinding>inflateInternal(inflater, R.layout.fragment_expert_consultation, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a view tree.
   */
  @NonNull
  public static FragmentExpertConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertConsultationBinding>inflateInternal(inflater, R.layout.fragment_expert_consultation, null, false, component);
  }

  /**
   * Binds an already inflated fragment_expert_consultation view using the default component.
   */
  public static FragmentExpertConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id; the cast assumes the view was inflated from
    // fragment_expert_consultation.
    return (FragmentExpertConsultationBinding)bind(component, view, R.layout.fragment_expert_consultation);
  }
}
