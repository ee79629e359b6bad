package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

public abstract class FragSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHotMajor;

  @NonNull
  public final RecyclerView rvHotSchool;

  protected FragSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHotMajor,
      RecyclerView rvHotSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotMajor = rvHotMajor;
    this.rvHotSchool = rvHotSchool;
  }

  @NonNull
  public static FragSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragSearchRecommendBinding>inflateInternal(inflater, R.layout.frag_search_recommend, null, false, DataBindingUtil.getDefaultComponent());
  }
}
