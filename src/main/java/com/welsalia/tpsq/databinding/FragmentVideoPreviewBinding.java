/*
 * Base type for the video preview layout's binding. It exposes the player view, holds the view
 * model and inflates the layout through DataBindingUtil; a subclass supplies setViewModel.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.welsalia.tpsq.R;
import com.welsalia.tpsq.home.video.preview.VideoPreviewViewModel;

/**
 * Binding for the video preview layout: the player view and the view model.
 */
public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Public, so it can also be read or written directly, which bypasses the notification that
   * setViewModel sends.
   */
  @Bindable
  public VideoPreviewViewModel mViewModel;

  public FragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable VideoPreviewViewModel viewModel);

  @Nullable
  public VideoPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns what DataBindingUtil builds for R.layout.fragment_video_preview; when attachToRoot
    // is false, the new tree is not added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_video_preview, root, attachToRoot);
  }
}
