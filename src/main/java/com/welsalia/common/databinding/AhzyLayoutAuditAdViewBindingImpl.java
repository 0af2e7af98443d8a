/*
 * Concrete binding for the audit ad layout. The constructor maps the three views by id into slots
 * 1 to 3, clears tags and schedules a first full bind. Setting either listener stores it, raises
 * one dirty bit and requests a rebind. executeBindings then reads and clears the bits under the
 * object lock and applies only the listeners whose bit, or the all bit, is set. The close listener
 * is shared by the skip text and the close image.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.welsalia.tpsq.R;

public class AhzyLayoutAuditAdViewBindingImpl extends AhzyLayoutAuditAdViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so view slots start at 1, and mapBindings is given 4 slots to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adImage, 1);
    sViewsWithIds.put(R.id.adSkip, 2);
    sViewsWithIds.put(R.id.adClose, 3);
  }

  public AhzyLayoutAuditAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AhzyLayoutAuditAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the all bit: it matches both masks 0x5 and 0x6 in executeBindings, so every
      // listener, null ones included, is written on the next pass.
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
    if (com.welsalia.common.BR.onClickJump == variableId) {
      setOnClickJump((android.view.View.OnClickListener) variable);
      return true;
    }
    if (com.welsalia.common.BR.onClickClose == variableId) {
      setOnClickClose((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickJump(@Nullable android.view.View.OnClickListener onClickJump) {
    this.mOnClickJump = onClickJump;
    synchronized (this) {
      // Example: with only this bit set, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero but 0x1 &
      // 0x6 is zero, so only adImage gets a new listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.welsalia.common.BR.onClickJump);
    super.requestRebind();
  }

  @Override
  public void setOnClickClose(@Nullable android.view.View.OnClickListener onClickClose) {
    this.mOnClickClose = onClickClose;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.welsalia.common.BR.onClickClose);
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
    if ((dirtyFlags & 0x5L) != 0) {
      this.adImage.setOnClickListener(mOnClickJump);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.adSkip.setOnClickListener(mOnClickClose);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.adClose.setOnClickListener(mOnClickClose);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
