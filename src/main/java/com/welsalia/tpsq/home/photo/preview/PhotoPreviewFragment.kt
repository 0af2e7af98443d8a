/*
 * Full-screen preview of one media item passed in the fragment arguments. The view model is bound
 * to the layout and its title goes to the top bar. The cast action hands the item's path and type
 * 1 to castPreview, with a callback that holds the view model and entity.
 */
package com.welsalia.tpsq.home.photo.preview

import android.os.Bundle
import app.photo.preview.CastResultCallback
import app.photo.preview.castPreview
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentPhotoPreviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoPreviewFragment : MYBaseFragment<FragmentPhotoPreviewBinding, PhotoPreviewViewModel>() {
    override val viewModel: PhotoPreviewViewModel by viewModel { parametersOf(arguments ?: Bundle()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel=viewModel
        binding.lifecycleOwner = this
        // The title is null when no "media_resource" argument was passed.
        topBar?.setTitle(viewModel.mediaTitle)
    }

    override fun needsStatusBarPadding(): Boolean = false

    /**
     * Type 1 matches the photo type used by the list screens; the path may be null when no entity
     * was passed.
     */
    override fun onCastClick() = castPreview(this, viewModel, viewModel.mediaPath, 1, CastResultCallback(viewModel, viewModel.mediaResource))
}
