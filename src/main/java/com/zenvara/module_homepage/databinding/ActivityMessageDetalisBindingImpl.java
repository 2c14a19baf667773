/*
 * Builds the binding for the message detail screen from one pass of mapBindings over the view
 * tree, turning six slots into the typed title bar, refresh and text fields. The included title
 * bar is the only observed local field. Its changes and this binding's own flags are tracked in
 * mDirtyFlags under a lock on this. invalidateAll marks both this binding and the title bar dirty
 * and schedules a pass, and executeBindings clears the flags before running the title bar's
 * bindings. hasPendingBindings consults both, so the title bar's state counts as this binding's
 * state.
 */
package com.zenvara.module_homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvara.lib_platform.databinding.ViewTitleBarBinding;
import com.zenvara.module_homepage.BR;
import com.zenvara.module_homepage.R;

/**
 * The layout declares no variables. The only local field is the included title bar, so binding
 * work clears the dirty flags and runs the title bar's bindings.
 */
public class ActivityMessageDetalisBindingImpl extends ActivityMessageDetalisBinding {

    /**
     * Nullable in general, but here it is always set, with the one title bar entry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 binding slots: 0 is the root, 1 the included title bar. The title bar is a direct
        // child of the root (slot 0) and is found by its root tag "layout/view_title_bar_0".
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
        // Id views fill slots 2 to 5 in this order: refresh, title, time and text. With the root
        // and the include that makes 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.tvMessageTitle, 3);
        sViewsWithIds.put(R.id.tvMessageTime, 4);
        sViewsWithIds.put(R.id.tvMessageContext, 5);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityMessageDetalisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 passed to mapBindings has to match the size of sIncludes and the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetalisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title bar at field 0. Arguments follow the field order,
        // not slot order, so tvMessageContext comes from slot 5 and tvMessageTitle from slot 3.
        super(bindingComponent, root, 1
            , (com.zenvara.lib_platform.databinding.ViewTitleBarBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root once that slot is filled.
        this.boundView0.setTag(null);
        // Links the title bar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mTitleBar);
        // Puts this binding on the root view, so binding the same view again finds it.
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-rebind flag, in place of the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty flags, so it is invalidated separately.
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
        // Reports true if only the title bar has work, because that work runs from this binding's
        // executeBindings.
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables there is nothing to store, and any id gives true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the title bar so both observe under the same lifecycle.
        mTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title bar; any other field id falls through and returns false.
                return onChangeMTitleBar((ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTitleBar(ViewTitleBarBinding MTitleBar, int fieldId) {
        // A change to the title bar as a whole sets flag 0 (0x1), while a single-field change
        // returns false and changes no flag.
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
            // Clearing first means a change raised while the title bar binds sets a new flag
            // rather than being wiped.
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
