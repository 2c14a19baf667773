/*
 * Declares the typed view fields for the mine fragment's layout and the static factories that
 * return them. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_mine, and the bind overloads end in ViewDataBinding.bind with the same id. The
 * ones without a component use DataBindingUtil.getDefaultComponent(). Unlike this module's
 * activity layouts, it holds no included binding, only plain views.
 */
package com.zenvara.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvara.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for fragment_mine: avatar, nickname, the user-info and share rows, the sign-up
 * button and the pull-to-refresh wrapper.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignUp;

  /**
   * View arguments arrive in alphabetical field order and are stored unchanged;
   * FragmentMineBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserPhoto, LinearLayout llShare, LinearLayout llUserInfo,
      SmartRefreshLayout smartRefresh, TextView tvNickName, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserPhoto = imgUserPhoto;
    this.llShare = llShare;
    this.llUserInfo = llUserInfo;
    this.smartRefresh = smartRefresh;
    this.tvNickName = tvNickName;
    this.tvSignUp = tvSignUp;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Only a view tagged "layout/fragment_mine_0" binds; any other view makes the mapper throw.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
