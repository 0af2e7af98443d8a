/*
 * Binds the main layout to a MainActivity. setVariable or setPage stores the page and marks bit
 * 0x1 dirty, and invalidateAll sets bit 0x2. executeBindings, run after requestRebind, clears the
 * flags and, if either bit is set, gives the centre view a listener that forwards clicks to
 * page.onClickGotoConnect. One OnClickListenerImpl is created lazily and reused for later pages.
 * The tab host is found through sViewsWithIds at slot 2.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.base.widget.tab.StableFragmentTabHost;
import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.R;
import com.welsalia.tpsq.main.MainActivity;

/**
 * The centre button (binding_1) calls page.onClickGotoConnect; the tab host is bound by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the three-slot bindings array holds the tab host; slots 0 and 1 are the root
        // and the centre view.
        sViewsWithIds.put(R.id.tabhost, 2);
    }
    @NonNull
    private final View mboundView1;
    @Nullable
    private OnClickListenerImpl mPageOnClickGotoConnect;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StableFragmentTabHost) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the click listener.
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
        if (BR.page != variableId) return false;
        setPage((MainActivity) variable);
        return true;
    }

    @Override
    public void setPage(@Nullable MainActivity page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity page = mPage;
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl click = null;
            // With no page the listener becomes null, so clicks on the centre view do nothing.
            if (page != null) {
                if (mPageOnClickGotoConnect == null) {
                    mPageOnClickGotoConnect = new OnClickListenerImpl();
                }
                click = mPageOnClickGotoConnect.setValue(page);
            }
            mboundView1.setOnClickListener(click);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainActivity value;

        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is the page last given to setValue; executeBindings installs this listener
            // only after it has a non-null page.
            this.value.onClickGotoConnect(arg0);
        }
    }
}
