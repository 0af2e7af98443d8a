/*
 * Concrete binding for the close-confirm dialog. Only the ad frame layout is found by id, in slot
 * 3. The cancel and confirm text views fill slots 1 and 2 without an id entry, so they stay
 * private here and are reached only through their listeners. The constructor clears the mapped
 * views' tags, tags the root and requests a full first bind. Each setter stores its listener, sets
 * one dirty bit and rebinds, and executeBindings applies only the listeners whose bits are dirty.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.R;

/** Binds onClickCancel (BR 5) to the cancel button and onClickConfirm (BR 7) to the confirm button. */
public class DialogAhzyAppCloseConfirmBindingImpl extends DialogAhzyAppCloseConfirmBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atNativeAdView, 3);
    }
    @NonNull
    private final android.widget.TextView cancelButton;
    @NonNull
    private final android.widget.TextView confirmButton;

    public DialogAhzyAppCloseConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogAhzyAppCloseConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Slots 1 and 2 are filled from binding tags in the layout rather than by id, and each tag
        // is cleared once the view is captured.
        this.cancelButton = (android.widget.TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from 0x4, executeBindings finds 0x4 & 0x5 and 0x4 & 0x6 both nonzero,
                // so both buttons get their listener even while it is still null.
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
        if (BR.onClickCancel == variableId) {
            setOnClickCancel((View.OnClickListener) variable);
        } else if (BR.onClickConfirm == variableId) {
            setOnClickConfirm((View.OnClickListener) variable);
        } else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickCancel(@Nullable View.OnClickListener OnClickCancel) {
        this.mOnClickCancel = OnClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickCancel);
        super.requestRebind();
    }

    @Override
    public void setOnClickConfirm(@Nullable View.OnClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickConfirm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setOnClickConfirm, dirtyFlags is 0x2. Since 0x2 & 0x5 is zero, the
        // cancel button keeps its listener and only the confirm button is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelButton.setOnClickListener(mOnClickCancel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmButton.setOnClickListener(mOnClickConfirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickCancel
        flag 1 (0x2L): onClickConfirm
        flag 2 (0x4L): null
    flag mapping end*/
}
