/*
 * Shows the privacy list page, with the status bar coloured from the account configuration and the
 * fragment bound to its layout as page. The fragment also shows a toast each time the personalized
 * recommendation value changes after the first delivered value.
 */
package com.welsalia.common.module.mine.privacylist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.ktx.SpMutableLiveData
import com.welsalia.common.databinding.FragmentPrivacyListBinding
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.base.AhzyViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import statusbar.StatusBarHelper
import app.pay.AhzyAccountManager
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This annotation supplies the page title used by the Sensors Data analytics SDK.
 */
@SensorsDataFragmentTitle(title = "隐私清单")
class PrivacyListFragment : AhzyFragment<FragmentPrivacyListBinding, AhzyViewModel>() {

    override val viewModel: AhzyViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The activity can be null when the fragment is detached, so the colour is set only when a
        // window exists.
        val window = activity?.window
        if (window != null) {
            // Falls back to white when no colour is configured.
            window.statusBarColor = AhzyAccountManager.config.statusBarColor ?: Color.WHITE
        }
        // The light or dark status bar mode follows the configured flag.
        if (AhzyAccountManager.config.statusBarLightMode) {
            StatusBarHelper.setLightMode(activity)
        } else {
            StatusBarHelper.setDarkMode(activity)
        }
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("隐私清单")

        // Skip the toast for the value delivered on first observe
        var isFirst = true
        personalizedLiveData.observe(viewLifecycleOwner) {
            if (!isFirst) {
                ToastUtil.show(
                    this,
                    if (it) "已打开个性化推荐" else "已关闭个性化推荐"
                )
            } else {
                isFirst = false
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val personalizedLiveData = SpMutableLiveData<Boolean>()

    /**
     * The argument is read once, on first access, and missing arguments or a missing key give
     * false.
     */
    val personalizedRecommendationArg: Boolean by lazy {
        arguments?.getBoolean("personalized_recommendation", false) ?: false
    }
}
