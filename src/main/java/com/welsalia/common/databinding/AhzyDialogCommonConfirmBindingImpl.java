/*
 * Concrete confirm-dialog binding. The constructor collects the four text views. Each rebind
 * copies title, message, message gravity, button texts and both click handlers from one read of
 * mViewModel. setViewModel and invalidateAll mark the binding dirty and request a rebind.
 */
package com.welsalia.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.tpsq.BR;

import dialogs.ConfirmDialogCallback;

/** Bindings 1..4: title, message, cancel, confirm. */
public class AhzyDialogCommonConfirmBindingImpl extends AhzyDialogCommonConfirmBinding {
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView msg;
    @NonNull
    private final TextView cancel;
    @NonNull
    private final TextView confirm;

    public AhzyDialogCommonConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root, and 1..4 are title, message, cancel
        // and confirm, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private AhzyDialogCommonConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.msg = (TextView) bindings[2];
        this.msg.setTag(null);
        this.cancel = (TextView) bindings[3];
        this.cancel.setTag(null);
        this.confirm = (TextView) bindings[4];
        this.confirm.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until setViewModel runs, the texts and listeners bind to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bit and 0x1 marks the view model. executeBindings reads neither;
                // the value only has to be non-zero for hasPendingBindings.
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
        if (BR.viewModel != variableId) return false;
        setViewModel((ConfirmDialogCallback) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ConfirmDialogCallback ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        // A final local copy is read once so all views use the same callback and the click lambdas
        // can capture it. A later setViewModel takes effect only at the next rebind.
        final ConfirmDialogCallback viewModel = mViewModel;
        TextViewBindingAdapter.setText(this.title, viewModel != null ? viewModel.getTitle() : null);
        TextViewBindingAdapter.setText(this.msg, viewModel != null ? viewModel.getMsg() : null);
        // With no callback, the message keeps its previous gravity and both click listeners are
        // removed below.
        if (viewModel != null) this.msg.setGravity(viewModel.getMsgGravity());
        TextViewBindingAdapter.setText(this.cancel, viewModel != null ? viewModel.getCancelText() : null);
        TextViewBindingAdapter.setText(this.confirm, viewModel != null ? viewModel.getConfirmText() : null);
        this.cancel.setOnClickListener(viewModel == null ? null : v -> viewModel.onCancel());
        this.confirm.setOnClickListener(viewModel == null ? null : v -> viewModel.onConfirm());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
