/*
 * Renders the device screen from a DeviceViewModel: a hint view and two row containers, one for
 * discovered devices and one for the selected-device history. Setting the click listener or the
 * view model, and any live-data change, sets the single dirty bit 0x1 and requests a rebind.
 * executeBindings then re-registers the three live data, reads their current values and rebuilds
 * both containers from scratch. Each row is a layout_device_info binding given its device and the
 * shared click listener. setPage only stores the fragment and triggers nothing.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.R;
import com.welsalia.tpsq.device.DeviceFragment;
import com.welsalia.tpsq.device.DeviceViewModel;
import com.ykbjson.lib.screening.bean.DeviceInfo;

import java.util.List;

/**
 * Shows the Wi-Fi hint, the found TVs and the TVs used before, one layout_device_info row each.
 * Any change of a variable or of the view model's live data rebuilds everything.
 */
public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped; the four views are reached by slot: root 0, hint 1, found list 2 and
        // history list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0-2: discoveredDevices, selectedDevices, connectedState.
        super(bindingComponent, root, 3);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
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
        if (BR.page == variableId) {
            setPage((DeviceFragment) variable);
        } else if (BR.onDeviceClickListener == variableId) {
            setOnDeviceClickListener((DeviceViewModel.DeviceClickListener) variable);
        } else if (BR.vm == variableId) {
            setVm((DeviceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable DeviceFragment Page) {
        // The value is only stored: executeBindings never reads the page, so no rebind is
        // requested.
        this.mPage = Page;
    }

    @Override
    public void setOnDeviceClickListener(@Nullable DeviceViewModel.DeviceClickListener OnDeviceClickListener) {
        this.mOnDeviceClickListener = OnDeviceClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onDeviceClickListener);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable DeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All three local fields map to the same bit, since executeBindings redoes all the work
        // anyway.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the live data are read, so a change that arrives during the
        // pass marks the binding dirty again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        DeviceViewModel vm = mVm;
        List<DeviceInfo> found = null;
        List<DeviceInfo> history = null;
        Boolean connected = null;
        // With no view model all three values stay null: the hint is hidden and both lists end up
        // empty.
        if (vm != null) {
            updateLiveDataRegistration(0, vm.getDiscoveredDevices());
            updateLiveDataRegistration(1, vm.getSelectedDevices());
            updateLiveDataRegistration(2, vm.getConnectedState());
            found = vm.getDiscoveredDevices().getValue();
            history = vm.getSelectedDevices().getValue();
            connected = vm.getConnectedState().getValue();
        }
        // The hint shows only when the network is known to be down.
        this.mboundView1.setVisibility(Boolean.FALSE.equals(connected) ? View.VISIBLE : View.GONE);
        // Both lists share one listener, and a null listener is passed to the rows as it is.
        fillRows(this.mboundView2, found, mOnDeviceClickListener);
        fillRows(this.mboundView3, history, mOnDeviceClickListener);
    }

    private static void fillRows(LinearLayout container, @Nullable List<DeviceInfo> devices,
            @Nullable DeviceViewModel.DeviceClickListener listener) {
        // Old rows are removed first, so a null list leaves the container empty rather than stale.
        container.removeAllViews();
        if (devices == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (DeviceInfo device : devices) {
            // The container supplies the row's layout params without the row being attached;
            // addView below then appends it.
            LayoutDeviceInfoBinding row = DataBindingUtil.inflate(inflater, R.layout.layout_device_info, container, false);
            row.setViewModel(device);
            row.setOnDeviceClickListener(listener);
            // Binding at once makes the row show its device before it is added, rather than on the
            // next frame.
            row.executePendingBindings();
            container.addView(row.getRoot());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any variable or live data
    flag mapping end*/
}
