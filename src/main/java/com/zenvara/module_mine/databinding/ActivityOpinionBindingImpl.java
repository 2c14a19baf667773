/*
 * Wraps an inflated feedback layout: it takes the views out of the tree, owns the included
 * title-bar binding and records pending work in mDirtyFlags. Bit 0 is set when the title bar
 * reports a change and bit 1 by invalidateAll. executeBindings clears both, then lets the title
 * bar run its own bindings, as this layout binds no expressions of its own.
 */
package com.zenvara.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.ViewTitleBarBinding;
import com.zenvara.module_mine.BR;

public class ActivityOpinionBindingImpl extends ActivityOpinionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 the included title bar, 2 etOpinion and 3 tvSub.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include under slot 0 fills slot 1 from view_title_bar; the imported R is lib_platform's,
    // which is why the ids below spell out module_mine's R.
    sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zenvara.module_mine.R.id.etOpinion, 2);
    sViewsWithIds.put(com.zenvara.module_mine.R.id.tvSub, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the views under root into four slots, which the private constructor
    // then casts to the declared types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included title-bar binding, observed as field 0.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[2]
      , (com.zenvara.lib_platform.databinding.ViewTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag the mapper matched on.
    this.mboundView0.setTag(null);
    setContainedBinding(this.mTitleBar);
    // Records this binding on the root so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, so any title-bar bit is dropped; after construction the mask
        // is 0x2, not the all-ones initial value.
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
  private boolean onChangeMTitleBar(ViewTitleBarBinding MTitleBar, int fieldId) {
    // Only whole-object notices (BR._all, id 0) set bit 0; any other id returns false and leaves
    // the mask as it is.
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
