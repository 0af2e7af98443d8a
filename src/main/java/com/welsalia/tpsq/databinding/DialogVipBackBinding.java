/*
 * Gives typed access to seven views of the VIP back dialog layout. It also holds three bindable
 * values: a back click listener, the VipFragment page and the VipViewModel. Each getter just
 * returns its field, while each setter is abstract so the subclass decides how a change is
 * applied. The static factories fill in the default component and end in inflateInternal or the
 * base bind with one layout id.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;
import com.welsalia.tpsq.vip.VipFragment;
import com.welsalia.tpsq.vip.VipViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class DialogVipBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final LinearLayout centerTextLayout;

  @NonNull
  public final QMUIRoundLinearLayout centerTimeLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * These three are public and are written by the subclass setters. Assigning one directly
   * bypasses the setter, so no rebind is requested.
   */
  @Bindable
  public View.OnClickListener mOnClickBack;

  @Bindable
  public VipFragment mPage;

  @Bindable
  public VipViewModel mViewModel;

  /**
   * Stores the views only. A subclass must pass them in this order, which is alphabetical by field
   * name and matches the field list above.
   */
  public DialogVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTv, FrameLayout centerLayout, LinearLayout centerTextLayout,
      QMUIRoundLinearLayout centerTimeLayout, LinearLayout payLayout, TextView protocol,
      FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.centerLayout = centerLayout;
    this.centerTextLayout = centerTextLayout;
    this.centerTimeLayout = centerTimeLayout;
    this.payLayout = payLayout;
    this.protocol = protocol;
    this.topLayout = topLayout;
  }

  public abstract void setOnClickBack(@Nullable View.OnClickListener onClickBack);

  @Nullable
  public View.OnClickListener getOnClickBack() {
    return mOnClickBack;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the deprecated two-argument overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflate and bind must keep passing this same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false. So the root comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_back, null, false, component);
  }

  public static DialogVipBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from this layout.
    return (DialogVipBackBinding)bind(component, view, R.layout.dialog_vip_back);
  }
}
