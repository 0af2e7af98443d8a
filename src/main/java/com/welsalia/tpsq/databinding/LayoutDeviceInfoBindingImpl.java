package com.welsalia.tpsq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.R;
import com.welsalia.tpsq.device.DeviceViewModel;
import com.ykbjson.lib.screening.bean.DeviceInfo;

import app.screening.ScreeningManager;

/**
 * Name in mboundView2; mboundView1 marks the row of the connected TV (watched through
 * ScreeningManager.deviceInfo); a tap on the row reports its device. A row without a device (a
 * TV used before but not found now) is not clickable.
 */
public class LayoutDeviceInfoBindingImpl extends LayoutDeviceInfoBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((DeviceInfo) variable);
        } else if (BR.onDeviceClickListener == variableId) {
            setOnDeviceClickListener((DeviceViewModel.DeviceClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable DeviceInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        final DeviceInfo viewModel = mViewModel;
        final DeviceViewModel.DeviceClickListener listener = mOnDeviceClickListener;
        ObservableField<DeviceInfo> connectedField = ScreeningManager.INSTANCE.getDeviceInfo();
        updateRegistration(0, connectedField);
        DeviceInfo connected = connectedField.get();
        boolean isConnected = viewModel != null && viewModel.getDevice() != null
                && connected != null && connected.getDevice() == viewModel.getDevice();
        this.mboundView1.setImageResource(isConnected ? R.drawable.ic_yesclicn : R.drawable.ic_noclicn);
        TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getName() : null);
        if (viewModel != null && viewModel.getDevice() != null && listener != null) {
            this.mboundView0.setOnClickListener(v -> listener.onDeviceClick(viewModel));
        } else {
            this.mboundView0.setOnClickListener(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any variable or the connected TV
    flag mapping end*/
}
