/*
 * Runs the first-launch guide. A ViewPager shows the guide images as full-page ImageViews, and the
 * start button appears only on the last page. Tapping start stores guide_show so SplashActivity
 * skips the guide from then on. It then opens the VIP page or MainActivity by the same rule
 * SplashActivity uses, and calls finish.
 */
package com.welsalia.tpsq.splash.welcome

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welsalia.tpsq.R
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentWelcomeBinding
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import com.welsalia.tpsq.main.MainActivity
import com.welsalia.tpsq.vip.VipFragment
import config.AdConfig
import prefs.SharedPrefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class WelcomeFragment : MYBaseFragment<FragmentWelcomeBinding, WelcomeViewModel>() {
    override val viewModel: WelcomeViewModel by viewModel()

    /**
     * Page order and count come from this array; getCount, the offscreen limit and the last-page
     * check all derive from its size.
     */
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

        binding.page = this@WelcomeFragment
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@WelcomeFragment

        // With three images the limit is 2, so every page stays attached once created instead of
        // being destroyed and hydrated again while swiping.
        binding.viewPager.offscreenPageLimit = pageImages.size - 1
        binding.viewPager.adapter =
            object : QMUIPagerAdapter() {

                // hydrate returns the ImageView itself as the page object, so an identity check
                // matches a page to its view.
                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view == `object`
                }

                override fun populate(container: ViewGroup, item: Any, position: Int) {
                    // The cast holds because hydrate only ever returns ImageViews.
                    val imageView = item as ImageView
                    imageView.setImageDrawable(requireContext().getDrawable(pageImages[position]))
                }

                override fun getCount(): Int {
                    return pageImages.size
                }

                // 移除页面视图
                override fun destroy(container: ViewGroup, position: Int, view: Any) {
                    // The type check matches what hydrate adds, so only guide ImageViews are
                    // removed from the container.
                    if (view is ImageView) {
                        container.removeView(view)
                    }
                }

                // 创建页面视图
                override fun hydrate(container: ViewGroup, position: Int): Any {
                    val view = ImageView(requireContext()).also {
                        // FIT_XY stretches each guide image to fill the whole page and ignores its
                        // aspect ratio.
                        it.scaleType = ImageView.ScaleType.FIT_XY
                    }
                    container.addView(view)
                    return view
                }
            }
        // The last guide page shows the button that leaves the guide.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With three pages, only position 2 shows the button; swiping back to 0 or 1 hides
                // it again.
                binding.start.visibility = if (position == pageImages.size - 1) View.VISIBLE else View.GONE
            }
        })
        binding.start.setOnClickListener { onClickStart() }
    }

    /** Leaves the guide for good: the VIP page when its switch is on and it was not shown yet, else the main page. */
    fun onClickStart() {
        val activity = requireActivity()
        // The flag is stored before navigating, so the splash skips the guide on later launches
        // whichever screen opens next.
        SharedPrefs.putValue(activity, "guide_show", true)
        // This is the same condition as the VIP branch in SplashActivity.goToMainPage; change both
        // together so the two routes agree.
        if (AdConfig.isSwitchOn("welcome_isto_vip") && !SharedPrefs.getBoolean(activity, "vip_show", false)) {
            VipFragment.start(activity)
        } else {
            MainActivity.start(activity)
        }
        finish()
    }
}
