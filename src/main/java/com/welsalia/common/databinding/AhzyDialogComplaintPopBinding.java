/*
 * Abstract binding for the complaint-type popup layout that stores only an Integer value; a
 * concrete subclass decides what setViewModel does with it. inflate creates the view tree through
 * DataBindingUtil, and bind attaches to an existing one with no binding component.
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

/**
 * Binding of the complaint-type popup; its rows are added by the page. viewModel is the selected
 * type.
 */
public abstract class AhzyDialogComplaintPopBinding extends ViewDataBinding {
  @Bindable
  protected Integer mViewModel;

  protected AhzyDialogComplaintPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Integer viewModel);

  @Nullable
  public Integer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AhzyDialogComplaintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the view is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.ahzy_dialog_complaint_pop, root, attachToRoot);
  }

  @NonNull
  public static AhzyDialogComplaintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyDialogComplaintPopBinding bind(@NonNull View view) {
    // The view must have been inflated from this same layout for the cast to hold.
    return (AhzyDialogComplaintPopBinding) bind(null, view, R.layout.ahzy_dialog_complaint_pop);
  }
}
