/*
 * Holds the recommended video item layout's six identified views as final fields, and offers
 * static factories that inflate the layout or wrap an existing view through the data binding
 * runtime. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_view_video_recommend, and the runtime returns the concrete subclass. Being
 * abstract, the class is only obtained through these factories or DataBindingUtil.
 */
package com.zenvara.module_homepage.databinding;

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

import com.zenvara.module_homepage.R;

public abstract class ItemViewVideoRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * The subclass supplies each view already resolved from its bindings array, together with the
   * local field count. The fields are final and keep these views for the binding's lifetime.
   */
  protected ItemViewVideoRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVideoCover, LinearLayout llLike, TextView tvLikeNum,
      TextView tvLookNum, TextView tvVideoTime, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoCover = imgVideoCover;
    this.llLike = llLike;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static ItemViewVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers with no custom component need only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_view_video_recommend, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller later adds the root to a container, for example
    // when a list adapter creates an item view.
    return ViewDataBinding.<ItemViewVideoRecommendBinding>inflateInternal(inflater, R.layout.item_view_video_recommend, null, false, component);
  }

  @NonNull
  public static ItemViewVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Forwards with the default component while keeping the caller's parent and attach choice.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_view_video_recommend, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to viewGroup, which must then be non-null.
    return ViewDataBinding.<ItemViewVideoRecommendBinding>inflateInternal(inflater, R.layout.item_view_video_recommend, viewGroup, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ItemViewVideoRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemViewVideoRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's ViewDataBinding result, which is chosen by the layout id, to this type.
    return (ItemViewVideoRecommendBinding)bind(component, view, R.layout.item_view_video_recommend);
  }
}
