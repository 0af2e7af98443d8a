package com.welsalia.tpsq.mine

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.welsalia.tpsq.databinding.FragmentMineBinding
import com.welsalia.tpsq.vip.VipFragment
import account.UserAccountManager
import adconfig.AdConfig
import navigator.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<MineViewModel, FragmentMineBinding>() {

    override val viewModel: MineViewModel by viewModel()

    override fun getVersionView(): TextView {
        // This view is never added to this fragment's layout, so version text set on it stays off
        // screen.
        return TextView(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        // The native ad needs its switch on, ads allowed, and no active status for the user.
        if (AdConfig.isSwitchOpen("mine_mess") && AdConfig.isAdAllowed()) {

            val isAgreedPrivacyTips = UserAccountManager.instance.hasActiveStatus(requireContext())

            if (!isAgreedPrivacyTips) {

                NativeAdHelper2(requireActivity())
                    .initHuaWeiAd("YOUR_NATIVE_AD_ID", mViewBinding.adView)
            }
        }
    }

    /**
     * This opens VipFragment instead of reloading anything here.
     */
    override fun refreshData() {
        ActivityNavigator(this).startFragment(VipFragment::class.java)
    }

}
