/*
 * Exposes the signing dialog's icon and holds its single variable, a MutableLiveData<String> that
 * the subclass binds to a text view. setViewModel is abstract so the subclass can mark the binding
 * dirty and request a rebind. getViewModel only returns the stored field. The binding is created
 * as elsewhere, by inflating R.layout.ahzy_dialog_alipay_signing or by binding a view already
 * inflated from it.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.tpsq.R;

/** The "querying" dialog shown while an Alipay signing is checked; viewModel is its text. */
public abstract class AhzyDialogAlipaySigningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected MutableLiveData<String> mViewModel;

  protected AhzyDialogAlipaySigningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable MutableLiveData<String> viewModel);

  @Nullable
  public MutableLiveData<String> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AhzyDialogAlipaySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.ahzy_dialog_alipay_signing, root, attachToRoot);
  }

  @NonNull
  public static AhzyDialogAlipaySigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyDialogAlipaySigningBinding bind(@NonNull View view) {
    return (AhzyDialogAlipaySigningBinding) bind(null, view, R.layout.ahzy_dialog_alipay_signing);
  }
}
