/*
 * Declares the typed view fields for the feedback screen and the static entry points that create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_opinion, and both bind overloads go through ViewDataBinding.bind with the same
 * layout id. So the object returned is whatever concrete binding the mapper chain builds for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenvara.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.lib_platform.databinding.ViewTitleBarBinding;
import com.zenvara.module_mine.R;

/**
 * Typed view holder for activity_opinion: the included title bar, the feedback text and the
 * submit button.
 */
public abstract class ActivityOpinionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final ViewTitleBarBinding mTitleBar;

  @NonNull
  public final TextView tvSub;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments must
   * arrive in this order, already cast from the mapped slots.
   */
  protected ActivityOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOpinion, ViewTitleBarBinding mTitleBar, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOpinion = etOpinion;
    this.mTitleBar = mTitleBar;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, R.layout.activity_opinion, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated root is not added to any parent.
   */
  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, R.layout.activity_opinion, null, false, component);
  }

  public static ActivityOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view has no tag or carries a tag other than this layout's.
    return (ActivityOpinionBinding)bind(component, view, R.layout.activity_opinion);
  }
}
