/*
 * Exposes the close and image ImageViews and the confirm and content TextViews of the
 * pop_home_group layout as final fields that the constructor sets once. bind turns an inflated
 * view of that layout into this binding type.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class PopHomeGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  protected PopHomeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivImage,
      TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopHomeGroupBinding bind(@NonNull View view) {
    // Binds with the default component and the pop_home_group layout id, then casts the result to
    // this binding type.
    return (PopHomeGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_home_group);
  }
}
