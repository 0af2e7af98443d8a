/*
 * Abstract binding for the response-exception dialog that exposes its message and title text views
 * as public fields for the caller to fill. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which inflate or bind with
 * R.layout.ahzy_dialog_response_exception.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

public abstract class AhzyDialogResponseExceptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Parameters come message first, then title, and subclasses must pass the views in this order.
   */
  public AhzyDialogResponseExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.title = title;
  }

  @NonNull
  public static AhzyDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a parent only supplies layout params; with true, the inflated root
    // is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_response_exception, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AhzyDialogResponseExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_response_exception, null, false, component);
  }

  public static AhzyDialogResponseExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzyDialogResponseExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (AhzyDialogResponseExceptionBinding)bind(component, view, R.layout.ahzy_dialog_response_exception);
  }
}
