/*
 * Gives dialog_photo_select a typed handle for its three rows, created by inflating
 * R.layout.dialog_photo_select or by binding an existing root. Overloads without a component
 * insert DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * inflateInternal or the library bind.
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
 * Typed view holder for dialog_photo_select: the camera, album and cancel rows.
 */
public abstract class DialogPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvTakingPictures;

  /**
   * Rows arrive as tvCancel, tvPhotoAlbum, tvTakingPictures, matching the field names in sorted
   * order; a subclass must cast each from the slot mapped to that id.
   */
  protected DialogPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvPhotoAlbum, TextView tvTakingPictures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvTakingPictures = tvTakingPictures;
  }

  /**
   * With a parent and attachToRoot false the parent only supplies layout parameters; with true the
   * root is also added to it.
   */
  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_photo_select, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_photo_select, null, false, component);
  }

  public static DialogPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result for a dialog_photo_select root is cast to this type.
   */
  @Deprecated
  public static DialogPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhotoSelectBinding)bind(component, view, R.layout.dialog_photo_select);
  }
}
