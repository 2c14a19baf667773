package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvara.lib_platform.databinding.ViewTitleBarBinding;
import com.zenvara.module_homepage.R;

/**
 * Typed view holder for activity_message_detalis: the included title bar, the pull-to-refresh wrapper
 * and the title, time and text of one message.
 */
public abstract class ActivityMessageDetalisBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBarBinding mTitleBar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvMessageContext;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  protected ActivityMessageDetalisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBarBinding mTitleBar, SmartRefreshLayout smartRefresh, TextView tvMessageContext,
      TextView tvMessageTime, TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleBar = mTitleBar;
    this.smartRefresh = smartRefresh;
    this.tvMessageContext = tvMessageContext;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static ActivityMessageDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_detalis, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetalisBinding>inflateInternal(inflater, R.layout.activity_message_detalis, null, false, component);
  }

  @NonNull
  public static ActivityMessageDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_detalis, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetalisBinding>inflateInternal(inflater, R.layout.activity_message_detalis, viewGroup, attachToRoot, component);
  }

  public static ActivityMessageDetalisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMessageDetalisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_message_detalis layout.
    return (ActivityMessageDetalisBinding)bind(component, view, R.layout.activity_message_detalis);
  }
}
