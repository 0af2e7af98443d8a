/*
 * Gives typed access to the three text views of the confirm-dialog layout. It creates them either
 * by inflating that layout or by binding a view that already shows it. Each static factory without
 * a component argument fills in the default component and forwards. So every path ends in
 * inflateInternal or the base bind with the same layout id.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView title;

  /**
   * Only stores the three views. The subclass pulls them out of the mapped view array and passes
   * them in action, cancel, title order, so this parameter order must match what it passes.
   */
  public DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView cancel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.cancel = cancel;
    this.title = title;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind in this class passes the same layout id. Keep them equal, or inflate and
    // bind will no longer refer to the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached and the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_confirm, null, false, component);
  }

  public static DialogCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type. It relies on the caller passing a view that was built
    // from this same layout.
    return (DialogCommonConfirmBinding)bind(component, view, R.layout.dialog_common_confirm);
  }
}
