/*
 * Builds a three-page history screen: a pager holding video, photo and music list fragments, tied
 * to a tab strip. Once the activity exists, it may also load an interstitial ad. The adapter
 * creates each page on demand. The video and music pages receive an is_history flag in their
 * arguments, while the photo page comes from PhotoListFragment.newInstance.
 */
package com.welsalia.tpsq.history

import app.pay.AhzyAccountManager
import app.ads.interstitial.InterstitialAdHelper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentHistoryTabBinding
import com.welsalia.tpsq.home.music.list.MusicListFragment
import com.welsalia.tpsq.home.photo.list.PhotoListFragment
import com.welsalia.tpsq.home.video.list.VideoListFragment
import config.AdConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import tab.TabIndicatorDrawable

class HistoryTabFragment : MYBaseFragment<FragmentHistoryTabBinding, HistoryTabViewModel>() {
    override fun isCastEnabled() = false

    override val viewModel: HistoryTabViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.page = this

        val ctx = requireContext()
        val tabTitles = listOf("视频", "图片", "音频")

        // Setting the limit to the tab count keeps all three pages alive, so switching tabs does
        // not recreate them.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed and the
        // others stay started. Using childFragmentManager ties every page to this fragment's
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        // The page is built through the fragment factory, and its arguments are
                        // set before it is returned. The is_history flag is therefore in place
                        // when the page starts and is kept with its saved state.
                        val fragment = childFragmentManager.fragmentFactory.instantiate(
                            requireContext().classLoader, VideoListFragment::class.java.name
                        )
                        fragment.arguments = Bundle().apply {
                            putBoolean("is_history", true)
                        }
                        fragment
                    }

                    // Position 1, and any other position, falls through to the else branch, so the
                    // photo page sits between video and music.
                    2 -> {
                        val fragment = childFragmentManager.fragmentFactory.instantiate(
                            requireContext().classLoader, MusicListFragment::class.java.name
                        )
                        fragment.arguments = Bundle().apply {
                            putBoolean("is_history", true)
                        }
                        fragment
                    }

                    else -> PhotoListFragment.newInstance(childFragmentManager)
                }
            }

            override fun getCount(): Int = tabTitles.size
            override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
        }

        binding.tabLayout.setIndicatorDrawable(TabIndicatorDrawable(ctx))
        binding.tabLayout.setScrollMode(IQMUITabSegment.ScrollMode.Fixed)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        //历史-插屏
        val hostActivity = requireActivity()
        // The ad loads only when the his_inter switch is on, the app is not ad-free, and the
        // account check returns false for the host activity.
        if (AdConfig.isSwitchOn("his_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(hostActivity)) {
            InterstitialAdHelper.loadAd(
                activity = hostActivity,
                placementId = "YOUR_INTERSTITIAL_AD_ID",
            )
        }
    }
}
