/*
 * Holds the three text views of the dialog_center_pression layout (action, cancel and text) as
 * public fields for callers to fill and wire. The inflate overloads build the layout with the
 * default binding component; the shorter one uses no parent and does not attach. bind casts the
 * binding of a view that is already inflated. No bindable variables are declared, so callers set
 * text and listeners on the views directly.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

/**
 * Centred permission dialog: the message and its confirm / cancel buttons.
 */
public abstract class DialogCenterPressionBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView text;

  public DialogCenterPressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView cancel, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.cancel = cancel;
    this.text = text;
  }

  @NonNull
  public static DialogCenterPressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_center_pression, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCenterPressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCenterPressionBinding bind(@NonNull View view) {
    return (DialogCenterPressionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_center_pression);
  }
}
