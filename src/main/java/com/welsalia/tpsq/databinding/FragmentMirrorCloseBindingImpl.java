/*
 * Holds the page and view model for the mirror-close layout but renders nothing from them. The
 * local field count is 0, onFieldChange reports no change, and executeBindings only clears the
 * dirty flags.
 */
package com.welsalia.tpsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.home.mirror.close.MirrorCloseFragment;
import com.welsalia.tpsq.home.mirror.close.MirrorCloseViewModel;

/**
 * The mirror-close layout binds no expression; the page and view model variables are kept.
 */
public class FragmentMirrorCloseBindingImpl extends FragmentMirrorCloseBinding {

    public FragmentMirrorCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 local fields, no LiveData or observable is ever registered.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. Its only effect is that hasPendingBindings reports true
            // until the next executeBindings clears it.
            mDirtyFlags = 0x4L;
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
        if (BR.page == variableId) {
            setPage((MirrorCloseFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MirrorCloseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MirrorCloseFragment page) {
        // Neither setter marks a dirty bit or requests a rebind, because no view reads these
        // variables.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable MirrorCloseViewModel viewModel) {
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
