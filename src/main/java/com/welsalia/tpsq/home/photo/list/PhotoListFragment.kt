/*
 * Shows a pageable list of photo media items and lets the user either cast one to a screening
 * device or open it in a full preview screen. Taps on the cast child view go through
 * ScreeningManager: with no device selected, a device search starts instead of a cast. Any other
 * child tap passes the item to PhotoPreviewFragment. Loading starts only after the media
 * permission callback runs; that callback refreshes the view model and may load an interstitial
 * ad.
 */
package com.welsalia.tpsq.home.photo.list

import app.pay.AhzyAccountManager
import config.AdConfig
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.photo.cast.CastResultHandler
import app.photo.cast.DeviceSearchCallback
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.tpsq.R
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.welsalia.tpsq.databinding.FragmentBaseListBinding
import com.welsalia.tpsq.home.MediaResourceListBaseFragment
import com.welsalia.tpsq.home.photo.preview.PhotoPreviewFragment
import app.ads.interstitial.InterstitialAdHelper
import navigation.ActivityNavigator
import app.screening.ScreeningManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoListFragment : MediaResourceListBaseFragment<FragmentBaseListBinding, PhotoListViewModel>() {
    companion object {
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            val fragment= fragmentManager.fragmentFactory.instantiate(
                PhotoListFragment::class.java.classLoader!!,
                PhotoListFragment::class.java.name
            )
            // The "is_history" flag makes PhotoListViewModel return stored records rather than
            // querying the device, and hides the toolbar in onActivityCreated.
            fragment.arguments=Bundle().apply {
                putBoolean("is_history",true)
            }
            return fragment
        }
    }
    /**
     * A fragment created without arguments gets an empty Bundle, so "is_history" reads as false
     * and the view model pages through the device query.
     */
    override val viewModel: PhotoListViewModel by viewModel { parametersOf(arguments ?: Bundle()) }

    override val adapter: CommonAdapter<MediaResourceEntity> =
        createPageAdapter(this, R.layout.item_photo)

    override fun onItemChildClick(itemView: View, view: View, item: MediaResourceEntity) {
        if (view.id == R.id.cast) {
            // With no device selected, this tap only starts a search, so the user must tap cast
            // again once a device is chosen.
            if (ScreeningManager.deviceInfo.get() == null) {
                    ScreeningManager.searchDevices(DeviceSearchCallback(this))
            } else {
                    viewModel.showLoading("投屏中...")
                // The type value 1 matches the type that PhotoListViewModel queries for this list.
                ScreeningManager.castMedia(
                    item.path,
                    1,
                    CastResultHandler(this, item)
                )
            }
        } else {
            val navigator = ActivityNavigator(this)
            // "media_resource" is the key that PhotoPreviewViewModel reads the entity back from.
            navigator.putExtra("media_resource", item)
            navigator.startFragment(PhotoPreviewFragment::class.java)
        }
    }

    override fun isLoadMoreEnabled(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // History mode, the only mode newInstance creates, shows no toolbar.
        binding.isSupportToolbar = !viewModel.isHistory
        binding.title.text = "投屏照片"
        binding.back.setOnClickListener {
            finish()
        }
        // Nothing loads until this callback runs, so the list stays empty until the permission
        // step completes.
        requestMediaPermission( requireActivity(),"存储空间/照片权限说明：获取该权限仅用于读取设备相册列表") {
            viewModel.refresh()

            // Show an interstitial ad when the "photo_inter" slot is switched on
            val activity = requireActivity()
            val call: (Boolean) -> Unit = {}
            // The ad also stays off when ads are disabled globally or the user is VIP.
            if (AdConfig.isSwitchOn("photo_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(activity)) {
                InterstitialAdHelper.loadAd(activity, "YOUR_INTERSTITIAL_AD_ID")
            } else {
                call(false)
            }
        }
    }
}
