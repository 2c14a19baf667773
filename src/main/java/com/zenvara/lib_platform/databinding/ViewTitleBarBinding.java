/*
 * Declares the typed handle for view_title_bar, which holds the back control and the title as
 * TextViews. inflate builds a new tree from R.layout.view_title_bar, and bind wraps an existing
 * one. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated forms, which call inflateInternal or ViewDataBinding.bind.
 */
package com.zenvara.lib_platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.lib_platform.R;

/**
 * Typed view holder for view_title_bar: the back button and the title. Other layouts include it as
 * mTitleBar.
 */
public abstract class ViewTitleBarBinding extends ViewDataBinding {
  /**
   * This is a TextView despite its name, so its content and drawables are set through TextView
   * methods.
   */
  @NonNull
  public final TextView imgLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes the back control first and the title second.
   */
  protected ViewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgLeft, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleBarBinding>inflateInternal(inflater, R.layout.view_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTitleBarBinding>inflateInternal(inflater, R.layout.view_title_bar, null, false, component);
  }

  public static ViewTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view_title_bar tree, such as the root of an included bar, and casts
    // the result to this type.
    return (ViewTitleBarBinding)bind(component, view, R.layout.view_title_bar);
  }
}
