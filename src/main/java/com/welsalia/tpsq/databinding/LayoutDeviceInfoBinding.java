package com.welsalia.tpsq.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.device.DeviceViewModel;
import com.ykbjson.lib.screening.bean.DeviceInfo;

/**
 * Binding for one TV row of the device page: its name, whether it is the connected TV, and the
 * listener its tap goes to.
 */
public abstract class LayoutDeviceInfoBinding extends ViewDataBinding {
  @Bindable
  public DeviceInfo mViewModel;

  @Bindable
  public DeviceViewModel.DeviceClickListener mOnDeviceClickListener;

  public LayoutDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceInfo viewModel);

  @Nullable
  public DeviceInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setOnDeviceClickListener(@Nullable DeviceViewModel.DeviceClickListener onDeviceClickListener);

  @Nullable
  public DeviceViewModel.DeviceClickListener getOnDeviceClickListener() {
    return mOnDeviceClickListener;
  }
}
