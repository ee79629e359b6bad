/*
 * Abstract binding exposing the RecyclerView of activity_my_volunteer, with static factories that
 * inflate that layout or attach to an already inflated view. Every non-deprecated factory forwards
 * to a deprecated overload with DataBindingUtil.getDefaultComponent(). Those overloads reach
 * ViewDataBinding.inflateInternal or bind with the fixed layout id.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

public abstract class ActivityMyVolunteerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyVolunteer;

  protected ActivityMyVolunteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyVolunteer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyVolunteer = rvMyVolunteer;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMyVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVolunteerBinding>inflateInternal(inflater, R.layout.activity_my_volunteer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityMyVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVolunteerBinding>inflateInternal(inflater, R.layout.activity_my_volunteer, null, false, component);
  }

  /**
   * Binds an already inflated view of activity_my_volunteer instead of inflating a new one.
   */
  public static ActivityMyVolunteerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVolunteerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyVolunteerBinding)bind(component, view, R.layout.activity_my_volunteer);
  }
}
