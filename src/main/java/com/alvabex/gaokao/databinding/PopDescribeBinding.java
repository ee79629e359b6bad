/*
 * Exposes the three text views of the pop_describe layout as final fields that the constructor
 * sets once. bind turns a view of that layout into this binding type by casting the binding built
 * for it.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class PopDescribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected PopDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopDescribeBinding bind(@NonNull View view) {
    // Binds with the default component and the layout id R.layout.pop_describe, then casts the
    // result to this type.
    return (PopDescribeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_describe);
  }
}
