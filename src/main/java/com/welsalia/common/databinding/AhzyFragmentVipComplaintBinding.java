/*
 * Abstract binding for the VIP complaint form layout that holds two bindable variables, the page
 * fragment and its view model, and leaves their setters to a concrete subclass. inflate creates a
 * new tree through DataBindingUtil, and bind attaches to an existing view with no binding
 * component.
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

import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintFragment;
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel;
import com.welsalia.tpsq.R;

/**
 * Binding of the complaint form: type picker, name/phone/e-mail/amount/content fields and submit.
 */
public abstract class AhzyFragmentVipComplaintBinding extends ViewDataBinding {
  @Bindable
  protected AhzyVipServiceComplaintFragment mPage;

  @Bindable
  protected AhzyVipServiceComplaintViewModel mViewModel;

  protected AhzyFragmentVipComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides whether changing the page marks the binding dirty.
   */
  public abstract void setPage(@Nullable AhzyVipServiceComplaintFragment page);

  @Nullable
  public AhzyVipServiceComplaintFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AhzyVipServiceComplaintViewModel viewModel);

  @Nullable
  public AhzyVipServiceComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AhzyFragmentVipComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent, when given, only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.ahzy_fragment_vip_complaint, root, attachToRoot);
  }

  @NonNull
  public static AhzyFragmentVipComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyFragmentVipComplaintBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for the cast to hold.
    return (AhzyFragmentVipComplaintBinding) bind(null, view, R.layout.ahzy_fragment_vip_complaint);
  }
}
