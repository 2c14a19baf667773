/*
 * Gives typed access to the views of the activity_remote_pdf layout: the included title bar
 * binding, a PDFView, the root LinearLayout and a page TextView. The inflate methods build a new
 * view tree from that layout, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * it.
 */
package com.zenvara.module_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenvara.lib_platform.databinding.ViewTitleBarBinding;
import com.zenvara.module_manual.R;

public abstract class ActivityRemotePdfBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included title bar layout rather than a view, so the title bar's own
   * views and pending bindings are reached through it.
   */
  @NonNull
  public final ViewTitleBarBinding mTitleBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final TextView tvPdfPage;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the four views arrive
   * already located and cast by the subclass.
   */
  protected ActivityRemotePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBarBinding mTitleBar, PDFView pdfView, LinearLayout remotePdfRoot,
      TextView tvPdfPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleBar = mTitleBar;
    this.pdfView = pdfView;
    this.remotePdfRoot = remotePdfRoot;
    this.tvPdfPage = tvPdfPage;
  }

  @NonNull
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemotePdfBinding>inflateInternal(inflater, R.layout.activity_remote_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityRemotePdfBinding>inflateInternal(inflater, R.layout.activity_remote_pdf, null, false, component);
  }

  public static ActivityRemotePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemotePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_remote_pdf, since the lookup is keyed
    // by that layout id.
    return (ActivityRemotePdfBinding)bind(component, view, R.layout.activity_remote_pdf);
  }
}
