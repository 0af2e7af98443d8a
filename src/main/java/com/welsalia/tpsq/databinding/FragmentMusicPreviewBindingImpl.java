/*
 * Shows a music preview's title, total length and play position from a MusicPreviewViewModel. Only
 * progress is observed; the title and duration are read when the view model is set or on a full
 * refresh. executeBindings splits its work by dirty mask, so a progress tick rewrites only the
 * played time and the seek bar position, not the title, total or maximum.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment;
import com.welsalia.tpsq.home.music.preview.MusicPreviewViewModel;

import format.TextFormatter;

/**
 * Title, total time and seek bar range from the view model; the played time and the seek bar's
 * position follow viewModel.progress (local field 0).
 */
public class FragmentMusicPreviewBindingImpl extends FragmentMusicPreviewBinding {

    /**
     * The play/pause view has no expression; slot 5 lets the base class expose it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welsalia.tpsq.R.id.playPause, 5);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * Six slots: root 0, title 1, played time 2, total time 3, seek bar 4 and play/pause 5.
     */
    public FragmentMusicPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMusicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (SeekBar) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.curPlayPosition.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.page == variableId) {
            setPage((MusicPreviewFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MusicPreviewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MusicPreviewFragment Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable MusicPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks in executeBindings, so a new view model rewrites every view
            // and moves the progress registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (progress) is observed; notifications for any other slot are ignored.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicPreviewViewModel viewModel = mViewModel;
        // Mask 0x6 covers a new view model (0x2) or a full refresh (0x4); a progress change alone
        // (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            Long duration = viewModel != null ? viewModel.getDuration() : null;
            // A null view model or a null duration gives 0, so the total reads as zero and the
            // seek bar maximum is 0.
            long total = duration != null ? duration : 0L;
            TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getTitle() : null);
            TextFormatter.setDuration(this.mboundView3, total);
            this.seekBar.setMax((int) total);
        }
        // Mask 0x7 adds the progress bit. A tick to progress 42000 reaches only this block and
        // sets both the played-time text and the bar position to 42000.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Integer> progressData = viewModel != null ? viewModel.getProgress() : null;
            // Registering on every pass keeps the observer on the current view model's LiveData;
            // with no view model, null is registered.
            updateLiveDataRegistration(0, progressData);
            Integer value = progressData != null ? progressData.getValue() : null;
            // A null value unboxes to 0, which puts the bar at its start.
            int progress = safeUnbox(value);
            TextFormatter.setDuration(this.curPlayPosition, progress);
            this.seekBar.setProgress(progress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
