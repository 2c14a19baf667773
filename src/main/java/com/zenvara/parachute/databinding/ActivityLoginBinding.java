/*
 * Declares the typed views of the login screen and the bindable loginView variable, plus the
 * static factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and each bind overload ends in
 * ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing a new loginView is left to the concrete subclass
 * through setLoginView.
 */
package com.zenvara.parachute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.parachute.R;
import com.zenvara.parachute.login.LoginActivity;
import com.zenvara.parachute.widget.SendCodeButton;

/**
 * Holds the views in activity_login that have ids and the loginView variable, whose clickLogin
 * handles tvLogin's clicks.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final SendCodeButton butSendCode;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as TextView, as is imgWxLogin.
   */
  @NonNull
  public final TextView imgAliPayLogin;

  @NonNull
  public final TextView imgWxLogin;

  @NonNull
  public final LinearLayout llThreeLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPricacy;

  @Bindable
  protected LoginActivity mLoginView;

  /**
   * View arguments follow the fields' alphabetical order; the count of observed local fields comes
   * from the subclass.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendCodeButton butSendCode, CheckBox cbAgreement, EditText etCode, EditText etPhone,
      TextView imgAliPayLogin, TextView imgWxLogin, LinearLayout llThreeLogin, TextView tvLogin,
      TextView tvPricacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSendCode = butSendCode;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgAliPayLogin = imgAliPayLogin;
    this.imgWxLogin = imgWxLogin;
    this.llThreeLogin = llThreeLogin;
    this.tvLogin = tvLogin;
    this.tvPricacy = tvPricacy;
  }

  /**
   * Abstract so that the concrete binding decides how the new value is stored and rebound.
   */
  public abstract void setLoginView(@Nullable LoginActivity loginView);

  /**
   * Returns the stored variable, or null if none has been stored.
   */
  @Nullable
  public LoginActivity getLoginView() {
    return mLoginView;
  }

  /**
   * A true attachToRoot adds the inflated tree to root; otherwise root only lends its layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to ActivityLoginBinding, so whatever binding the mapper builds for
    // activity_login must extend this class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_login; a missing or foreign tag makes the
    // mapper throw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
