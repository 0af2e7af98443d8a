/*
 * Declares the abstract binding for the fragment_device layout. It exposes three bindable
 * variables: the hosting DeviceFragment, a DeviceClickListener and the DeviceViewModel. It
 * declares no view fields. The getters return the stored fields directly, and the setters are
 * abstract, so storing a value and refreshing views is left to a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_device. Both bind
 * overloads go through the base bind with the same layout id. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;
import com.welsalia.tpsq.device.DeviceFragment;
import com.welsalia.tpsq.device.DeviceViewModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  /**
   * Public and mutable, but meant to be written through setPage so the subclass can record the
   * change.
   */
  @Bindable
  public DeviceFragment mPage;

  @Bindable
  public DeviceViewModel.DeviceClickListener mOnDeviceClickListener;

  @Bindable
  public DeviceViewModel mVm;

  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A getter reflects a new value only after the subclass setter has stored it in the field.
   */
  public abstract void setPage(@Nullable DeviceFragment page);

  @Nullable
  public DeviceFragment getPage() {
    return mPage;
  }

  public abstract void setOnDeviceClickListener(@Nullable DeviceViewModel.DeviceClickListener onDeviceClickListener);

  @Nullable
  public DeviceViewModel.DeviceClickListener getOnDeviceClickListener() {
    return mOnDeviceClickListener;
  }

  public abstract void setVm(@Nullable DeviceViewModel vm);

  @Nullable
  public DeviceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root and attachToRoot flag pass through unchanged
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is returned unattached, without parent layout
    // params.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build over an existing view; the result
    // is cast to this type.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
