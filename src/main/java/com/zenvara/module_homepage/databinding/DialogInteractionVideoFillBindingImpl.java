/*
 * Concrete binding for dialog_interaction_video_fill. It resolves each view that has an id from
 * the inflated tree into a slot array, then hands the slots to the typed holder in the holder's
 * own parameter order. It keeps a dirty flag that the data binding runtime checks and clears. The
 * constructor calls invalidateAll, which sets the flag to 1 and schedules a rebind.
 * executeBindings later resets the flag to zero, and after that hasPendingBindings reports false.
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
public class DialogInteractionVideoFillBindingImpl extends DialogInteractionVideoFillBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot numbers back, so a slot changed here must also change
        // the matching bindings[] index there.
        sViewsWithIds.put(R.id.tvProblemTitle, 1);
        sViewsWithIds.put(R.id.mTvExit, 2);
        sViewsWithIds.put(R.id.etItem1, 3);
        sViewsWithIds.put(R.id.tvAnswer1, 4);
        sViewsWithIds.put(R.id.etItem2, 5);
        sViewsWithIds.put(R.id.tvAnswer2, 6);
        sViewsWithIds.put(R.id.etItem3, 7);
        sViewsWithIds.put(R.id.tvAnswer3, 8);
        sViewsWithIds.put(R.id.clProgress, 9);
        sViewsWithIds.put(R.id.mProgress, 10);
        sViewsWithIds.put(R.id.tvProgress, 11);
        sViewsWithIds.put(R.id.clPrompt, 12);
        sViewsWithIds.put(R.id.clButtonView, 13);
        sViewsWithIds.put(R.id.imgButtonView, 14);
        sViewsWithIds.put(R.id.tvButtonFont, 15);
    }

    public DialogInteractionVideoFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root in slot 0 plus the 15 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogInteractionVideoFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the holder's parameter order, not slot order. For example, slot 13
        // (clButtonView) goes first, and slot 0, the root, goes second as clDialog.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.zenvara.module_homepage.widget.CountProgressView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tag on the root after mapping has used it. setRootTag then stores this
        // binding on the root, so a later lookup from that view returns this instance.
        this.clDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings all see one consistent value.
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
        // Accepts any id, stores nothing, and reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was created with zero local fields, so there is
        // nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views, so clearing the flag is all it takes to mark the
        // binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
