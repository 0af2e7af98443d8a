package com.welsalia.tpsq.splash.welcome

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welsalia.tpsq.R
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentWelcomeBinding
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class WelcomeFragment : MYBaseFragment() {
    override val viewModel: WelcomeViewModel by viewModel()

    val pageImages = arrayOf(
        R.drawable.guide_1,
        R.drawable.guide_2,
        R.drawable.guide_3
    )

    override fun needsStatusBarPadding(): Boolean = false
    override fun isTitleVisible(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparentStatusBar(requireActivity())

        val fragment = this@WelcomeFragment
        binding<FragmentWelcomeBinding>().page = this@WelcomeFragment
        binding<FragmentWelcomeBinding>().viewModel = viewModel
        binding<FragmentWelcomeBinding>().lifecycleOwner = this@WelcomeFragment

        // With three images the limit is 2, so every page stays alive and swiping never rebuilds
        // one.
        binding<FragmentWelcomeBinding>().viewPager.offscreenPageLimit = pageImages.size - 1
        binding<FragmentWelcomeBinding>().viewPager.adapter =
            object : QMUIPagerAdapter() {

                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    // Identity comparison holds because the created ImageView is itself returned
                    // as the page key.
                    return view == `object`
                }

                override fun populate(container: ViewGroup, item: Any, position: Int) {
                    val imageView = item as ImageView
                    // Position indexes pageImages directly, so getCount must stay equal to the
                    // array size.
                    imageView.setImageDrawable(fragment.requireContext().getDrawable(pageImages[position]))
                }

                override fun getCount(): Int {
                    return pageImages.size
                }

                // 移除页面视图
                override fun a(container: ViewGroup, view: Any) {
                    // Only ImageViews are ever added, so other keys are ignored.
                    if (view is ImageView) {
                        container.removeView(view)
                    }
                }

                // 创建页面视图
                override fun b(container: ViewGroup): Any {
                    val view = ImageView(fragment.requireContext()).also {
                        // FIT_XY stretches each guide image to fill the page, ignoring aspect
                        // ratio.
                        it.scaleType = ImageView.ScaleType.FIT_XY
                    }
                    // The view is attached before being returned, so the pager finds it in the
                    // container.
                    container.addView(view)
                    return view
                }
            }
    }

    companion object {
    }
}
