/*
 * Gives dialog_cancellation a typed handle exposing its two buttons, created either by inflating
 * R.layout.dialog_cancellation or by binding an existing root. The inflate and bind overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which reach the library's inflateInternal or bind.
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
 * Typed view holder for dialog_cancellation: the cancel and confirm buttons of the account-
 * cancellation dialog.
 */
public abstract class DialogCancellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount sizes the library's table of observed fields; subclasses pass it together
   * with the two views they have already mapped, in the order tvCancel then tvConfirm.
   */
  protected DialogCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With a parent and attachToRoot false, the parent only lends layout parameters to the root and
   * the caller adds the view itself.
   */
  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancellationBinding>inflateInternal(inflater, R.layout.dialog_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancellationBinding>inflateInternal(inflater, R.layout.dialog_cancellation, null, false, component);
  }

  public static DialogCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCancellationBinding)bind(component, view, R.layout.dialog_cancellation);
  }
}
