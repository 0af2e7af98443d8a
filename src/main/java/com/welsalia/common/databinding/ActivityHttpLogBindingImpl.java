/*
 * Fills the base binding's list field from the inflated view tree and keeps the dirty-flag
 * bookkeeping that data binding expects, although nothing is bound by expression. mapBindings puts
 * the root in slot 0 and the view with R.id.sticky in slot 1. The constructor then tags the root
 * with this binding and schedules a first pass. That pass, executeBindings, only clears the flags,
 * so hasPendingBindings turns false after it.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.welsalia.tpsq.R;

/**
 * Nothing is bound by expression; the list is found by its id.
 */
public class ActivityHttpLogBindingImpl extends ActivityHttpLogBinding {

    /**
     * Maps view ids to slots in the bindings array; the count 2 passed to mapBindings covers the
     * root and this one view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sticky, 1);
    }

    public ActivityHttpLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityHttpLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIStickySectionLayout) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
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
