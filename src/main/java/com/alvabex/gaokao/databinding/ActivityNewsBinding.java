/*
 * Abstract binding exposing four views of activity_news (a SmartRefreshLayout, a Toolbar and two
 * RecyclerViews), plus static factories to inflate or bind that layout. The non-deprecated
 * factories pass DataBindingUtil.getDefaultComponent() to deprecated overloads that take an
 * explicit component. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_news.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fsSmart;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * A subclass must pass views in this parameter order; the constructor only stores them.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fsSmart,
      Toolbar idToolbar,
      RecyclerView rvCate,
      RecyclerView rvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsSmart = fsSmart;
    this.idToolbar = idToolbar;
    this.rvCate = rvCate;
    this.rvNews = rvNews;
  }

  /**
   * With attachToRoot true, the inflated layout is added under root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the returned root has no container layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_news rather than inflating again, and casts the
    // result to this type.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
