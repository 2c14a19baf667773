package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.widget.CountProgressView;

/**
 * Typed view holder for dialog_interaction_video. clDialog is the root itself; the other fields are
 * views that carry ids in that layout.
 */
public abstract class DialogInteractionVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButtonView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clPrompt;

  @NonNull
  public final ImageView imgButtonView;

  @NonNull
  public final CountProgressView mProgress;

  @NonNull
  public final TextView mTvExit;

  @NonNull
  public final RecyclerView rlProblem;

  @NonNull
  public final TextView tvButtonFont;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvProgress;

  protected DialogInteractionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButtonView, ConstraintLayout clDialog, ConstraintLayout clProgress,
      ConstraintLayout clPrompt, ImageView imgButtonView, CountProgressView mProgress,
      TextView mTvExit, RecyclerView rlProblem, TextView tvButtonFont, TextView tvProblemTitle,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtonView = clButtonView;
    this.clDialog = clDialog;
    this.clProgress = clProgress;
    this.clPrompt = clPrompt;
    this.imgButtonView = imgButtonView;
    this.mProgress = mProgress;
    this.mTvExit = mTvExit;
    this.rlProblem = rlProblem;
    this.tvButtonFont = tvButtonFont;
    this.tvProblemTitle = tvProblemTitle;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogInteractionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_interaction_video, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInteractionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInteractionVideoBinding>inflateInternal(inflater, R.layout.dialog_interaction_video, null, false, component);
  }

  @NonNull
  public static DialogInteractionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_interaction_video, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInteractionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInteractionVideoBinding>inflateInternal(inflater, R.layout.dialog_interaction_video, viewGroup, attachToRoot, component);
  }

  public static DialogInteractionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInteractionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_interaction_video layout.
    return (DialogInteractionVideoBinding)bind(component, view, R.layout.dialog_interaction_video);
  }
}
