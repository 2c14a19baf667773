/*
 * Provides the typed handle for dialog_certification through four inflate overloads and two bind
 * overloads, all keyed on R.layout.dialog_certification. The forms without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, so the only choices left to
 * a caller are the parent and whether to attach.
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
 * Typed view holder for dialog_certification: an empty root with no views to bind.
 */
public abstract class DialogCertificationBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because nothing in the layout is exposed; only the root and the
   * observed-field count reach the library.
   */
  protected DialogCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCertificationBinding>inflateInternal(inflater, R.layout.dialog_certification, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the root is not added anywhere.
   */
  @NonNull
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCertificationBinding>inflateInternal(inflater, R.layout.dialog_certification, null, false, component);
  }

  /**
   * The view is expected to be a dialog_certification root; the library's result is cast to this
   * type.
   */
  public static DialogCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCertificationBinding)bind(component, view, R.layout.dialog_certification);
  }
}
