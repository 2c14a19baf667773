/*
 * Exposes the phone-binding dialog's five views as final fields and builds the binding either by
 * inflating R.layout.dialog_edit_and_bind_phone or by wrapping an existing root. Each overload
 * without a component argument adds DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, which calls inflateInternal or the library bind.
 */
package com.zenvara.lib_platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.lib_platform.R;

/**
 * Typed view holder for dialog_edit_and_bind_phone: phone and code inputs, the send-code button
 * and the two buttons.
 */
public abstract class DialogEditAndBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendCode;

  /**
   * View parameters arrive in name order (etCode, etPhone, tvCancel, tvConfirm, tvSendCode), not
   * layout order, so a subclass must pass them by name; mixing up the two EditTexts would compile
   * but swap the phone and code fields.
   */
  protected DialogEditAndBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, TextView tvCancel, TextView tvConfirm, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
  }

  /**
   * The parent, if given, supplies layout parameters for the root; attachToRoot decides whether
   * the root is also added to it.
   */
  @NonNull
  public static DialogEditAndBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditAndBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditAndBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_edit_and_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditAndBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditAndBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditAndBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_edit_and_bind_phone, null, false, component);
  }

  /**
   * Expects a root that came from dialog_edit_and_bind_phone; the library's result is cast to this
   * type.
   */
  public static DialogEditAndBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditAndBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditAndBindPhoneBinding)bind(component, view, R.layout.dialog_edit_and_bind_phone);
  }
}
