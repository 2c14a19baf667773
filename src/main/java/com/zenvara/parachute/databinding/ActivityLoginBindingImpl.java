/*
 * Connects the activity_login layout to its views and to one variable, the LoginActivity given
 * through setLoginView or setVariable. mapBindings fills a ten-slot array from the root, the
 * binding_1 tag and sViewsWithIds, and the constructor hands those views to the superclass fields.
 * Setting the variable or calling invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and points tvLogin's click listener at
 * loginView's clickLogin.
 */
package com.zenvara.parachute.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvara.parachute.BR;
import com.zenvara.parachute.R;

/**
 * Binds android:onClick="@{loginView::clickLogin}" on tvLogin (tag binding_1); the other views are
 * found by id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound tvLogin, so the views with ids run 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.butSendCode, 4);
        sViewsWithIds.put(R.id.cbAgreement, 5);
        sViewsWithIds.put(R.id.tvPricacy, 6);
        sViewsWithIds.put(R.id.llThreeLogin, 7);
        sViewsWithIds.put(R.id.imgWxLogin, 8);
        sViewsWithIds.put(R.id.imgAliPayLogin, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mLoginViewClickLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 is tvLogin found by its tag, and slots 2 to 9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order rather than slot order,
        // so each cast must match its slot: slot 4 is the SendCodeButton and slot 1 is tvLogin.
        super(bindingComponent, root, 0
            , (com.zenvara.parachute.widget.SendCodeButton) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only for mapping are cleared, and setRootTag ties the root view to this
        // binding so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and executeBindings treats it the same as a
                // changed loginView.
                mDirtyFlags = 0x2L;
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
        if (BR.loginView == variableId) {
            setLoginView((com.zenvara.parachute.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            // An unknown id returns false, which tells the caller that this layout has no such
            // variable.
            return variableSet;
    }

    public void setLoginView(@Nullable com.zenvara.parachute.login.LoginActivity LoginView) {
        this.mLoginView = LoginView;
        synchronized(this) {
            // Bit 0x1 marks loginView as changed, and the listener itself is only swapped in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock, so a change that arrives while
            // bindings run sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvara.parachute.login.LoginActivity loginView = mLoginView;
        android.view.View.OnClickListener loginViewClickLoginAndroidViewViewOnClickListener = null;

        // Either bit rebuilds the listener; when loginView is null the listener stays null and
        // tvLogin's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (loginView != null) {
                    // read loginView::clickLogin
                    loginViewClickLoginAndroidViewViewOnClickListener = (((mLoginViewClickLoginAndroidViewViewOnClickListener == null) ? (mLoginViewClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginViewClickLoginAndroidViewViewOnClickListener).setValue(loginView));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.tvLogin.setOnClickListener(loginViewClickLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is created on the first rebind and then reused, and only its target is
         * replaced.
         */
        private com.zenvara.parachute.login.LoginActivity value;
        public OnClickListenerImpl setValue(com.zenvara.parachute.login.LoginActivity value) {
            this.value = value;
            // A null target returns null, so the caller clears the view's listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLogin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
