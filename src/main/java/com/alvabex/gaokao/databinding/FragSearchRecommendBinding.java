/*
 * Gives callers typed access to the etSearch box, the btnSearch button and the rvSearchSchool,
 * rvSearchMajor, rvHotSchool and rvHotMajor lists of frag_search_recommend. inflate builds the
 * layout with the default component and no parent. The constructor stores whatever views the
 * subclass passes.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

public abstract class FragSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvHotMajor;

  @NonNull
  public final RecyclerView rvHotSchool;

  @NonNull
  public final RecyclerView rvSearchMajor;

  @NonNull
  public final RecyclerView rvSearchSchool;

  protected FragSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch,
      EditText etSearch,
      RecyclerView rvHotMajor,
      RecyclerView rvHotSchool,
      RecyclerView rvSearchMajor,
      RecyclerView rvSearchSchool) {
    // All six views are stored as final fields, so they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.rvHotMajor = rvHotMajor;
    this.rvHotSchool = rvHotSchool;
    this.rvSearchMajor = rvSearchMajor;
    this.rvSearchSchool = rvSearchSchool;
  }

  @NonNull
  public static FragSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<FragSearchRecommendBinding>inflateInternal(inflater, R.layout.frag_search_recommend, null, false, DataBindingUtil.getDefaultComponent());
  }
}
