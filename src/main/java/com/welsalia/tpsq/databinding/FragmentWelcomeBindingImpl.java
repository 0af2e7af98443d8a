/*
 * Backs the welcome layout, where the view pager and start text view are only exposed and no
 * expression is bound. The page and view model setters each set a dirty bit (0x1 and 0x2),
 * announce the change and request a rebind, and invalidateAll sets 0x4. executeBindings only
 * clears the bits, so hasPendingBindings is true only between a change and the next pass.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.welsalia.tpsq.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

  /**
   * This layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Both views are id-only: slot 1 is the view pager and slot 2 the start text view.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.start, 2);
  }

  public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root (0) and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: nothing is observed, so onFieldChange has nothing to report.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The page and view model ids are tested in turn; any other id leaves both fields unchanged
    // and returns false.
    if (com.welsalia.tpsq.BR.page == variableId) {
      setPage((com.welsalia.tpsq.splash.welcome.WelcomeFragment) variable);
      return true;
    }
    if (com.welsalia.tpsq.BR.viewModel == variableId) {
      setViewModel((com.welsalia.tpsq.splash.welcome.WelcomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable com.welsalia.tpsq.splash.welcome.WelcomeFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.welsalia.tpsq.BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.welsalia.tpsq.splash.welcome.WelcomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.welsalia.tpsq.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // There is nothing to write; clearing the flags is what lets hasPendingBindings return false
      // again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4 right away.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
