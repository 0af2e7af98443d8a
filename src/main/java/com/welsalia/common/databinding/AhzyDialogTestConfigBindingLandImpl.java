/*
 * Binds the test-config layout by finding both radio groups and the cancel and confirm views by
 * id, then keeps the two click listeners in step with their buttons. Setters store a listener, set
 * that listener's dirty bit and request a rebind. executeBindings copies and clears the bits and
 * reattaches only what they select. Construction marks every bit dirty, so the first bind attaches
 * both listeners, null ones included.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.welsalia.tpsq.R;

public class AhzyDialogTestConfigBindingLandImpl extends AhzyDialogTestConfigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1..4 in the order the base constructor takes the views; slot 0 is the root,
    // so the array size is 5.
    sViewsWithIds.put(R.id.channelRadioGroup, 1);
    sViewsWithIds.put(R.id.appStateRadioGroup, 2);
    sViewsWithIds.put(R.id.cancel, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  public AhzyDialogTestConfigBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AhzyDialogTestConfigBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial flags with the single all-bit 0x4 and queues the
    // first bind.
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
    // Returns true only for the onClickCancel and onClickConfirm ids; any other id is ignored and
    // reported as unhandled.
    if (com.welsalia.common.BR.onClickCancel == variableId) {
      setOnClickCancel((android.view.View.OnClickListener) variable);
      return true;
    }
    if (com.welsalia.common.BR.onClickConfirm == variableId) {
      setOnClickConfirm((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickCancel(@Nullable android.view.View.OnClickListener onClickCancel) {
    this.mOnClickCancel = onClickCancel;
    synchronized (this) {
      // The bit values are 0x1 for cancel, 0x2 for confirm and 0x4 for all.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.welsalia.common.BR.onClickCancel);
    super.requestRebind();
  }

  @Override
  public void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm) {
    this.mOnClickConfirm = onClickConfirm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.welsalia.common.BR.onClickConfirm);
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
      mDirtyFlags = 0;
    }
    // After setOnClickCancel alone, the flags are 0x1. 0x1 & 0x5 is non-zero, so cancel is
    // reattached; 0x1 & 0x6 is zero, so confirm keeps its listener.
    if ((dirtyFlags & 0x5L) != 0) {
      this.cancel.setOnClickListener(mOnClickCancel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.confirm.setOnClickListener(mOnClickConfirm);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
