/*
 * Base type for the welcome screen's binding. It exposes the view pager and the start text view,
 * keeps the page and view model as bindable fields for a subclass's setters, and provides static
 * inflate and bind entry points for R.layout.fragment_welcome.
 */
package com.welsalia.tpsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.tpsq.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIViewPager viewPager;

  @NonNull
  public final android.widget.TextView start;

  /**
   * Read through getPage; setPage in the subclass writes this field and sends the change
   * notification.
   */
  @Bindable
  protected com.welsalia.tpsq.splash.welcome.WelcomeFragment mPage;

  @Bindable
  protected com.welsalia.tpsq.splash.welcome.WelcomeViewModel mViewModel;

  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIViewPager viewPager,
      android.widget.TextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.start = start;
  }

  public abstract void setPage(@Nullable com.welsalia.tpsq.splash.welcome.WelcomeFragment page);

  @Nullable
  public com.welsalia.tpsq.splash.welcome.WelcomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.welsalia.tpsq.splash.welcome.WelcomeViewModel viewModel);

  @Nullable
  public com.welsalia.tpsq.splash.welcome.WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot decides whether the new tree is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    // The cast expects view to be the root of a fragment_welcome layout.
    return (FragmentWelcomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welcome);
  }
}
