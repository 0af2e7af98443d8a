/*
 * Shows the about page: it binds itself as the layout's page and lifecycle owner, then titles the
 * top bar if the base class supplies one.
 */
package com.welsalia.tpsq.mine.aboutus

import android.os.Bundle
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentAboutUsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsFragment : MYBaseFragment<FragmentAboutUsBinding, AboutUsViewModel>() {

    override val viewModel: AboutUsViewModel by viewModel()

    override fun needsStatusBarPadding(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        // Lets the binding observe LiveData used in the layout, and stop when this fragment's
        // lifecycle ends.
        binding.lifecycleOwner = this
        topBar?.setTitle("关于我们")
    }
}
