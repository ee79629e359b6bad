/*
 * Exposes the title, cancel and list views of the dialog_select_bottom_list_pop layout to callers.
 * bind looks up or creates the binding for an already inflated view of that layout. The
 * constructor keeps the view references the subclass hands it.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

public abstract class DialogSelectBottomListPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  protected DialogSelectBottomListPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvCancel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectBottomListPopBinding bind(@NonNull View view) {
    // Uses the default binding component and this layout's id.
    return (DialogSelectBottomListPopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_bottom_list_pop);
  }
}
