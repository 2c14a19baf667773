/*
 * Binds the web-view layout, which declares no variables but owns the included title bar's binding
 * and keeps it in step. Construction maps three slots, adopts the title bar as a contained binding
 * and raises the whole-layout flag. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the title bar after handling this binding's own flags, so
 * callers drive only the outer binding.
 */
package com.zenvara.lib_platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.BR;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the included title bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
    sViewsWithIds = new SparseIntArray();
    // The WebView is found by id and lands in slot 2, after the root and the include.
    sViewsWithIds.put(R.id.webView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0, which onFieldChange routes to onChangeMTitleBar.
    super(bindingComponent, root, 1
      , (com.zenvara.lib_platform.databinding.ViewTitleBarBinding) bindings[1]
      , (android.webkit.WebView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the title bar's container, so rebinds that the title bar requests are
    // routed through this binding.
    setContainedBinding(this.mTitleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) stands for the whole layout; flag 0 is kept for title bar changes.
        mDirtyFlags = 0x2L;
    }
    mTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMTitleBar((com.zenvara.lib_platform.databinding.ViewTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMTitleBar(com.zenvara.lib_platform.databinding.ViewTitleBarBinding MTitleBar, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0; any other field id returns false. Example:
    // after invalidateAll (0x2) and one such change, the flags read 0x3.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
