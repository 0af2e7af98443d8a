/*
 * Stores and announces the video preview's view model but binds nothing from it. No dirty flags
 * are kept, hasPendingBindings always answers false, and executeBindings is empty.
 */
package com.welsalia.tpsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welsalia.tpsq.BR;
import com.welsalia.tpsq.home.video.preview.VideoPreviewViewModel;

/**
 * Nothing is bound by expression: the fragment drives the player view.
 */
public class FragmentVideoPreviewBindingImpl extends FragmentVideoPreviewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The player view has no expression; slot 1 lets the base class expose it as videoPlayer.
        sViewsWithIds.put(com.welsalia.tpsq.R.id.videoPlayer, 1);
    }

    public FragmentVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PlayerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There are no flags to set, so this only schedules a pass that has nothing to write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no state is ever marked dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((VideoPreviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Notifies listeners of BR.viewModel but requests no rebind, because no view reads the
        // model.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
