/*
 * Abstract data-binding class for the ahzy_layout_audit_ad_view layout. It holds the ad image,
 * skip text and close image from that layout, plus two click listeners that the generated subclass
 * pushes onto those views. The static inflate and bind methods go through the data-binding runtime
 * with this layout id and the default component. The listener setters are left to the subclass,
 * which marks the change dirty and rebinds.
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

public abstract class AhzyLayoutAuditAdViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView adImage;

  @NonNull
  public final android.widget.TextView adSkip;

  @NonNull
  public final android.widget.ImageView adClose;

  /**
   * Listener for the ad image. The getter returns it here, while the subclass setter stores it and
   * schedules a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickJump;

  @Bindable
  protected android.view.View.OnClickListener mOnClickClose;

  protected AhzyLayoutAuditAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView adImage,
      android.widget.TextView adSkip,
      android.widget.ImageView adClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adSkip = adSkip;
    this.adClose = adClose;
  }

  public abstract void setOnClickJump(@Nullable android.view.View.OnClickListener onClickJump);

  @Nullable
  public android.view.View.OnClickListener getOnClickJump() {
    return mOnClickJump;
  }

  public abstract void setOnClickClose(@Nullable android.view.View.OnClickListener onClickClose);

  @Nullable
  public android.view.View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  @NonNull
  public static AhzyLayoutAuditAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns the binding built for it. When attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_layout_audit_ad_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyLayoutAuditAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyLayoutAuditAdViewBinding bind(@NonNull View view) {
    return (AhzyLayoutAuditAdViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_layout_audit_ad_view);
  }
}
