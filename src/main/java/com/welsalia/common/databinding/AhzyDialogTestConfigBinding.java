/*
 * Abstract binding for the test-config dialog. It exposes two radio groups and the cancel and
 * confirm views as public fields, and holds two bindable click listeners that the concrete
 * subclasses attach to cancel and confirm. Every inflate and bind here goes through
 * DataBindingUtil's default component with R.layout.ahzy_dialog_test_config.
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

public abstract class AhzyDialogTestConfigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup channelRadioGroup;

  @NonNull
  public final android.widget.RadioGroup appStateRadioGroup;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * These are the stored listeners; a subclass setter marks one dirty so the next rebind applies
   * it to its button.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickCancel;

  @Bindable
  protected android.view.View.OnClickListener mOnClickConfirm;

  /**
   * The views arrive from the subclass in slot order 1..4: channel group, app-state group, cancel,
   * confirm.
   */
  protected AhzyDialogTestConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup channelRadioGroup,
      android.widget.RadioGroup appStateRadioGroup,
      android.widget.TextView cancel,
      android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRadioGroup = channelRadioGroup;
    this.appStateRadioGroup = appStateRadioGroup;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  public abstract void setOnClickCancel(@Nullable android.view.View.OnClickListener onClickCancel);

  @Nullable
  public android.view.View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm);

  @Nullable
  public android.view.View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  @NonNull
  public static AhzyDialogTestConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent, if given, only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_test_config, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyDialogTestConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyDialogTestConfigBinding bind(@NonNull View view) {
    // bind casts the binding found for the view, which must come from this layout.
    return (AhzyDialogTestConfigBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_dialog_test_config);
  }
}
