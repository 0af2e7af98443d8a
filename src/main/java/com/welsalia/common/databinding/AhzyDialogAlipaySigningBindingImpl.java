/*
 * Keeps the text view showing the current value of the viewModel LiveData. setViewModel stores the
 * new LiveData, marks the binding dirty and requests a rebind. executeBindings then registers that
 * LiveData as observed field 0 and writes its value to the text. Later value changes arrive
 * through onFieldChange, which returns true so the base class schedules another pass.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.R;

/** Dirty bits: 1 = the text's value, 2 = viewModel replaced, 4 = full refresh. */
public class AhzyDialogAlipaySigningBindingImpl extends AhzyDialogAlipaySigningBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    private final TextView text;

    public AhzyDialogAlipaySigningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AhzyDialogAlipaySigningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observed slot that updateLiveDataRegistration uses.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The text view reaches slot 1 through its layout tag rather than through sViewsWithIds,
        // and that tag is cleared next.
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((MutableLiveData<String>) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MutableLiveData<String> ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final MutableLiveData<String> viewModel = mViewModel;
        // A new LiveData moves the observation to it, and null drops the old one. Value updates
        // reach the view only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModel);
        // Runs on every pass whatever the flags are, so a null viewModel or a null value leaves
        // the text empty.
        TextViewBindingAdapter.setText(this.text, viewModel != null ? viewModel.getValue() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
