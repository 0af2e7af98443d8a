/*
 * Holds the five views of the uninstall shortcut layout as non-null fields for the activity to
 * fill and wire. The binding is built by inflating R.layout.ahzy_activity_shortcut_uninstall or by
 * wrapping a view already inflated from it. The constructor is protected: the concrete subclass
 * supplies the views in the order icon, appName, confirm, cancel, nativeAdView, and that order
 * must match the parameters.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

/**
 * Binding of the uninstall shortcut screen: app icon and name, confirm/cancel and a native-ad slot.
 */
public abstract class AhzyActivityShortcutUninstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView cancel;

  /**
   * A FrameLayout container; this binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  protected AhzyActivityShortcutUninstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView appName, TextView confirm, TextView cancel,
      FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.appName = appName;
    this.confirm = confirm;
    this.cancel = cancel;
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static AhzyActivityShortcutUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.ahzy_activity_shortcut_uninstall, root, attachToRoot);
  }

  @NonNull
  public static AhzyActivityShortcutUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static AhzyActivityShortcutUninstallBinding bind(@NonNull View view) {
    return (AhzyActivityShortcutUninstallBinding) bind(null, view, R.layout.ahzy_activity_shortcut_uninstall);
  }
}
