/*
 * Drives the VIP page's pay-channel rows and click listeners from a VipFragment and a
 * VipViewModel. Two sources are observed: the view model's channel list, an ObservableArrayList in
 * local field 0, and its selected-channel LiveData in local field 1. executeBindings splits its
 * work by mask: one block sets row visibility and check marks, the other sets click listeners. A
 * new selection therefore redraws the marks without replacing listeners, and a new page replaces
 * listeners without touching the rows.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.R;
import com.welsalia.tpsq.vip.VipFragment;
import com.welsalia.tpsq.vip.VipViewModel;

/**
 * Dirty bits: 1 = viewModel.observableChannels changed, 2 = viewModel.selectedPayChannel changed,
 * 4 = page, 8 = viewModel, 0x10 = full refresh. Channel rows show only the offered channels; the
 * chosen one carries the selected mark.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expression sit in slots 7..10 and are passed to the base constructor.
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.vip_status, 8);
        sViewsWithIds.put(R.id.protocol, 9);
        sViewsWithIds.put(R.id.protocol_check, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ImageView close;
    @NonNull
    private final LinearLayout wepayRow;
    @NonNull
    private final ImageView wepayCheck;
    @NonNull
    private final LinearLayout alipayRow;
    @NonNull
    private final ImageView alipayCheck;

    /**
     * 11 slots: bound views in 0..6 and id-only views in 7..10.
     */
    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the two observed sources in executeBindings.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.close = (ImageView) bindings[1];
        this.close.setTag(null);
        this.wepayRow = (LinearLayout) bindings[2];
        this.wepayRow.setTag(null);
        this.wepayCheck = (ImageView) bindings[3];
        this.wepayCheck.setTag(null);
        this.alipayRow = (LinearLayout) bindings[4];
        this.alipayRow.setTag(null);
        this.alipayCheck = (ImageView) bindings[5];
        this.alipayCheck.setTag(null);
        this.payLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of both masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 falls only in the 0x1c mask, so a new page rebuilds the listeners but leaves the
            // rows alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks: the rows re-read the new model's list and selection, and the
            // listeners capture the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the channel list and slot 1 the selected-channel LiveData; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VipFragment page = mPage;
        final VipViewModel viewModel = mViewModel;

        // 0x1b is channels 0x1 + selection 0x2 + view model 0x8 + full refresh 0x10; it leaves out
        // the page bit 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableArrayList<PayChannel> channels = viewModel != null ? viewModel.getObservableChannels() : null;
            // Registering on every pass moves both observers onto the current view model's list
            // and LiveData; with no view model, both registrations receive null.
            updateRegistration(0, channels);
            MutableLiveData<PayChannel> selectedChannel = viewModel != null ? viewModel.getSelectedPayChannel() : null;
            updateLiveDataRegistration(1, selectedChannel);
            PayChannel selected = selectedChannel != null ? selectedChannel.getValue() : null;
            // A row is shown only when the list contains its channel. A list holding only ALIPAY
            // hides the WEPAY row and shows the ALIPAY row; a null list hides both.
            this.wepayRow.setVisibility(channels != null && channels.contains(PayChannel.WEPAY) ? View.VISIBLE : View.GONE);
            this.alipayRow.setVisibility(channels != null && channels.contains(PayChannel.ALIPAY) ? View.VISIBLE : View.GONE);
            // Compared by reference with the constants; with no selection (null), both rows show
            // the unselected image.
            this.wepayCheck.setImageResource(selected == PayChannel.WEPAY ? R.drawable.vip_selected : R.drawable.vip_unselect);
            this.alipayCheck.setImageResource(selected == PayChannel.ALIPAY ? R.drawable.vip_selected : R.drawable.vip_unselect);
        }
        // 0x1c is page 0x4 + view model 0x8 + full refresh 0x10; channel and selection changes do
        // not rebuild the listeners.
        if ((dirtyFlags & 0x1cL) != 0) {
            // The lambdas capture the page and view model read at the start of this pass, so a
            // replacement takes effect only after its setter's rebind. A null owner clears the
            // listener.
            this.close.setOnClickListener(page == null ? null : v -> page.onBackPressed());
            this.payLayout.setOnClickListener(page == null ? null : v -> page.pay(null, false));
            this.wepayRow.setOnClickListener(viewModel == null ? null : v -> viewModel.selectPayChannel(PayChannel.WEPAY));
            this.alipayRow.setOnClickListener(viewModel == null ? null : v -> viewModel.selectPayChannel(PayChannel.ALIPAY));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
