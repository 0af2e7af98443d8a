package com.welsalia.tpsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity;

/**
 * Binding for a media row: thumbnail, name, size, duration and the cast button.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton cast;

  @Bindable
  public View.OnClickListener mOnItemClickListener;

  @Bindable
  public MediaResourceEntity mViewModel;

  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton cast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cast = cast;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable MediaResourceEntity viewModel);

  @Nullable
  public MediaResourceEntity getViewModel() {
    return mViewModel;
  }
}
