/*
 * Declares the abstract binding for the fragment_home layout. Seven final view fields are assigned
 * once in the constructor: two FrameLayouts, an ImageView, a LinearLayout and three TextViews. Two
 * bindable variables hold the HomeFragment page and the HomeViewModel. The getters return the
 * fields as stored, and the abstract setters leave storage and view refresh to a concrete
 * subclass. The inflate and bind overloads all pass R.layout.fragment_home to the base class. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;
import com.welsalia.tpsq.home.HomeFragment;
import com.welsalia.tpsq.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Fixed at construction; the constructor's parameter order must match the order in which the
   * subclass supplies these views.
   */
  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ImageView toVip;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  /**
   * Public, but written through setPage so a rebind can be scheduled; a direct write skips that
   * step.
   */
  @Bindable
  public HomeFragment mPage;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Copies each resolved view into its final field after the superclass records the root and
   * component.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout centerLayout, FrameLayout titleLayout, ImageView toVip, LinearLayout topLayout,
      TextView tvText1, TextView tvText2, TextView tvText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.titleLayout = titleLayout;
    this.toVip = toVip;
    this.topLayout = topLayout;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  /**
   * The page and view model are independent variables; setting one does not touch the other.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot are kept unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home and returns it typed as this binding; attachToRoot controls whether
    // the view joins the given parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_home view and casts the base binding result to this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
