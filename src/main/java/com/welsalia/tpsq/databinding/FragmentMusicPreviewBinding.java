/*
 * Declares the abstract binding for the fragment_music_preview layout. The playback position text,
 * play/pause text and seek bar are final fields, set once in the constructor. Two bindable
 * variables hold the MusicPreviewFragment page and the MusicPreviewViewModel. The getters read the
 * fields directly, while the abstract setters leave storage and rebinding to a subclass. The
 * inflate overloads reach inflateInternal with R.layout.fragment_music_preview, and bind wraps an
 * existing view with that id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;
import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment;
import com.welsalia.tpsq.home.music.preview.MusicPreviewViewModel;

public abstract class FragmentMusicPreviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so callers can update the position text without a view lookup.
   */
  @NonNull
  public final TextView curPlayPosition;

  @NonNull
  public final TextView playPause;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A direct write here skips whatever setPage does in the subclass, such as scheduling a rebind.
   */
  @Bindable
  public MusicPreviewFragment mPage;

  @Bindable
  public MusicPreviewViewModel mViewModel;

  /**
   * Stores the three resolved views after the superclass has recorded the component and root.
   */
  public FragmentMusicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView curPlayPosition, TextView playPause, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curPlayPosition = curPlayPosition;
    this.playPause = playPause;
    this.seekBar = seekBar;
  }

  /**
   * Abstract so the concrete binding controls how the page value reaches the views.
   */
  public abstract void setPage(@Nullable MusicPreviewFragment page);

  @Nullable
  public MusicPreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MusicPreviewViewModel viewModel);

  @Nullable
  public MusicPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_music_preview; attachToRoot decides whether the view is added to the root.
    return ViewDataBinding.<FragmentMusicPreviewBinding>inflateInternal(inflater, R.layout.fragment_music_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<FragmentMusicPreviewBinding>inflateInternal(inflater, R.layout.fragment_music_preview, null, false, component);
  }

  public static FragmentMusicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_music_preview view and casts the result to this type.
    return (FragmentMusicPreviewBinding)bind(component, view, R.layout.fragment_music_preview);
  }
}
