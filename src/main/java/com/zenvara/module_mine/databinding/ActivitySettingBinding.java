/*
 * Declares the typed view fields for the settings screen and the static factories that produce
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_setting, and each bind overload ends in ViewDataBinding.bind with that id.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once by the constructor, whose caller supplies them cast from the mapped views.
 */
package com.zenvara.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.lib_platform.databinding.ViewTitleBarBinding;
import com.zenvara.module_mine.R;

/**
 * Typed view holder for activity_setting. mTitleBar is the binding of the included title bar; the
 * other fields are the views with ids.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ViewTitleBarBinding mTitleBar;

  @NonNull
  public final RelativeLayout rvOpinion;

  @NonNull
  public final RelativeLayout rvPricacy;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPricacy;

  @NonNull
  public final TextView tvPricacy2;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vOpinion;

  /**
   * Parameters are in the fields' alphabetical order, which differs from their layout order, so a
   * subclass must pass each mapped slot in the right position.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto, ViewTitleBarBinding mTitleBar, RelativeLayout rvOpinion,
      RelativeLayout rvPricacy, TextView tvCancelAccount, TextView tvLogout, TextView tvNickname,
      TextView tvPricacy, TextView tvPricacy2, TextView tvUserPhone, View vOpinion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.mTitleBar = mTitleBar;
    this.rvOpinion = rvOpinion;
    this.rvPricacy = rvPricacy;
    this.tvCancelAccount = tvCancelAccount;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPricacy = tvPricacy;
    this.tvPricacy2 = tvPricacy2;
    this.tvUserPhone = tvUserPhone;
    this.vOpinion = vOpinion;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against one.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_setting; a missing or foreign tag makes the
   * mapper throw.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
