/*
 * Abstract data-binding class for dialog_clock_user that exposes three text views and no bindable
 * variables. inflate goes through DataBindingUtil and the one-argument form inflates without a
 * parent. bind attaches to an existing view with a null component.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

/** The sign-in agreement dialog: agreement text, refuse and agree. */
public abstract class DialogClockUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvUser;

  protected DialogClockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvRefresh, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvRefresh = tvRefresh;
    this.tvUser = tvUser;
  }

  @NonNull
  public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_clock_user, root, attachToRoot);
  }

  @NonNull
  public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not resolved against a
    // container, so whoever adds the view decides its params.
    return inflate(inflater, null, false);
  }

  public static DialogClockUserBinding bind(@NonNull View view) {
    return (DialogClockUserBinding) bind(null, view, R.layout.dialog_clock_user);
  }
}
