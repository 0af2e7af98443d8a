/*
 * Declares the data-binding class for huifu_alipay_dialog, with two bindable click listeners for
 * cancel and confirm whose setters HuifuAlipayDialogBindingImpl implements. The static inflate and
 * bind methods go through DataBindingUtil and ViewDataBinding.bind with that layout id. The
 * data-binding runtime then picks the concrete class through the registered mappers.
 */
package com.welsalia.huifualipay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

/** The dialog shown while the user pays in another app: cancel, or confirm that it is paid. */
public abstract class HuifuAlipayDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickCancel;

  @Bindable
  protected View.OnClickListener mOnClickConfirm;

  protected HuifuAlipayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickCancel(@Nullable View.OnClickListener onClickCancel);

  public abstract void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm);

  @NonNull
  public static HuifuAlipayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.huifu_alipay_dialog, root, attachToRoot);
  }

  @NonNull
  public static HuifuAlipayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static HuifuAlipayDialogBinding bind(@NonNull View view) {
    return (HuifuAlipayDialogBinding) bind(null, view, R.layout.huifu_alipay_dialog);
  }
}
