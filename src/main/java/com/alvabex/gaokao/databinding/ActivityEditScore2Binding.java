/*
 * Holds the five views of the activity_edit_score2 layout as non-null final fields and offers one
 * way to inflate it. The constructor only stores the views it receives, in the parameter order
 * etScore, glSubject, idToolbar, rgProvince, tvSave. inflate passes no parent, does not attach,
 * and uses the default binding component.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public abstract class ActivityEditScore2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etScore;

  @NonNull
  public final GridLayout glSubject;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final RadioGroup rgProvince;

  @NonNull
  public final TextView tvSave;

  /**
   * Subclasses must pass the views in exactly this order, and the final fields are set only here.
   */
  protected ActivityEditScore2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScore,
      GridLayout glSubject,
      Toolbar idToolbar,
      RadioGroup rgProvince,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScore = etScore;
    this.glSubject = glSubject;
    this.idToolbar = idToolbar;
    this.rgProvince = rgProvince;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEditScore2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEditScore2Binding>inflateInternal(inflater, R.layout.activity_edit_score2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
