/*
 * Shows a paged list of music entries, and a tap on an item either casts it to a TV or opens
 * MusicPreviewFragment with it. The view model is built from the fragment's arguments, and its
 * isHistory flag picks the data source and whether the toolbar shows. Loading starts only from the
 * media permission callback, which refreshes the list and may then load an interstitial ad.
 */
package com.welsalia.tpsq.home.music.list

import config.AdConfig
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
import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment
import app.ads.interstitial.InterstitialAdHelper
import navigation.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.screening.ScreeningManager
import app.pay.AhzyAccountManager

class MusicListFragment :
    MediaResourceListBaseFragment<FragmentBaseListBinding, MusicListViewModel>() {
    override val adapter: CommonAdapter<MediaResourceEntity> =
        createPageAdapter(this, R.layout.item_music)

    /**
     * With no arguments an empty Bundle is passed, so the view model reads is_history as false and
     * lists music from the device.
     */
    override val viewModel: MusicListViewModel by viewModel { parametersOf(arguments ?: Bundle()) }

    override fun onItemChildClick(itemView: View, view: View, item: MediaResourceEntity) {
        when (view.id) {
            R.id.cast -> {
                // With no device connected, the tap starts a device search and opens the picker
                // instead of casting.
                if (ScreeningManager.deviceInfo.get() == null) {
                    ScreeningManager.searchDevices(DeviceSearchCallback(this))
                } else {
                    viewModel.showLoading("投屏中...")
                    // The loading indicator is shown before the cast call, and CastResultHandler
                    // gets both the fragment and the item to handle the outcome.
                    ScreeningManager.castMedia(item.path, 3, CastResultHandler(this, item))
                }
            }

            else -> {
                val navigator = ActivityNavigator(this)
                // This key must match the one MusicPreviewViewModel reads with getParcelable, or
                // the preview gets a null entry.
                navigator.putExtra("media_resource", item)
                navigator.startFragment(MusicPreviewFragment::class.java)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // In history mode the toolbar is turned off.
        binding.isSupportToolbar = !viewModel.isHistory
        binding.title.text = "投屏音乐"
        binding.back.setOnClickListener {
            finish()
        }

        // The list stays empty until this callback runs, because refresh is called only inside it.
        requestMediaPermission(
            requireActivity(),
            "存储空间/音乐权限说明：获取该权限仅用于读取设备音乐列表"
        ) {
            viewModel.refresh()
            //显示广告
            val activity = requireActivity()
            // The interstitial shows only if the placement is enabled, the user is not ad-free and
            // not VIP.
            if (AdConfig.isSwitchOn("music_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(activity)) {
                InterstitialAdHelper.loadAd(activity, "YOUR_AD_UNIT_ID")
            }
        }
    }
}
