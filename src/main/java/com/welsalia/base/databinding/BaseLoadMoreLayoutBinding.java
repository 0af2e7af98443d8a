/*
 * Base binding for the list's load-more footer, holding its four views and the observable state
 * they show. The subclass created by BaseAdapter implements setLoadMoreState, which fills
 * mLoadMoreState, and its bindings switch the progress bar and text as the state changes.
 */
package com.welsalia.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.list.loadmore.LoadMoreState;

/**
 * Binding for the list footer: a progress bar and a text that follow the load-more state.
 */
public abstract class BaseLoadMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadMoreContent;

  @NonNull
  public final FrameLayout loadMoreRoot;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Null until setLoadMoreState is called; getLoadMoreState returns this field.
   */
  @Bindable
  public ObservableField<LoadMoreState> mLoadMoreState;

  /**
   * _localFieldCount is the number of observable fields the binding tracks for change notices.
   */
  public BaseLoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadMoreContent, FrameLayout loadMoreRoot, ProgressBar pbLoadMore,
      TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreContent = loadMoreContent;
    this.loadMoreRoot = loadMoreRoot;
    this.pbLoadMore = pbLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  /**
   * The implementation stores the field and watches it, so that a later set on the ObservableField
   * updates the footer.
   */
  public abstract void setLoadMoreState(@Nullable ObservableField<LoadMoreState> loadMoreState);

  @Nullable
  public ObservableField<LoadMoreState> getLoadMoreState() {
    return mLoadMoreState;
  }
}
