/*
 * Abstract binding that exposes the title, content, cancel and confirm TextViews as final public
 * fields, set once by the constructor. bind attaches an existing view to the vip_link_retain_pop
 * layout through the default binding component.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class VipLinkRetainPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order cancel, confirm, content, title, and subclasses must follow that
   * order.
   */
  protected VipLinkRetainPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VipLinkRetainPopBinding bind(@NonNull View view) {
    return (VipLinkRetainPopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_link_retain_pop);
  }
}
