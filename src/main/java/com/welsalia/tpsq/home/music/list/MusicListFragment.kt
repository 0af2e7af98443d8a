package com.welsalia.tpsq.home.music.list

import ad.AdConfig
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.tpsq.R
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.welsalia.tpsq.databinding.FragmentBaseListBinding
import com.welsalia.tpsq.home.MediaResourceListBaseFragment
import com.welsalia.tpsq.home.music.preview.MusicPreviewFragment
import app.ads.interstitial.InterstitialAdHelper
import navigation.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.list.CommonUtils
import app.screening.ScreeningManager
import util.AppUtils

class MusicListFragment :
    MediaResourceListBaseFragment<FragmentBaseListBinding, MusicListViewModel>() {
    override val adapter: CommonAdapter<MediaResourceEntity> =
        CommonUtils.createPageAdapter(this, R.layout.adapter_music)

    override val viewModel: MusicListViewModel by viewModel { parametersOf(arguments) }

    override fun onItemChildClick(itemView: View, view: View, itemData: Any) {
        val data = itemData as MediaResourceEntity
        when (view.id) {
            R.id.iv_cast -> {
                val mgr = ScreeningManager

                // With no device connected, the tap starts a device search instead of casting, and
                // the list is redrawn when the search callback fires.
                if (mgr.deviceInfo.get() == null) {
                    mgr.searchDevices {
                        this@MusicListFragment.adapter.notifyDataSetChanged()
                    }
                } else {
                    // The loading indicator is hidden only inside the castMedia callback, so it
                    // stays up until that callback runs.
                    viewModel.showLoading("投屏中...")
                    mgr.castMedia(data.path, 3) {
                        viewModel.hideLoading()
                        // Records the item that was cast, set only after the cast callback
                        // returns.
                        this@MusicListFragment.mediaResource = data
                    }
                }
            }

            else -> {
                val navigator = ActivityNavigator(this)
                navigator.putExtra("media_resource", data)
                navigator.startFragment(MusicPreviewFragment::class.java)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // History mode hides the toolbar.
        binding.isSupportToolbar = !viewModel.isHistory
        binding.title.text = "投屏音乐"
        binding.back.setOnClickListener {
            finish()
        }

        addPermission(
            requireActivity(),
            "存储空间/音乐权限说明：获取该权限仅用于读取设备音乐列表"
        ) {
            // The list load and the ad run inside the permission callback, so no media query
            // happens before the permission step.
            viewModel.refresh()
            //显示广告
            val activity = requireActivity()
            // The interstitial shows only if the placement is enabled, the user is not ad-free and
            // AppUtils does not skip it.
            if (AdConfig.isAdOpen("music_inter") && !AdConfig.isAdFree() && !AppUtils.shouldSkipAd(activity)) {
                InterstitialAdHelper.show(activity, "YOUR_AD_UNIT_ID")
            }
        }
    }

    companion object
}
