/*
 * Declares the typed handle for dialog_skydiving_license, a form with name and phone EditTexts and
 * cancel and submit TextViews. The handle comes from inflate, which builds
 * R.layout.dialog_skydiving_license, or from bind, which wraps a view that already holds that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated forms, which call inflateInternal or ViewDataBinding.bind.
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
 * Typed view holder for dialog_skydiving_license: name and phone inputs and the two buttons.
 */
public abstract class DialogSkydivingLicenseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The four views arrive in the order name, phone, cancel, submit and are stored as given, with
   * no checks.
   */
  protected DialogSkydivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, TextView tvCancel, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogSkydivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean works as in LayoutInflater: true adds the new tree to root, while false only
    // uses root to create LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkydivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSkydivingLicenseBinding>inflateInternal(inflater, R.layout.dialog_skydiving_license, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkydivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkydivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root view goes.
    return ViewDataBinding.<DialogSkydivingLicenseBinding>inflateInternal(inflater, R.layout.dialog_skydiving_license, null, false, component);
  }

  public static DialogSkydivingLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkydivingLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind, so the view should be the root of this
    // layout.
    return (DialogSkydivingLicenseBinding)bind(component, view, R.layout.dialog_skydiving_license);
  }
}
