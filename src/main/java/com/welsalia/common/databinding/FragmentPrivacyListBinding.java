/*
 * Abstract data-binding class for fragment_privacy_list that holds only the bindable page
 * fragment, from which the generated subclass reads the page's LiveData. inflate uses
 * DataBindingUtil, and bind attaches to an existing view with a null component.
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

import com.welsalia.common.module.mine.privacylist.PrivacyListFragment;
import com.welsalia.tpsq.R;

/**
 * Binding of the privacy list: the personalised-recommendation switch follows the page's
 * personalizedLiveData both ways.
 */
public abstract class FragmentPrivacyListBinding extends ViewDataBinding {
  /**
   * Read through getPage. Only setPage in the subclass writes it, and that triggers a rebind that
   * re-reads the page's LiveData.
   */
  @Bindable
  protected PrivacyListFragment mPage;

  protected FragmentPrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable PrivacyListFragment page);

  @Nullable
  public PrivacyListFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentPrivacyListBinding bind(@NonNull View view) {
    return (FragmentPrivacyListBinding) bind(null, view, R.layout.fragment_privacy_list);
  }
}
