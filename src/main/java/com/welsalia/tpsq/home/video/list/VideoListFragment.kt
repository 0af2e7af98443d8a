/*
 * Shows device videos in a paged list with pull-to-refresh and load-more, and routes item taps
 * either to screen casting or to a full preview. Whether the list reads casting history or device
 * media depends on the arguments bundle, which is handed unchanged to VideoListViewModel. Cast
 * taps check ScreeningManager's stored device first, so a first tap only searches and a later tap
 * casts. Other taps put the item under "media_resource", which VideoPreviewViewModel reads back by
 * that key. The list refresh and the optional interstitial ad run inside the block passed to
 * requestMediaPermission.
 */
package com.welsalia.tpsq.home.video.list

import app.pay.AhzyAccountManager
import config.AdConfig
import app.ads.interstitial.InterstitialAdHelper
import android.os.Bundle
import android.view.View
import app.photo.cast.CastResultHandler
import app.photo.cast.DeviceSearchCallback
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.tpsq.R
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.welsalia.tpsq.databinding.FragmentBaseListBinding
import com.welsalia.tpsq.home.MediaResourceListBaseFragment
import com.welsalia.tpsq.home.video.preview.VideoPreviewFragment
import navigation.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screening.ScreeningManager

class VideoListFragment : MediaResourceListBaseFragment<FragmentBaseListBinding, VideoListViewModel>() {

    override fun isPullRefreshEnabled(): Boolean = true
    override fun isLoadMoreEnabled(): Boolean = true

    /**
     * Falling back to an empty Bundle means a fragment opened without arguments gets isHistory
     * false, because Bundle.getBoolean defaults to false.
     */
    override val viewModel by viewModel<VideoListViewModel> { parametersOf(arguments ?: Bundle()) }

    override val adapter: CommonAdapter<MediaResourceEntity> =
        createPageAdapter(
            this,
            R.layout.item_video
        )

    /**
     * Only the cast view id is handled specially; a tap on any other child view opens the preview.
     */
    override fun onItemChildClick(itemView: View, view: View, item: MediaResourceEntity) {
        when (view.id) {
            R.id.cast -> {
                // No device connected yet: search first, otherwise cast right away
                if (ScreeningManager.deviceInfo.get() == null) {
                    ScreeningManager.searchDevices(DeviceSearchCallback(this))
                } else {
                    viewModel.showLoading("投屏中...")
                    // The loading message stays up until CastResultHandler, which gets this
                    // fragment and the item, reacts to the cast result.
                    ScreeningManager.castMedia(item.path, 2, CastResultHandler(this, item))
                }
            }

            else -> {
                val navigator = ActivityNavigator(this)
                // The key must match the one VideoPreviewViewModel passes to getParcelable, or the
                // preview gets a null resource and null title and path.
                navigator.putExtra("media_resource", item)
                navigator.startFragment(VideoPreviewFragment::class.java)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // The history mode hides the toolbar, so its title and back button only appear in the
        // device-media mode.
        binding.isSupportToolbar = !viewModel.isHistory
        binding.title.text = "投屏视频"
        binding.back.setOnClickListener { finish() }
        val activity = requireActivity()
        requestMediaPermission(
            activity,
            "存储空间/视频权限说明：获取该权限仅用于获取设备相关视频",
        ) {
            // The first page loads here rather than at creation, so the list stays empty until
            // this block runs.
            viewModel.refresh()
            val activity = requireActivity()
            val callback = EmptyBooleanCallback
            // Show the interstitial ad only when the slot is on and the user is not exempt
            if (AdConfig.isSwitchOn("video_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(activity)) {
                InterstitialAdHelper.loadAd(activity, "AD_UNIT_ID_PLACEHOLDER")
            } else {
                callback(false)
            }
        }
    }
}
