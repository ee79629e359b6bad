/*
 * Gives callers typed access to the cl1 container, the ivEmpty image and the schoolLineRv list of
 * frag_fraction_bar. inflate builds the layout with the default component and no parent. The
 * constructor keeps the references the subclass passes in.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

public abstract class FragFractionBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView schoolLineRv;

  protected FragFractionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cl1,
      AppCompatImageView ivEmpty,
      RecyclerView schoolLineRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.ivEmpty = ivEmpty;
    this.schoolLineRv = schoolLineRv;
  }

  @NonNull
  public static FragFractionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new root detached; the caller must add it.
    return ViewDataBinding.<FragFractionBarBinding>inflateInternal(inflater, R.layout.frag_fraction_bar, null, false, DataBindingUtil.getDefaultComponent());
  }
}
