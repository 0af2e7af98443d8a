/*
 * Concrete binding for the complaint popup with no bound views. The constructor clears the root
 * tag and schedules one bind, and executeBindings only resets the dirty flags.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.common.BR;

/**
 * No expression is bound; the selected type is only kept.
 */
public class AhzyDialogComplaintPopBindingImpl extends AhzyDialogComplaintPopBinding {

    public AhzyDialogComplaintPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 means there is nothing observable to track.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false and leaves the stored value unchanged.
        if (BR.viewModel != variableId) return false;
        setViewModel((Integer) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable Integer viewModel) {
        // The value is stored without setting a dirty bit, notifying or rebinding, so changing it
        // never refreshes any view.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
