/*
 * Concrete binding for dialog_interaction_video_jumping. It maps four views that have ids, plus
 * the root, into a five-slot array and passes them to the typed holder. It follows the same
 * dirty-flag cycle as the fill dialog's binding: construction sets the flag to 1 and requests a
 * rebind, and executeBindings sets it back to zero.
 */
package com.zenvara.module_homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.module_homepage.R;

/**
 * The layout declares no variables, so binding work only clears the dirty flag.
 */
public class DialogInteractionVideoJumpingBindingImpl extends DialogInteractionVideoJumpingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, and the constructor reads slots 1 to 4 back by these
        // numbers.
        sViewsWithIds.put(R.id.videoPlay, 1);
        sViewsWithIds.put(R.id.clGestures, 2);
        sViewsWithIds.put(R.id.tvGestures, 3);
        sViewsWithIds.put(R.id.mTvExit, 4);
    }

    public DialogInteractionVideoJumpingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInteractionVideoJumpingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is clDialog (slot 0), clGestures (2), mTvExit (4), tvGestures (3), videoPlay
        // (1). This matches the holder's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zenvara.module_homepage.widget.CustomGSYADVideoPlayer) bindings[1]
            );
        // Drops the root's layout tag once mapping is done, and records this binding on the root
        // instead.
        this.clDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to bind, and resetting the flag makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
