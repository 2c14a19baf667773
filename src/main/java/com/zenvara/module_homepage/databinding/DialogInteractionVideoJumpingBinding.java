package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.widget.CustomGSYADVideoPlayer;

/**
 * Typed view holder for dialog_interaction_video_jumping. clDialog is the root itself and the parent
 * of every other view, so a ConstraintSet can be cloned from it.
 */
public abstract class DialogInteractionVideoJumpingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clGestures;

  @NonNull
  public final TextView mTvExit;

  @NonNull
  public final TextView tvGestures;

  @NonNull
  public final CustomGSYADVideoPlayer videoPlay;

  protected DialogInteractionVideoJumpingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDialog, ConstraintLayout clGestures, TextView mTvExit, TextView tvGestures,
      CustomGSYADVideoPlayer videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialog = clDialog;
    this.clGestures = clGestures;
    this.mTvExit = mTvExit;
    this.tvGestures = tvGestures;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static DialogInteractionVideoJumpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_interaction_video_jumping, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInteractionVideoJumpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInteractionVideoJumpingBinding>inflateInternal(inflater, R.layout.dialog_interaction_video_jumping, null, false, component);
  }

  @NonNull
  public static DialogInteractionVideoJumpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_interaction_video_jumping, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInteractionVideoJumpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInteractionVideoJumpingBinding>inflateInternal(inflater, R.layout.dialog_interaction_video_jumping, viewGroup, attachToRoot, component);
  }

  public static DialogInteractionVideoJumpingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInteractionVideoJumpingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_interaction_video_jumping layout.
    return (DialogInteractionVideoJumpingBinding)bind(component, view, R.layout.dialog_interaction_video_jumping);
  }
}
