/*
 * Connects the cancel and confirm views of huifu_alipay_dialog to the two listeners. Each setter
 * stores its listener, sets one bit in mDirtyFlags and requests a rebind. executeBindings clears
 * all the flags and applies both listeners, whichever bit was set. invalidateAll sets a third bit,
 * so the first pass runs before any listener is given and applies nulls.
 */
package com.welsalia.huifualipay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.tpsq.BR;

/** Bindings 1 and 2: the cancel and confirm buttons. */
public class HuifuAlipayDialogBindingImpl extends HuifuAlipayDialogBinding {
    @NonNull
    private final View cancel;
    @NonNull
    private final View confirm;

    public HuifuAlipayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three tagged views, the root and two children, by their tags. The
        // private constructor then clears those tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private HuifuAlipayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.cancel = (View) bindings[1];
        this.cancel.setTag(null);
        this.confirm = (View) bindings[2];
        this.confirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the listener bits 0x1 and 0x2, so hasPendingBindings
                // reports true until the next pass.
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
        // Returns false for any variable this layout does not declare. A value that is not a
        // View.OnClickListener fails the cast.
        if (BR.onClickCancel == variableId) {
            setOnClickCancel((View.OnClickListener) variable);
        } else if (BR.onClickConfirm == variableId) {
            setOnClickConfirm((View.OnClickListener) variable);
        } else {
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
        // No observable fields are bound (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the listeners are read, so a setter that
            // runs during the pass leaves a new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        this.cancel.setOnClickListener(mOnClickCancel);
        this.confirm.setOnClickListener(mOnClickConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
