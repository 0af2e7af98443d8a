package com.welsalia.tpsq.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.tpsq.device.DeviceFragment
import navigation.ActivityNavigator
import statusbar.StatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : MYBaseViewModel> : AhzyFragment<VB, VM>() {

    lateinit var loginLauncherObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver
    lateinit var vipLandResultLauncherObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver

    /** The page's content starts below the (transparent) status bar. */
    open fun needsStatusBarPadding(): Boolean = true

    open fun isTitleVisible(): Boolean = true

    /** The top bar carries a "投屏" button that opens the TV list. */
    open fun isCastEnabled(): Boolean = true

    /** The page draws under the status bar, without a top bar. */
    open fun isImmersive(): Boolean = false

    /** The default page setup: transparent status bar and its padding. */
    open fun isDefaultBehaviorEnabled(): Boolean = true

    open fun shouldShowAd(): Boolean = true

    override fun isToolbarEnabled(): Boolean = isTitleVisible() && !isImmersive()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val registry = requireActivity().activityResultRegistry
        loginLauncherObserver = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(registry)
        vipLandResultLauncherObserver = AhzyVipFragment.VipResultLauncherLifecycleObserver(registry)
        lifecycle.addObserver(loginLauncherObserver)
        lifecycle.addObserver(vipLandResultLauncherObserver)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        if (isDefaultBehaviorEnabled()) {
            StatusBarHelper.setTransparentStatusBar(requireActivity())
            if (needsStatusBarPadding() && !isImmersive()) {
                view.setPadding(view.paddingLeft, StatusBarHelper.getStatusBarHeight(requireContext()), view.paddingRight, view.paddingBottom)
            }
        }
        if (isCastEnabled()) {
            topBar?.addRightTextButton("投屏", View.generateViewId())?.setOnClickListener { onCastClick() }
        }
    }

    /** The top bar's "投屏" button; a preview casts its file instead. */
    open fun onCastClick() {
        ActivityNavigator(this).startFragment(DeviceFragment::class.java)
    }
}
