/*
 * Gives typed access to the device-item row of the device-info dialog layout and holds the
 * DeviceInfo it shows. The getter only reads the field. Setting it goes through the abstract
 * setViewModel so the subclass can flag the change and rebind. The static factories fill in the
 * default component and end in inflateInternal or the base bind with one layout id.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ykbjson.lib.screening.bean.DeviceInfo;

import com.welsalia.tpsq.R;

public abstract class DialogDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deviceItem;

  /**
   * Public so the subclass can write it. Code that assigns it directly skips setViewModel, so no
   * rebind is queued and the views keep their old text.
   */
  @Bindable
  public DeviceInfo mViewModel;

  /**
   * The name text view is not passed here; only the subclass keeps it.
   */
  public DialogDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deviceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceItem = deviceItem;
  }

  public abstract void setViewModel(@Nullable DeviceInfo viewModel);

  @Nullable
  public DeviceInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflate and bind must keep passing this same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_device_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_device_info, null, false, component);
  }

  public static DialogDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeviceInfoBinding)bind(component, view, R.layout.dialog_device_info);
  }
}
