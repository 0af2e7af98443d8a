/*
 * Abstract data-binding class for fragment_web_page, exposing the WebView and the close text view
 * with no bindable variables. Both inflate forms and bind go through the data-binding runtime with
 * this layout id and the default component. The one-argument inflate uses no parent and does not
 * attach.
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

public abstract class FragmentWebPageBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webview;

  @NonNull
  public final android.widget.TextView close;

  protected FragmentWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webview,
      android.widget.TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
    this.close = close;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_page, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebPageBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout; the result is cast to this type.
    return (FragmentWebPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_page);
  }
}
