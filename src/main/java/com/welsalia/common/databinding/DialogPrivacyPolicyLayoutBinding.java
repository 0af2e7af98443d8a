/*
 * Abstract data-binding class for dialog_privacy_policy_layout, exposing a message text, a
 * disagree text and a submit text view with no bindable variables. Both inflate forms and bind go
 * through the data-binding runtime with the default component and this layout id. The one-argument
 * inflate uses no parent and does not attach.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.tpsq.R;

public abstract class DialogPrivacyPolicyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvDisagree;

  @NonNull
  public final android.widget.TextView btnSubmit;

  protected DialogPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMessage,
      android.widget.TextView tvDisagree,
      android.widget.TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvDisagree = tvDisagree;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_policy_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPrivacyPolicyLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout some other way. The cast narrows the
    // runtime's ViewDataBinding result to this type.
    return (DialogPrivacyPolicyLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_policy_layout);
  }
}
