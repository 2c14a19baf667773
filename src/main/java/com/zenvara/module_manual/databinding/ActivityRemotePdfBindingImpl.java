/*
 * Locates the views of activity_remote_pdf by slot index, attaches the included title bar binding
 * and tracks rebinding with one dirty-flag word. The static tables tell mapBindings where each
 * view goes in a four-slot array. The constructor casts those slots into the parent's fields and
 * then requests a first bind. No variables are bound, so executing bindings only clears the flags
 * and forwards pending work to the title bar binding.
 */
package com.zenvara.module_manual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.ViewTitleBarBinding;
import com.zenvara.module_manual.BR;

public class ActivityRemotePdfBindingImpl extends ActivityRemotePdfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root at 0, included title bar at 1, pdfView at 2, tvPdfPage at 3; the include is
    // declared under the root (index 0) and fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
    // Maps each view id to its slot, so mapBindings can store views it finds by id in the right
    // place.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zenvara.module_manual.R.id.pdfView, 2);
    sViewsWithIds.put(com.zenvara.module_manual.R.id.tvPdfPage, 3);
  }

  public ActivityRemotePdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRemotePdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the title bar binding is observed as local field 0, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
      , (com.zenvara.lib_platform.databinding.ViewTitleBarBinding) bindings[1]
      , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the layout marker tag that mapping relied on, so the root's tag is free for other
    // use.
    this.remotePdfRoot.setTag(null);
    // Registers the include as a child binding, so executeBindingsOn and lifecycle changes reach
    // it through this binding.
    setContainedBinding(this.mTitleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for no field; it only marks the binding dirty so the next rebind runs
        // executeBindings.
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
    // Pending work in the title bar also counts, so a clear flag word here does not by itself mean
    // nothing is pending.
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
    // Only a whole-object change (BR._all) sets bit 0x1; changes to single properties return false
    // and trigger no rebind.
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
    // Runs the title bar's pending bindings in the same pass, so both finish together.
    executeBindingsOn(mTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
