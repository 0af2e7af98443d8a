/*
 * Shows the profile screen and binds the layout to this fragment and its view model once the
 * activity exists. A native ad loads into binding.adView only when the mine_mess switch is on, ads
 * are not globally off, and the account has no active status. versionView points the base class at
 * binding.version.
 */
package com.welsalia.tpsq.mine

import android.os.Bundle
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.welsalia.tpsq.databinding.FragmentMineBinding
import com.welsalia.tpsq.vip.VipFragment
import app.pay.AhzyAccountManager
import config.AdConfig
import navigation.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel: MineViewModel by viewModel()

    override val versionView get() = binding.version

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        if (AdConfig.isSwitchOn("mine_mess") && !AdConfig.isAdFree) {

            val isVip = AhzyAccountManager.instance.hasActiveStatus(requireContext())

            if (!isVip) {

                NativeAdHelper2(requireActivity())
                    .loadAdTo("YOUR_NATIVE_AD_ID", binding.adView)
            }
        }
    }

    /**
     * A refresh here opens the VIP screen rather than reloading data.
     */
    override fun refreshData() {
        ActivityNavigator(this).startFragment(VipFragment::class.java)
    }

}
