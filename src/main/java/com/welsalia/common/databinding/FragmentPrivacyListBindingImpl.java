/*
 * Concrete binding that keeps the privacy list switch and the page's personalised LiveData in
 * step. Setting the page sets bit 0x2, and a LiveData change reported through onFieldChange sets
 * bit 0x1. Either leads to executeBindings, which ignores which bit is set and always re-reads the
 * page, re-registers its LiveData in observed slot 0 and sets the switch.
 */
package com.welsalia.common.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.common.BR;

import com.welsalia.base.ktx.SpMutableLiveData;
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment;

/**
 * Switch (binding 1) checked = page.personalizedLiveData (field 0); a user toggle writes it back.
 */
public class FragmentPrivacyListBindingImpl extends FragmentPrivacyListBinding {

    @NonNull
    private final CompoundButton personalizedSwitch;

    public FragmentPrivacyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentPrivacyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        root.setTag(null);
        this.personalizedSwitch = (CompoundButton) bindings[1];
        this.personalizedSwitch.setTag(null);
        // The equality check stops a loop: when executeBindings calls setChecked, this listener
        // fires with the value the LiveData already holds, so nothing is written back. With no
        // page set, toggles are dropped.
        this.personalizedSwitch.setOnCheckedChangeListener((button, checked) -> {
            PrivacyListFragment page = mPage;
            if (page == null) return;
            SpMutableLiveData<Boolean> data = page.getPersonalizedLiveData();
            if (!Boolean.valueOf(checked).equals(data.getValue())) data.setValue(checked);
        });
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.page != variableId) return false;
        setPage((PrivacyListFragment) variable);
        return true;
    }

    @Override
    public void setPage(@Nullable PrivacyListFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the LiveData, with fieldId 0 marks it dirty. Returning true asks the
        // runtime to rebind.
        if (localFieldId != 0 || fieldId != 0) return false;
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
        PrivacyListFragment page = mPage;
        SpMutableLiveData<Boolean> data = page == null ? null : page.getPersonalizedLiveData();
        // Swaps the observed LiveData for the current page's one, or drops it when page is null.
        // Updates arrive only after a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, data);
        // safeUnbox turns a null value into false, so a page whose LiveData is unset shows the
        // switch off.
        boolean checked = data != null && safeUnbox(data.getValue());
        if (personalizedSwitch.isChecked() != checked) personalizedSwitch.setChecked(checked);
    }
    // dirty flag: 0x1 personalizedLiveData, 0x2 page, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
