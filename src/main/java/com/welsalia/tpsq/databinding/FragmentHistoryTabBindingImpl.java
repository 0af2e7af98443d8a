/*
 * Holds the history screen's tab segment and view pager, found by id into slots 1 and 2, plus the
 * page and viewModel variables. The setters store their value and notify observers of that
 * property, but no dirty flags exist. hasPendingBindings is therefore always false and
 * executeBindings applies nothing, while invalidateAll only schedules an empty pass.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.welsalia.base.widget.itab.IQMUITabSegment;
import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.history.HistoryTabFragment;
import com.welsalia.tpsq.history.HistoryTabViewModel;

/**
 * Nothing is bound by expression: the fragment sets up the tabs and the pager.
 */
public class FragmentHistoryTabBindingImpl extends FragmentHistoryTabBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welsalia.tpsq.R.id.tabLayout, 1);
        sViewsWithIds.put(com.welsalia.tpsq.R.id.viewPager, 2);
    }

    public FragmentHistoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentHistoryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so no live data on the view model is observed here.
        super(bindingComponent, root, 0
            , (IQMUITabSegment) bindings[1]
            , (QMUIViewPager) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only page and viewModel are accepted; any other id returns false so callers can tell the
        // layout lacks it.
        if (BR.page == variableId) {
            setPage((HistoryTabFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HistoryTabViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable HistoryTabFragment Page) {
        this.mPage = Page;
        // Callbacks registered through addOnPropertyChangedCallback hear of BR.page, though no
        // view changes.
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable HistoryTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
