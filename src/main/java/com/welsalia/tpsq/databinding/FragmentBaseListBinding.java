/*
 * Gives typed access to the views of a list layout: a page-state container, a back image, a
 * RecyclerView, a SwipeRefreshLayout and a title text. It also holds one bindable Boolean,
 * isSupportToolbar, read by its getter and set through an abstract setter that a subclass
 * implements. The static factories fill in the default component and end in inflateInternal or the
 * base bind with one layout id.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welsalia.tpsq.R;

public abstract class FragmentBaseListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final TextView title;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Callers that unbox it must check
   * for null first.
   */
  @Bindable
  public Boolean mIsSupportToolbar;

  /**
   * Stores the five views. A subclass passes them in this order, which is alphabetical by field
   * name.
   */
  public FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ImageView back, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.back = back;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.title = title;
  }

  public abstract void setIsSupportToolbar(@Nullable Boolean isSupportToolbar);

  @Nullable
  public Boolean getIsSupportToolbar() {
    return mIsSupportToolbar;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflate and bind must keep passing this same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and the caller adds
    // it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
  }

  public static FragmentBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from this layout.
    return (FragmentBaseListBinding)bind(component, view, R.layout.fragment_base_list);
  }
}
