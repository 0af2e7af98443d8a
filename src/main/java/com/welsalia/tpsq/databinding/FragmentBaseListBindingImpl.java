/*
 * Drives a list screen layout with an optional toolbar. The constructor takes seven views, indexed
 * 0 to 6, from mapBindings, hands five to the superclass, and keeps the two FrameLayouts at 0 and
 * 1 itself. Only isSupportToolbar is bindable. Setting it sets bit 0x1 in mDirtyFlags, and
 * invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings copies and clears the
 * flags under the object lock. If either bit was set, it passes the unboxed value to
 * ImageLoader.bindVisible on mboundView1. No observable fields are watched, so onFieldChange
 * always returns false.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ImageLoader;
import com.welsalia.tpsq.BR;

public class FragmentBaseListBindingImpl extends FragmentBaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array; these slots must match the casts in
        // the private constructor. Slots 0 and 1 have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welsalia.tpsq.R.id.back, 2);
        sViewsWithIds.put(com.welsalia.tpsq.R.id.title, 3);
        sViewsWithIds.put(com.welsalia.tpsq.R.id.appPageStateContainer, 4);
        sViewsWithIds.put(com.welsalia.tpsq.R.id.refreshLayoutView, 5);
        sViewsWithIds.put(com.welsalia.tpsq.R.id.recyclerView, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the view's tag once it has been mapped into the bindings array; mboundView1 below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so the first executeBindings runs even if isSupportToolbar is never
        // set; a null value then unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than OR, so it drops a pending 0x1 bit. That is
                // harmless, because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isSupportToolbar is the only variable accepted. Any other id returns false and the value
        // is dropped.
        if (BR.isSupportToolbar == variableId) {
            setIsSupportToolbar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSupportToolbar(@Nullable java.lang.Boolean IsSupportToolbar) {
        this.mIsSupportToolbar = IsSupportToolbar;
        synchronized(this) {
            // ORs in bit 0, so 0x2 pending from invalidateAll becomes 0x3 and neither reason is
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSupportToolbar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setter that runs during the bind
            // sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSupportToolbar = mIsSupportToolbar;
        boolean isSupportToolbarBoolean = false;
        // The mask 0x3 covers both flags. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the bind runs. The all-ones initial value gives 3.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps a null Boolean to false instead of throwing.
                isSupportToolbarBoolean = ViewDataBinding.safeUnbox(isSupportToolbar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.bindVisible(this.mboundView1, isSupportToolbarBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSupportToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
