/*
 * Typed binding for activity_idcard whose static inflate and bind methods all end in
 * ViewDataBinding's lookup by layout id. The forms without a component pass DataBindingUtil's
 * default component to the deprecated forms that take one. inflateInternal inflates
 * R.layout.activity_idcard and returns the binding the merged mapper builds for it, while bind
 * asks the mapper for the binding of an already inflated view.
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
 * Typed view holder for activity_idcard: an empty root with no views to bind.
 */
public abstract class ActivityIdcardBinding extends ViewDataBinding {
  /**
   * Called by the concrete binding class; _localFieldCount is the number of observed fields, which
   * is zero for a layout with nothing to bind.
   */
  protected ActivityIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdcardBinding>inflateInternal(inflater, R.layout.activity_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is never attached.
    return ViewDataBinding.<ActivityIdcardBinding>inflateInternal(inflater, R.layout.activity_idcard, null, false, component);
  }

  public static ActivityIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever the mapper gives for activity_idcard; a null from the mapper passes through
    // the cast unchanged.
    return (ActivityIdcardBinding)bind(component, view, R.layout.activity_idcard);
  }
}
