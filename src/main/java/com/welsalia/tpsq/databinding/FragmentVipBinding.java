/*
 * Base type for the VIP page's binding. It exposes five views, keeps the page and view model as
 * bindable fields, and offers static inflate and bind entry points for R.layout.fragment_vip. A
 * subclass implements both setters and the dirty-flag handling.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.tpsq.R;
import com.welsalia.tpsq.vip.VipFragment;
import com.welsalia.tpsq.vip.VipViewModel;

/**
 * Binding of the VIP page: goods grid, pay channels, pay button, status and agreement texts.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView protocolCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vipStatus;

  /**
   * Read through getPage and written through the subclass's setPage, which sends the change
   * notification and requests the rebind.
   */
  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The five views arrive already looked up by the subclass's mapBindings pass.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout payLayout, TextView protocol, TextView protocolCheck, RecyclerView recyclerView,
      TextView vipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payLayout = payLayout;
    this.protocol = protocol;
    this.protocolCheck = protocolCheck;
    this.recyclerView = recyclerView;
    this.vipStatus = vipStatus;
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
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the new tree is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent, so no container supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // Binds an already-inflated view; the cast expects the view to be the root of
    // R.layout.fragment_vip.
    return (FragmentVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
  }
}
