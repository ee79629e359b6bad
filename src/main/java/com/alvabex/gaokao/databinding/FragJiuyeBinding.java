/*
 * Exposes the two images imgJiuye1 and imgJiuye2 of frag_jiuye to callers. inflate creates the
 * layout with the default binding component, no parent and no attachment. The subclass constructor
 * supplies the image references.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class FragJiuyeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgJiuye1;

  @NonNull
  public final ImageView imgJiuye2;

  protected FragJiuyeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgJiuye1,
      ImageView imgJiuye2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgJiuye1 = imgJiuye1;
    this.imgJiuye2 = imgJiuye2;
  }

  @NonNull
  public static FragJiuyeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller must place it in a view tree.
    return ViewDataBinding.<FragJiuyeBinding>inflateInternal(inflater, R.layout.frag_jiuye, null, false, DataBindingUtil.getDefaultComponent());
  }
}
