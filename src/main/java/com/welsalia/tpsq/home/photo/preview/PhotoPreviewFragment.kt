package com.welsalia.tpsq.home.photo.preview

import android.os.Bundle
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentPhotoPreviewBinding

class PhotoPreviewFragment : MYBaseFragment<FragmentPhotoPreviewBinding, PhotoPreviewViewModel>() {
    /**
     * The arguments carry "media_resource" from the photo list tap.
     */
    override val viewModel: PhotoPreviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ob.b_2.a(
            this,
            null,
            { mb.a_2(viewModelStore) },
            PhotoPreviewViewModel::class,
            { ec.b_2.a(arguments) }
        ) as PhotoPreviewViewModel
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel=viewModel
        binding.lifecycleOwner = this
        // The title is null when no media was passed, and nothing is set when topBar is null.
        topBar?.m(viewModel.mediaTitle)
    }

    override fun needsStatusBarPadding(): Boolean = false
}
