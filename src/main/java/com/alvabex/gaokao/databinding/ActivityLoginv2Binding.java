/*
 * Abstract binding without view fields, passing component, root and field count unchanged to
 * ViewDataBinding.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginv2Binding extends ViewDataBinding {
  protected ActivityLoginv2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
