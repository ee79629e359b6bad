/*
 * Abstract binding for the activity_tab_school layout that exposes 31 of its views as public final
 * fields, typed as framework, AndroidX, Material TabLayout and SmartRefreshLayout widgets. A
 * subclass finds the views, casts them and passes them to the constructor in a fixed order, and
 * the static inflate builds the layout and returns the matching binding through the superclass's
 * inflateInternal.
 */
package com.alvabex.gaokao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTabSchoolBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never changed, so it keeps referring to the
   * view present when the binding was created.
   */
  @NonNull
  public final SmartRefreshLayout fsMajorSmart;

  @NonNull
  public final SmartRefreshLayout fsSmart;

  @NonNull
  public final FrameLayout idContentLayout;

  @NonNull
  public final ImageView idIvBack;

  @NonNull
  public final LinearLayout idLlSelectLeft;

  @NonNull
  public final LinearLayout idLlSelectMajor;

  @NonNull
  public final LinearLayout idLlSelectRight;

  @NonNull
  public final LinearLayout idLlSlect;

  @NonNull
  public final ImageView idNoImg;

  @NonNull
  public final LinearLayout idNoLl;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View idNoLlBg;

  @NonNull
  public final TextView idNoLogin;

  @NonNull
  public final TextView idNoTv;

  @NonNull
  public final RecyclerView idRvMajorList;

  @NonNull
  public final RecyclerView idRvSchoolList;

  @NonNull
  public final TextView idTvTuijianYx;

  @NonNull
  public final TextView idTvTuijianZhuany;

  @NonNull
  public final TextView idTvZj;

  @NonNull
  public final AppCompatTextView idTvZyFenshu;

  @NonNull
  public final AppCompatTextView idTvZyPici;

  @NonNull
  public final AppCompatTextView idTvZyWeici;

  @NonNull
  public final AppCompatTextView idTvZybNum;

  @NonNull
  public final ImageView ivTriangleLeft;

  @NonNull
  public final ImageView ivTriangleMajor;

  @NonNull
  public final ImageView ivTriangleRight;

  @NonNull
  public final LinearLayout llNoDataZj;

  @NonNull
  public final LinearLayoutCompat myZy;

  @NonNull
  public final TabLayout tlSelect;

  @NonNull
  public final TextView tvTriangleLeft;

  @NonNull
  public final TextView tvTriangleRight;

  @NonNull
  public final AppCompatTextView tvXuanke;

  /**
   * Parameters are sorted by field name and many share a type, for example six LinearLayouts,
   * seven TextViews and five AppCompatTextViews, so a subclass call with two of them swapped would
   * still compile but wire views to the wrong fields.
   */
  protected ActivityTabSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fsMajorSmart,
      SmartRefreshLayout fsSmart,
      FrameLayout idContentLayout,
      ImageView idIvBack,
      LinearLayout idLlSelectLeft,
      LinearLayout idLlSelectMajor,
      LinearLayout idLlSelectRight,
      LinearLayout idLlSlect,
      ImageView idNoImg,
      LinearLayout idNoLl,
      View idNoLlBg,
      TextView idNoLogin,
      TextView idNoTv,
      RecyclerView idRvMajorList,
      RecyclerView idRvSchoolList,
      TextView idTvTuijianYx,
      TextView idTvTuijianZhuany,
      TextView idTvZj,
      AppCompatTextView idTvZyFenshu,
      AppCompatTextView idTvZyPici,
      AppCompatTextView idTvZyWeici,
      AppCompatTextView idTvZybNum,
      ImageView ivTriangleLeft,
      ImageView ivTriangleMajor,
      ImageView ivTriangleRight,
      LinearLayout llNoDataZj,
      LinearLayoutCompat myZy,
      TabLayout tlSelect,
      TextView tvTriangleLeft,
      TextView tvTriangleRight,
      AppCompatTextView tvXuanke) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // ActivityTabSchoolBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fsMajorSmart = fsMajorSmart;
    this.fsSmart = fsSmart;
    this.idContentLayout = idContentLayout;
    this.idIvBack = idIvBack;
    this.idLlSelectLeft = idLlSelectLeft;
    this.idLlSelectMajor = idLlSelectMajor;
    this.idLlSelectRight = idLlSelectRight;
    this.idLlSlect = idLlSlect;
    this.idNoImg = idNoImg;
    this.idNoLl = idNoLl;
    this.idNoLlBg = idNoLlBg;
    this.idNoLogin = idNoLogin;
    this.idNoTv = idNoTv;
    this.idRvMajorList = idRvMajorList;
    this.idRvSchoolList = idRvSchoolList;
    this.idTvTuijianYx = idTvTuijianYx;
    this.idTvTuijianZhuany = idTvTuijianZhuany;
    this.idTvZj = idTvZj;
    this.idTvZyFenshu = idTvZyFenshu;
    this.idTvZyPici = idTvZyPici;
    this.idTvZyWeici = idTvZyWeici;
    this.idTvZybNum = idTvZybNum;
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleMajor = ivTriangleMajor;
    this.ivTriangleRight = ivTriangleRight;
    this.llNoDataZj = llNoDataZj;
    this.myZy = myZy;
    this.tlSelect = tlSelect;
    this.tvTriangleLeft = tvTriangleLeft;
    this.tvTriangleRight = tvTriangleRight;
    this.tvXuanke = tvXuanke;
  }

  /**
   * Inflates R.layout.activity_tab_school with no parent and attachToRoot false, using the default
   * DataBindingComponent, so the returned root is attached nowhere and the caller must place it.
   * This is the only factory here; there is no overload taking a parent and no bind(View).
   */
  @NonNull
  public static ActivityTabSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTabSchoolBinding>inflateInternal(inflater, R.layout.activity_tab_school, null, false, DataBindingUtil.getDefaultComponent());
  }
}
