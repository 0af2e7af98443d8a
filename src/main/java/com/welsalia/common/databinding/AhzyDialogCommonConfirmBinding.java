/*
 * Abstract binding that inflates or attaches the common confirm layout and holds the
 * ConfirmDialogCallback whose values the views show. A concrete subclass implements setViewModel
 * and copies the callback's values into the views. Callers either inflate a new view tree or bind
 * an existing one, then set the callback.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

import dialogs.ConfirmDialogCallback;

/** A confirm dialog whose texts and buttons come from its ConfirmDialogCallback. */
public abstract class AhzyDialogCommonConfirmBinding extends ViewDataBinding {
  @Bindable
  protected ConfirmDialogCallback mViewModel;

  protected AhzyDialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ConfirmDialogCallback viewModel);

  @Nullable
  public ConfirmDialogCallback getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AhzyDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class registered for this layout id. With attachToRoot
    // false, a non-null root only supplies layout params and the view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.ahzy_dialog_common_confirm, root, attachToRoot);
  }

  @NonNull
  public static AhzyDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyDialogCommonConfirmBinding bind(@NonNull View view) {
    return (AhzyDialogCommonConfirmBinding) bind(null, view, R.layout.ahzy_dialog_common_confirm);
  }
}
