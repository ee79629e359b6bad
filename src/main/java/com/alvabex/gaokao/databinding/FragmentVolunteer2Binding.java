/*
 * Declares the sixteen views of the fragment_volunteer2 layout as public final fields, set once by
 * the constructor and never reassigned. It also offers inflate to build the layout without a
 * parent. A subclass supplies the concrete views in the constructor's parameter order, and the
 * NonNull marks promise callers a view in every field.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

public abstract class FragmentVolunteer2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlExportForm;

  @NonNull
  public final RecyclerView idRvContentList;

  @NonNull
  public final RecyclerView idRvTitle;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivVolunteerAi;

  @NonNull
  public final ImageView ivZj1;

  @NonNull
  public final ImageView ivZj2;

  @NonNull
  public final LinearLayout llExpert;

  @NonNull
  public final LinearLayout llMachine;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDiscipline;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  /**
   * Views are matched by position only, so two arguments of the same type passed in swapped order
   * would still compile but would end up in each other's fields.
   */
  protected FragmentVolunteer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlExportForm,
      RecyclerView idRvContentList,
      RecyclerView idRvTitle,
      ImageView imgClear,
      ImageView ivBack,
      ImageView ivReduce,
      ImageView ivVolunteerAi,
      ImageView ivZj1,
      ImageView ivZj2,
      LinearLayout llExpert,
      LinearLayout llMachine,
      LinearLayout llReduce,
      TextView tvAddress,
      TextView tvDiscipline,
      TextView tvRanking,
      TextView tvScore) {
    // The superclass is initialised first; the assignments below then fill the fields in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlExportForm = idLlExportForm;
    this.idRvContentList = idRvContentList;
    this.idRvTitle = idRvTitle;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.ivReduce = ivReduce;
    this.ivVolunteerAi = ivVolunteerAi;
    this.ivZj1 = ivZj1;
    this.ivZj2 = ivZj2;
    this.llExpert = llExpert;
    this.llMachine = llMachine;
    this.llReduce = llReduce;
    this.tvAddress = tvAddress;
    this.tvDiscipline = tvDiscipline;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
  }

  @NonNull
  public static FragmentVolunteer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates R.layout.fragment_volunteer2 with a null parent and attachToParent false, so the
    // root comes back detached. With no parent, the root's layout_ attributes are not turned into
    // LayoutParams until the caller adds it to a container.
    return ViewDataBinding.<FragmentVolunteer2Binding>inflateInternal(inflater, R.layout.fragment_volunteer2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
