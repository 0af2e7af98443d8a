/*
 * Binds the about-us layout, whose root is the only view. setVariable accepts only BR.page and
 * stores it in mPage. setPage neither sets a dirty bit nor requests a rebind, so only
 * invalidateAll's 0x2 makes hasPendingBindings true, until executeBindings clears it.
 */
package com.welsalia.tpsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.mine.aboutus.AboutUsFragment;

/**
 * The about-us layout binds no expression; only the page variable is kept.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are declared, so nothing observable is tracked and onFieldChange never
        // asks for a rebind.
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
        // Other ids return false, which tells the caller this layout lacks that variable.
        if (BR.page != variableId) return false;
        setPage((AboutUsFragment) variable);
        return true;
    }

    @Override
    public void setPage(@Nullable AboutUsFragment page) {
        this.mPage = page;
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
