package com.welsalia.tpsq.home.photo.list

import adcheck.AdChecker
import adconfig.AdConfig
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.photo.cast.CastResultHandler
import app.photo.cast.PhotoListCallback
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

class PhotoListFragment : MediaResourceListBaseFragment<FragmentBaseListBinding, PhotoListViewModel>() {
    companion object {
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            val fragment= fragmentManager.fragmentFactory.instantiate(
                ClassLoader.getSystemClassLoader(),
                PhotoListFragment::class.java.name
            )
            // is_history=true makes the view model read saved records from the local database and
            // hides the toolbar.
            fragment.arguments=Bundle().apply {
                putBoolean("is_history",true)
            }
            return fragment
        }
    }
    /**
     * PhotoListViewModel reads is_history from the Bundle, so these arguments must reach it.
     */
    override val viewModel: PhotoListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ob.b_2.a(
            this,
            null,
            { mb.a_2(viewModelStore) },
            PhotoListViewModel::class,
            { ec.b_2.a(arguments) }
        ) as PhotoListViewModel
    }
    private val adapter =
        createPageAdapter<MediaResourceEntity>(this, R.layout.item_speed_test)

    override fun onItemClick(itemView: View, view: View, t: MediaResourceEntity) {
        // With no device chosen yet, a tap on the cast icon only starts a search; casting needs a
        // later tap.
        if (view.id == R.id.iv_screen) {
            if (ScreeningManager.deviceInfo.get() == null) {
                    ScreeningManager.searchDevices(PhotoListCallback(this))
            } else {
                    // The loading state is shown before casting starts so the wait is visible.
                    viewModel.showLoading("投屏中...")
                ScreeningManager.castMedia(
                    t.path,
                    1,
                    CastResultHandler(this, t)
                )
            }
        } else {
            val navigator = ActivityNavigator(this)
            // The key must match the one PhotoPreviewViewModel reads, or the preview opens with no
            // media.
            navigator.withData("media_resource", t)
            navigator.startFragment(PhotoPreviewFragment::class.java)
        }
    }

    override fun getAdapter(): CommonAdapter<MediaResourceEntity> {
        return adapter
    }

    override fun isSearchEnabled(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // The toolbar appears only for the non-history list; newInstance always sets history, so
        // it is hidden there.
        binding.isSupportToolbar = !viewModel.isHistory
        binding.title.text = "投屏照片"
        binding.back.setOnClickListener {
            pressBack()
        }
        // Loading and the ad both wait until the storage permission is granted.
        requestPermission( requireActivity(),"存储空间/照片权限说明：获取该权限仅用于读取设备相册列表") {
            viewModel.refresh()

            // Show an interstitial ad when the "photo_inter" slot is switched on
            val activity = requireActivity()
            val call: (Boolean) -> Unit = {}
            // The ad also stays off when ads are disabled globally or the checker skips this
            // activity.
            if (AdConfig.isAdOpen("photo_inter") && !AdConfig.isAdDisabled() && !AdChecker.shouldSkipAd(activity)) {
                InterstitialAdHelper.show(activity, "YOUR_INTERSTITIAL_AD_ID")
            } else {
                call(false)
            }
        }
    }
}
