/*
 * Gives typed access to the views of the fragment_manual layout: a RecyclerView, a
 * SmartRefreshLayout and a TextView. The inflate methods build a new tree from that layout, and
 * bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it. The root view is not
 * exposed as a field here.
 */
package com.zenvara.module_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.module_manual.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentManualBinding extends ViewDataBinding {
  /**
   * List view for the manual items; ManualFragment sets its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rvMamual;

  /**
   * Pull-to-refresh container around the list; ManualFragment sets its header and refresh
   * listener.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvMamual;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; zero here.
   */
  protected FragmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMamual, SmartRefreshLayout smartRefresh, TextView tvMamual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMamual = rvMamual;
    this.smartRefresh = smartRefresh;
    this.tvMamual = tvMamual;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualBinding>inflateInternal(inflater, R.layout.fragment_manual, null, false, component);
  }

  public static FragmentManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_manual.
    return (FragmentManualBinding)bind(component, view, R.layout.fragment_manual);
  }
}
