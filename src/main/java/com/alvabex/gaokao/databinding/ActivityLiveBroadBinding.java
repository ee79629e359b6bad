/*
 * Abstract binding exposing thirteen views of the activity_live_broad layout as final fields: a
 * StyledPlayerView, a cover image, an avatar RecyclerView, several texts and bottom-bar icons. A
 * subclass looks the views up and passes them into the constructor, which only stores them.
 * inflate creates the whole binding from the layout resource.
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
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ActivityLiveBroadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLineZj;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView videoCover;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this position, or a field ends up holding a different view.
   */
  protected ActivityLiveBroadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivBottom,
      ImageView ivClose,
      ImageView ivLineZj,
      ImageView ivWechat,
      LinearLayout llBottom,
      StyledPlayerView playerView,
      RecyclerView rvAvatar,
      TextView tvCount,
      TextView tvDesc,
      TextView tvHot,
      TextView tvName,
      ImageView videoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivLineZj = ivLineZj;
    this.ivWechat = ivWechat;
    this.llBottom = llBottom;
    this.playerView = playerView;
    this.rvAvatar = rvAvatar;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.videoCover = videoCover;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, so the
   * returned root has no parent and no container layout parameters until the caller attaches it.
   */
  @NonNull
  public static ActivityLiveBroadBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLiveBroadBinding>inflateInternal(inflater, R.layout.activity_live_broad, null, false, DataBindingUtil.getDefaultComponent());
  }
}
