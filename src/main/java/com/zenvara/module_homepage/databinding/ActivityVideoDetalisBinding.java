package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvara.lib_platform.databinding.ViewTitleBarBinding;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.widget.CustomGSYVideoPlayer;

/**
 * Typed view holder for activity_video_detalis: the included title bar, the player and the details,
 * like, share, advertising and recommendation views below it.
 */
public abstract class ActivityVideoDetalisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdvertising;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ViewTitleBarBinding mTitleBar;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGiveLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final CustomGSYVideoPlayer videoPlayer;

  protected ActivityVideoDetalisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdvertising, ImageView imgLike, LinearLayout llShare,
      ViewTitleBarBinding mTitleBar, RecyclerView rvRecommend, SmartRefreshLayout smartRefresh,
      TextView tvGiveLike, TextView tvLikeNum, TextView tvLookNum, TextView tvVideoTitle,
      CustomGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdvertising = imgAdvertising;
    this.imgLike = imgLike;
    this.llShare = llShare;
    this.mTitleBar = mTitleBar;
    this.rvRecommend = rvRecommend;
    this.smartRefresh = smartRefresh;
    this.tvGiveLike = tvGiveLike;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityVideoDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_detalis, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetalisBinding>inflateInternal(inflater, R.layout.activity_video_detalis, null, false, component);
  }

  @NonNull
  public static ActivityVideoDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_detalis, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetalisBinding>inflateInternal(inflater, R.layout.activity_video_detalis, viewGroup, attachToRoot, component);
  }

  public static ActivityVideoDetalisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoDetalisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_video_detalis layout.
    return (ActivityVideoDetalisBinding)bind(component, view, R.layout.activity_video_detalis);
  }
}
