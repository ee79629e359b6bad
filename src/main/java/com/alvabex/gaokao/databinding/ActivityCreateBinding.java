/*
 * Exposes the tvCreateInfo TextView of the activity_create layout and the static ways to obtain a
 * binding for it. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_create, while the bind overloads wrap a view that is already inflated. The
 * forms without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class ActivityCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateInfo;

  protected ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateInfo = tvCreateInfo;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }

  public static ActivityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_create, and its result is cast to this type.
    return (ActivityCreateBinding)bind(component, view, R.layout.activity_create);
  }
}
