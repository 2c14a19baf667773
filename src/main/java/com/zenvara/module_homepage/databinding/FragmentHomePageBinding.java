/*
 * Holds the home page fragment layout's seven identified views as final fields, and offers static
 * factories that inflate that layout or attach to an already inflated view through the data
 * binding runtime. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home_page, and the runtime
 * returns the concrete subclass. The class is abstract, so callers get instances only through
 * these factories or DataBindingUtil.
 */
package com.zenvara.module_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvara.module_homepage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final BannerViewPager mBanner;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView rvWatch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View vRedDot;

  /**
   * Every view arrives already resolved by the subclass, which also decides _localFieldCount. The
   * fields are final, so a binding keeps the same views for its whole life.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMessage, LinearLayout llWatch, BannerViewPager mBanner, RecyclerView rvVideo,
      RecyclerView rvWatch, SmartRefreshLayout smartRefresh, View vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.llWatch = llWatch;
    this.mBanner = mBanner;
    this.rvVideo = rvVideo;
    this.rvWatch = rvWatch;
    this.smartRefresh = smartRefresh;
    this.vRedDot = vRedDot;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the process-wide default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout params from a parent,
    // and the caller must add it to a container itself.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to viewGroup, which must then be
    // non-null. The returned binding still wraps the layout's own root.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, viewGroup, attachToRoot, component);
  }

  /**
   * Used when the view tree was inflated elsewhere, for example by a fragment or an adapter, and
   * only needs wrapping.
   */
  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a ViewDataBinding chosen by the layout id, and the cast narrows
    // it to this type.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
