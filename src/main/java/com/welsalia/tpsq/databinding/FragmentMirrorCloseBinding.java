/*
 * Declares the abstract binding for the fragment_mirror_close layout. It exposes no view fields,
 * only two bindable variables: the MirrorCloseFragment page and the MirrorCloseViewModel. The
 * getters return the stored fields, and the setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. All inflate overloads reach inflateInternal with
 * R.layout.fragment_mirror_close, and bind wraps an existing view with the same id. The forms
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.welsalia.tpsq.R;
import com.welsalia.tpsq.home.mirror.close.MirrorCloseFragment;
import com.welsalia.tpsq.home.mirror.close.MirrorCloseViewModel;

public abstract class FragmentMirrorCloseBinding extends ViewDataBinding {
  /**
   * Should be written through setPage; a direct assignment would bypass any rebind the subclass
   * schedules.
   */
  @Bindable
  public MirrorCloseFragment mPage;

  @Bindable
  public MirrorCloseViewModel mViewModel;

  /**
   * Takes no view arguments because this layout has no views with fields.
   */
  public FragmentMirrorCloseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding stores the page and refreshes whatever depends on it.
   */
  public abstract void setPage(@Nullable MirrorCloseFragment page);

  @Nullable
  public MirrorCloseFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MirrorCloseViewModel viewModel);

  @Nullable
  public MirrorCloseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMirrorCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the given root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMirrorCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMirrorCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mirror_close and returns it typed as this binding.
    return ViewDataBinding.<FragmentMirrorCloseBinding>inflateInternal(inflater, R.layout.fragment_mirror_close, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMirrorCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield an unattached view tree.
    return ViewDataBinding.<FragmentMirrorCloseBinding>inflateInternal(inflater, R.layout.fragment_mirror_close, null, false, component);
  }

  public static FragmentMirrorCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMirrorCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for an existing fragment_mirror_close view to this type.
    return (FragmentMirrorCloseBinding)bind(component, view, R.layout.fragment_mirror_close);
  }
}
