/*
 * Exposes the four views of the WeChat sign-in layout as non-null fields for the screen code to
 * wire. The binding is created by inflating R.layout.activity_wechat_login or by wrapping a view
 * already inflated from it. The subclass looks the views up and hands them to the protected
 * constructor in the order agree, agreement, back, login.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.tpsq.R;

/** The WeChat sign-in page: close, sign-in button, agreement check and text. */
public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agree;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View, so any view class carrying this id fits.
   */
  @NonNull
  public final View login;

  protected ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agree, TextView agreement, ImageView back, View login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreement = agreement;
    this.back = back;
    this.login = login;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new tree stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_wechat_login, root, attachToRoot);
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWechatLoginBinding bind(@NonNull View view) {
    return (ActivityWechatLoginBinding) bind(null, view, R.layout.activity_wechat_login);
  }
}
