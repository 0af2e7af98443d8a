/*
 * Binds itself and its Koin-supplied view model to the layout, turns off status bar padding and
 * sets a top bar title asking the user to connect a TV before casting.
 */
package com.welsalia.tpsq.home.mirror.close

import android.os.Bundle
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentMirrorCloseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MirrorCloseFragment : MYBaseFragment<FragmentMirrorCloseBinding, MirrorCloseViewModel>() {
    override fun needsStatusBarPadding(): Boolean = false
    override val viewModel: MirrorCloseViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        topBar?.setTitle("投屏前请先连接电视")
    }
}
