/*
 * Declares the typed handle for view_webview_title_bar, which exposes only what ViewDataBinding
 * itself provides, such as getRoot. Creation goes through inflate, which builds a new tree from
 * R.layout.view_webview_title_bar, or through bind, which wraps an existing one. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.zenvara.lib_platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.lib_platform.R;

/**
 * Typed view holder for view_webview_title_bar: an empty root with no views to bind.
 */
public abstract class ViewWebviewTitleBarBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass only forwards the component, the root and the field
   * count.
   */
  protected ViewWebviewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewWebviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root at once; when it is false,
    // adding it is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWebviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWebviewTitleBarBinding>inflateInternal(inflater, R.layout.view_webview_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWebviewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWebviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWebviewTitleBarBinding>inflateInternal(inflater, R.layout.view_webview_title_bar, null, false, component);
  }

  public static ViewWebviewTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWebviewTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view should be the root of this layout.
    return (ViewWebviewTitleBarBinding)bind(component, view, R.layout.view_webview_title_bar);
  }
}
