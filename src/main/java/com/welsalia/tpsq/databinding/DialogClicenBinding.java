package com.welsalia.tpsq.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the TV picker dialog: the rows' container and the "no TV found" block.
 */
public abstract class DialogClicenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emyLayout;

  @NonNull
  public final LinearLayout layout;

  public DialogClicenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emyLayout, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emyLayout = emyLayout;
    this.layout = layout;
  }
}
