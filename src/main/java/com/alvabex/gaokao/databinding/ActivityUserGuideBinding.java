/*
 * Holds the single view reference of the activity_user_guide layout, the AppCompatImageView
 * ivBottom, and offers static methods to inflate that layout or bind a view already inflated from
 * it. The overloads without a component argument add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one, which call ViewDataBinding with
 * R.layout.activity_user_guide.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class ActivityUserGuideBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBottom;

    /**
     * A subclass passes the resolved image view; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ActivityUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.appcompat.widget.AppCompatImageView ivBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottom = ivBottom;
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, null, false, component);
    }

    /**
     * The view should be one inflated from R.layout.activity_user_guide; the default component is
     * used.
     */
    @NonNull
    public static ActivityUserGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserGuideBinding)bind(component, view, R.layout.activity_user_guide);
    }
}
