/*
 * Presents the casting device list, starts device discovery once the view is set up, and connects
 * to the device the user taps. A tap on a device other than the one held in
 * ScreeningManager.deviceInfo first disconnects the current one. connect() may then show an
 * interstitial before calling ScreeningManager.connectDevice. On success the device becomes
 * current and is added to the view model's history if its UDN is new. That history is saved as
 * JSON under "device_history", and when the page was opened for a result the host activity
 * finishes with RESULT_OK.
 */
package com.welsalia.tpsq.device

import app.pay.AhzyAccountManager
import config.AdConfig
import app.ads.interstitial.InterstitialAdHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.data.bean.DeviceHistoryInfo
import com.welsalia.tpsq.databinding.FragmentDeviceBinding
import com.welsalia.tpsq.vip.VipFragment
import com.squareup.moshi.Moshi
import com.ykbjson.lib.screening.bean.DeviceInfo
import logging.AppLogger
import navigation.ActivityNavigator
import reflect.TypeHolder
import app.screening.ScreeningManager
import app.device.lambda.DeviceListUpdater
import app.screen.AfterAdAction
import lc.ServiceLocator
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SharedPrefs
import toast.ToastUtil

class DeviceFragment : MYBaseFragment<FragmentDeviceBinding, DeviceViewModel>() {

    override val viewModel: DeviceViewModel by viewModel()

    companion object {

        /**
         * A non-null requestCode adds the "need_result" extra and is the launch's request code. A
         * null value launches without expecting a result.
         */
        fun start(any: Any, requestCode: Int?) {
            val navigator = ActivityNavigator(any)
            if (requestCode != null) {
                navigator.putExtra("need_result", true)
                navigator.requestCode = requestCode
            }
            navigator.startFragment(DeviceFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The data-binding variables are set here so the layout can reach the page, the view model
        // and the click callback; the lifecycleOwner lets LiveData bound in the layout refresh the
        // views.
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
        binding.onDeviceClickListener =
            object : DeviceViewModel.DeviceClickListener {
                override fun onDeviceClick(deviceInfo: DeviceInfo) {
                    // Example: while connected to A, tapping B disconnects A and connects B in the
                    // disconnect callback. Tapping A again, or tapping any device while none is
                    // current, takes the else branch, which connects only when the tapped entry
                    // has a device.
                    if (ScreeningManager.deviceInfo.get() != null && ScreeningManager.deviceInfo.get()?.device != deviceInfo.device) {
                        ScreeningManager.disconnectDevice {
                            connect(deviceInfo)
                        }
                    } else if (deviceInfo.device != null) {
                        connect(deviceInfo)
                    }
                }
            }

        // Discovery results reach the page through a DeviceListUpdater built with this fragment.
        ScreeningManager.searchDevices(
            DeviceListUpdater(
                this@DeviceFragment
            )
        )
    }

    private fun connect(deviceInfo: DeviceInfo) {
        // This is taken once at tap time for the ad and VIP checks; requireActivity throws if the
        // fragment is no longer attached.
        val hostActivity = requireActivity()
        // Handles the result of a connection attempt.
        val onConnectResult: (Boolean) -> Unit = {
            if (it) {
                ToastUtil.show(this, "连接成功")
                ScreeningManager.deviceInfo.set(deviceInfo)
                // History entries are matched by UDN identifier string. Reconnecting to a known
                // device therefore adds no duplicate, skips the save and leaves selectedDevices
                // unchanged.
                if (viewModel.mDeviceHistoryInfoList.firstOrNull
                    {
                        it.deviceIdentity == deviceInfo.device.identity.udn.identifierString
                    } == null
                ) {
                    viewModel.mDeviceHistoryInfoList.add(
                        DeviceHistoryInfo(
                            deviceInfo.name,
                            deviceInfo.device.identity.udn.identifierString
                        )
                    )
                    // The history list plus the new device is assigned back at the end so
                    // observers are notified.
                    val devices = ArrayList<DeviceInfo>().run {
                        // orEmpty covers a selectedDevices that has never been given a value.
                        this.addAll(viewModel.selectedDevices.value.orEmpty())
                        this.add(deviceInfo)
                        this
                    }

                    // The type token keeps the generic List<DeviceHistoryInfo> type for Moshi.
                    // DeviceViewModel reads the history back with the same key and type.
                    val moshi = ServiceLocator.inject(Moshi::class.java).value
                    val type =
                        object : TypeHolder<List<DeviceHistoryInfo>>() {}.type
                    SharedPrefs.putValue(
                        this,
                        "device_history",
                        moshi.adapter<List<DeviceHistoryInfo>>(type).toJson(
                            viewModel.mDeviceHistoryInfoList
                        )
                    )
                    viewModel.selectedDevices.value = devices
                }
                // start() puts need_result in the launch extras whenever it is given a
                // requestCode. Checking isFinishing avoids setting a result on an activity that is
                // already closing.
                if (arguments?.getBoolean("need_result") == true) {
                    val resultActivity = activity
                    if (resultActivity != null && !resultActivity.isFinishing) {
                        resultActivity.setResult(Activity.RESULT_OK)
                        resultActivity.finish()
                    } else {
                        AppLogger.info("IntentUtils activity is null or is finishing")
                    }
                }
            } else {
                ToastUtil.show(this, "连接失败")
            }
        }
        // A null result connects right away; otherwise login and the VIP check come first.
        val call: (Boolean?) -> Unit = {
            if (it == null) {
                ScreeningManager.connectDevice(deviceInfo, onConnectResult)
            } else {
                AhzyLoginActivity.startLogin(loginLauncherObserver, requireContext()) {
                    val vipObserver = vipLandResultLauncherObserver
                    val context = requireContext()
                    val successCallback: () -> Unit = {
                        ScreeningManager.connectDevice(deviceInfo, onConnectResult)
                    }
                    // Without an active membership a VIP page is launched for a result, and the
                    // connect waits for its success callback. If a callback is already pending, a
                    // further tap only logs a message.
                    if (!AhzyAccountManager.hasActiveStatus(context)) {
                        ToastUtil.show(context, "该功能需要会员")
                        if (vipObserver.onResultCallback != null) {
                            AppLogger.info("please wait for the topup result")
                        } else {
                            vipObserver.onResultCallback = successCallback
                            vipObserver.onCancelCallback = null
                            val intent = Intent(context, FragmentContainActivity::class.java)
                            intent.putExtra("INTENT_FRAGMENT_NAME", VipFragment::class.java.name)
                            vipObserver.resultLauncher.launch(intent)
                        }
                    } else {
                        successCallback()
                    }
                }
            }
        }
        // The interstitial shows only when this placement is enabled, ads are not blocked and the
        // user is not VIP; the device connects once it closes or fails. Otherwise it connects at
        // once.
        if (AdConfig.isSwitchOn("full_clicn_device_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(hostActivity)) {
            // Both branches end in call(null), which takes the direct connect path.
            InterstitialAdHelper.loadAd(hostActivity, "YOUR_AD_PLACEMENT_ID", AfterAdAction { call(null) })
        } else {
            call(null)
        }
    }

    override fun shouldShowAd(): Boolean {
        return false
    }

    override fun isCastEnabled(): Boolean = false
}
