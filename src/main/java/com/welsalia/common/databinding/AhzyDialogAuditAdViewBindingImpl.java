/*
 * Keeps the ad image and the close button as private views and applies the three variables to them
 * in executeBindings. Each setter stores its value, sets its own dirty bit through markDirty and
 * requests a rebind. The pass then takes and clears the flags under the lock and updates only the
 * parts whose bits are set.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsalia.tpsq.BR;

/**
 * Loads url into the image, which jumps with onClickJump; the close button runs onClickClose.
 */
public class AhzyDialogAuditAdViewBindingImpl extends AhzyDialogAuditAdViewBinding {
    @NonNull
    private final android.widget.ImageView adImage;
    @NonNull
    private final android.widget.TextView closeButton;

    public AhzyDialogAuditAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed: both views reach slots 1 and 2 through their layout tags, which
        // the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AhzyDialogAuditAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.adImage = (android.widget.ImageView) bindings[1];
        this.adImage.setTag(null);
        this.closeButton = (android.widget.TextView) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The casts are unchecked, so passing a value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.url == variableId) {
            setUrl((String) variable);
        } else if (BR.onClickClose == variableId) {
            setOnClickClose((View.OnClickListener) variable);
        } else if (BR.onClickJump == variableId) {
            setOnClickJump((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        markDirty(0x1L, BR.url);
    }

    @Override
    public void setOnClickClose(@Nullable View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        markDirty(0x2L, BR.onClickClose);
    }

    @Override
    public void setOnClickJump(@Nullable View.OnClickListener OnClickJump) {
        this.mOnClickJump = OnClickJump;
        markDirty(0x4L, BR.onClickJump);
    }

    /**
     * Shared by the three setters; the lock guards only the flag update, not the notify and rebind
     * that follow it.
     */
    private void markDirty(long flag, int brId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a setter that runs during the pass sets a
        // fresh bit and schedules a new pass, so its update is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 means url or a full refresh. After setUrl alone the flags are 0x1, so only the image
        // reloads. The 0x8 set by invalidateAll runs all three branches.
        if ((dirtyFlags & 0x9L) != 0) {
            adapter.ImageLoader.load(this.adImage, mUrl, null, null);
        }
        // 0xa covers onClickClose or a full refresh; a null listener clears the button's handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.closeButton.setOnClickListener(mOnClickClose);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.adImage.setOnClickListener(mOnClickJump);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): onClickClose
        flag 2 (0x4L): onClickJump
        flag 3 (0x8L): null
    flag mapping end*/
}
