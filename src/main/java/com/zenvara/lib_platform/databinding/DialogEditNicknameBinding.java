/*
 * Defines the typed handle for the nickname dialog with its input and two buttons, obtainable by
 * inflating R.layout.dialog_edit_nickname or by binding a root already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call inflateInternal or the library bind with that layout id.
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
 * Typed view holder for dialog_edit_nickname: the nickname input and the two buttons.
 */
public abstract class DialogEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The three views come in after the root and observed-field count, in the order etNickname,
   * tvCancel, tvConfirm; subclasses cast them from their mapped slots.
   */
  protected DialogEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the root to the given parent during inflation; with false, the
   * parent only shapes the root's layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditNicknameBinding>inflateInternal(inflater, R.layout.dialog_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is inflated detached.
   */
  @NonNull
  @Deprecated
  public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditNicknameBinding>inflateInternal(inflater, R.layout.dialog_edit_nickname, null, false, component);
  }

  public static DialogEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditNicknameBinding)bind(component, view, R.layout.dialog_edit_nickname);
  }
}
