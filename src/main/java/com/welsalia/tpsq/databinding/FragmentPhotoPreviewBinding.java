/*
 * Declares the abstract binding for the fragment_photo_preview layout. It has no view fields and a
 * single bindable variable, the PhotoPreviewViewModel. getViewModel returns the field as stored,
 * and setViewModel is abstract, so a concrete subclass stores the value and updates the views.
 * Every inflate overload reaches inflateInternal with R.layout.fragment_photo_preview, and bind
 * wraps an existing view with the same id. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.welsalia.tpsq.home.photo.preview.PhotoPreviewViewModel;

public abstract class FragmentPhotoPreviewBinding extends ViewDataBinding {
  /**
   * The only variable here; it is null until setViewModel stores a value.
   */
  @Bindable
  public PhotoPreviewViewModel mViewModel;

  /**
   * Takes no view arguments, matching the absence of view fields in this binding.
   */
  public FragmentPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can combine storing the model with refreshing its views.
   */
  public abstract void setViewModel(@Nullable PhotoPreviewViewModel viewModel);

  @Nullable
  public PhotoPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and passes the root and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_photo_preview and returns it typed as this binding.
    return ViewDataBinding.<FragmentPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, null, false, component);
  }

  public static FragmentPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for fragment_photo_preview to this binding type.
    return (FragmentPhotoPreviewBinding)bind(component, view, R.layout.fragment_photo_preview);
  }
}
