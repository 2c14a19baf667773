/*
 * Concrete binding for the recommended video item layout. The public constructor collects the root
 * and the six identified views into a seven-slot array and hands the six to the parent's fields.
 * One dirty-flag word records whether a rebind is pending. With no variables or observable fields
 * declared, executeBindings only clears that flag.
 */
package com.zenvara.module_homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.module_homepage.R;

public class ItemViewVideoRecommendBindingImpl extends ItemViewVideoRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the six ids take slots 1 to 6, which is why mapBindings
        // is called with 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVideoCover, 1);
        sViewsWithIds.put(R.id.tvVideoTitle, 2);
        sViewsWithIds.put(R.id.llLike, 3);
        sViewsWithIds.put(R.id.tvLikeNum, 4);
        sViewsWithIds.put(R.id.tvLookNum, 5);
        sViewsWithIds.put(R.id.tvVideoTime, 6);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ItemViewVideoRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's tree once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewVideoRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. tvVideoTitle sits
        // in slot 2 but is passed last, and llLike comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout is kept in boundView0 and its tag is cleared. setRootTag then ties the
        // root to this binding so the runtime can look it up from the view later.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules an initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since no variables exist. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the lock is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock used by the writes in invalidateAll and executeBindings.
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
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
