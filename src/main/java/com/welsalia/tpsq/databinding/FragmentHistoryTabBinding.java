/*
 * Declares the abstract binding for the fragment_history_tab layout. It holds the tab strip and
 * view pager as final view references, assigned once in the constructor. It also holds two
 * bindable variables, the HistoryTabFragment page and the HistoryTabViewModel. The getters read
 * the fields directly, while the setters are abstract so a concrete subclass can store values and
 * schedule rebinds. The static inflate overloads all reach inflateInternal with
 * R.layout.fragment_history_tab, and bind wraps an existing view using the same id. Calls without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.itab.IQMUITabSegment;
import com.welsalia.tpsq.R;
import com.welsalia.tpsq.history.HistoryTabFragment;
import com.welsalia.tpsq.history.HistoryTabViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentHistoryTabBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so callers can reach the tab segment without a findViewById
   * lookup.
   */
  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  public HistoryTabFragment mPage;

  @Bindable
  public HistoryTabViewModel mViewModel;

  /**
   * The subclass passes the resolved views; the local field count goes straight to the superclass.
   */
  public FragmentHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IQMUITabSegment tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding decides how storing the page triggers a view update.
   */
  public abstract void setPage(@Nullable HistoryTabFragment page);

  @Nullable
  public HistoryTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HistoryTabViewModel viewModel);

  @Nullable
  public HistoryTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form just adds the default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryTabBinding>inflateInternal(inflater, R.layout.fragment_history_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<FragmentHistoryTabBinding>inflateInternal(inflater, R.layout.fragment_history_tab, null, false, component);
  }

  public static FragmentHistoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_history_tab and casts the base result to this
    // type.
    return (FragmentHistoryTabBinding)bind(component, view, R.layout.fragment_history_tab);
  }
}
