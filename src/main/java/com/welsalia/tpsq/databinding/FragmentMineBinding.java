/*
 * Declares the abstract binding for the fragment_mine layout. Three final view fields hold the ad
 * container, the name row and the version text. Two bindable variables hold the MineFragment page
 * and the MineViewModel. The getters return the fields directly, and the setters are abstract, so
 * storing and rebinding happen in a subclass. The inflate overloads reach inflateInternal with
 * R.layout.fragment_mine, and bind wraps an existing view with the same id. Forms without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;
import com.welsalia.tpsq.mine.MineFragment;
import com.welsalia.tpsq.mine.MineViewModel;

/**
 * Binding for the mine layout, exposing the ad frame, the name row and the version text.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The views are final and non-null once constructed.
   */
  @NonNull
  public final FrameLayout adView;

  /**
   * Like adView, this field is set once in the constructor and gives direct access to the name
   * row.
   */
  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView version;

  /**
   * Read by getPage as stored; it changes only when the subclass setter writes it.
   */
  @Bindable
  public MineFragment mPage;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * The view arguments come in already resolved from the layout.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, RelativeLayout nameLayout, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.nameLayout = nameLayout;
    this.version = version;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * Abstract so the subclass can pair storing the view model with a refresh of the bound views.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine under the given root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for fragment_mine to this binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
