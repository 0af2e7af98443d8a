package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.ktx.SpMutableLiveData
import com.welsalia.common.databinding.FragmentPrivacyListBinding
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.base.AhzyViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import helper.StatusBarHelper
import viewmodel.scope.ViewModelStoreHolder
import settings.AppSettings
import toast.ToastUtil
import viewmodel.KoinViewModelResolver

@SensorsDataFragmentTitle(title = "隐私清单")
class PrivacyListFragment : AhzyFragment() {

    /**
     * Unsynchronized lazy, resolved on first access through obtainViewModel.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinViewModelResolver.resolve(
            this,
            null,
            { ViewModelStoreHolder(viewModelStore) },
            AhzyViewModel::class,
            null
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val window = activity?.window
        if (window != null) {
            // Falls back to -1, which is opaque white as an ARGB int, when no colour is
            // configured.
            window.statusBarColor = AppSettings.config.statusBarColor ?: -1
        }
        if (AppSettings.config.statusBarLightMode) {
            StatusBarHelper.applyLightStatusBar(activity)
        } else {
            StatusBarHelper.applyDarkStatusBar(activity)
        }
        (requireBinding() as FragmentPrivacyListBinding).page = this
        (requireBinding() as FragmentPrivacyListBinding).lifecycleOwner = viewLifecycleOwner

        topBar?.m("隐私清单")

        // Skip the toast for the value delivered on first observe
        var isFirst = true
        // isFirst is a fresh local on each initView call, so a recreated view also skips its first
        // delivery.
        personalizedLiveData.observe(viewLifecycleOwner) {
            if (!isFirst) {
                ToastUtil.showToast(
                    this,
                    if (it) "已打开个性化推荐" else "已关闭个性化推荐"
                )
            } else {
                isFirst = false
            }
        }
    }

    override fun obtainViewModel(): BaseViewModel {
        return viewModel as AhzyViewModel
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val personalizedLiveData = SpMutableLiveData<Boolean>()

    val personalizedRecommendationArg: Boolean by lazy {
        // False when arguments are absent or lack the key. The value is read only once.
        arguments?.getBoolean("personalized_recommendation", false) ?: false
    }
}
