/*
 * Gives typed access to the sticky section list of the HTTP log layout. The binding can be created
 * in two ways: inflate builds a new view tree from R.layout.activity_http_log, and bind wraps a
 * view that was already inflated from that layout. The concrete subclass finds the list and passes
 * it to the protected constructor.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.welsalia.tpsq.R;

/**
 * Binding of the HTTP log screen: one sticky-section list.
 */
public abstract class ActivityHttpLogBinding extends ViewDataBinding {
  @NonNull
  public final QMUIStickySectionLayout sticky;

  protected ActivityHttpLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIStickySectionLayout sticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sticky = sticky;
  }

  @NonNull
  public static ActivityHttpLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_http_log, root, attachToRoot);
  }

  @NonNull
  public static ActivityHttpLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityHttpLogBinding bind(@NonNull View view) {
    return (ActivityHttpLogBinding) bind(null, view, R.layout.activity_http_log);
  }
}
