/*
 * Exposes the crash-log text view as a non-null field and creates the binding from
 * R.layout.ahzy_activity_crash_log. Unlike most bindings here, inflate goes through
 * ViewDataBinding.inflateInternal and bind passes the default DataBindingComponent. Any component
 * set globally through DataBindingUtil is therefore used.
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

public abstract class AhzyActivityCrashLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView crashLog;

  public AhzyActivityCrashLogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView crashLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crashLog = crashLog;
  }

  @NonNull
  public static AhzyActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_activity_crash_log, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static AhzyActivityCrashLogBinding bind(@NonNull View view) {
    return (AhzyActivityCrashLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_activity_crash_log);
  }
}
