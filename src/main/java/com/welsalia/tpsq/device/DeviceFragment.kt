package com.welsalia.tpsq.device

import account.AccountManager
import adconfig.AdConfig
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
import util.SharedPrefs
import util.ToastUtil

/**
 * Lists discovered screening devices and connects to the one tapped. When opened for a result, a
 * successful connection finishes the host activity with RESULT_OK.
 */
class DeviceFragment : MYBaseFragment<FragmentDeviceBinding, DeviceViewModel>() {

    // View model resolved from the DI container and bound to this fragment's ViewModelStore.
    override val viewModel: DeviceViewModel by run {
        val owner: () -> mb.a_2 = { mb.a_2(viewModelStore) }
        lazy(LazyThreadSafetyMode.NONE) {
            ob.b_2.a(this, null, owner, DeviceViewModel::class, null) as DeviceViewModel
        }
    }

    companion object {

        /**
         * A non-null useForResult adds the "need_result" extra and becomes the request code. A
         * null value launches without expecting a result.
         */
        fun start(any: Any, useForResult: Int?) {
            val navigator = ActivityNavigator(any)
            if (useForResult != null) {
                navigator.addExtra("need_result", true)
                navigator.requestCode = useForResult
            }
            ActivityNavigator.launch(navigator, DeviceFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
        binding.onDeviceClickListener =
            object : DeviceViewModel.DeviceClickListener {
                override fun onDeviceClick(deviceInfo: DeviceInfo) {
                    val mScreeningManager = ScreeningManager.instance
                    // If a different device is already connected, it is disconnected first, and
                    // connect runs only from the disconnect callback. A tap on the current device,
                    // or with nothing connected, goes to the else branch, where a device with a
                    // null device field is ignored.
                    if (ScreeningManager.deviceInfo.get() != null && ScreeningManager.deviceInfo.get()?.device != deviceInfo.device) {
                        mScreeningManager.disconnectDevice {
                            connect(deviceInfo)
                        }
                    } else if (deviceInfo.device != null) {
                        connect(deviceInfo)
                    }
                }
            }

        // Discovery restarts every time the activity is created, and updates go through a
        // DeviceListUpdater bound to this fragment.
        ScreeningManager.instance.searchDevices(
            DeviceListUpdater(
                this@DeviceFragment
            )
        )
    }

    private fun connect(deviceInfo: DeviceInfo) {
        val hostActivity = requireActivity()
        // Handles the result of a connection attempt.
        val onConnectResult: (Boolean) -> Unit = {
            if (it) {
                ToastUtil.showFragmentToast(this, "连接成功")
                ScreeningManager.deviceInfo.set(deviceInfo)
                // History is keyed by the UDN identifier string. Reconnecting to a known device
                // adds no entry and leaves both the prefs and the device list untouched.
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
                    // The `!!` requires discovery to have set a list before any connection
                    // succeeds. The copy plus the new device is assigned back at the end so
                    // observers are notified.
                    val devices = ArrayList<DeviceInfo>().run {
                        this.addAll(viewModel.discoveredDevices.value!!)
                        this.add(deviceInfo)
                        this
                    }

                    val moshi = lc.b_2.b<Moshi>(Moshi::class.java).value
                    val type =
                        object : TypeHolder<List<DeviceHistoryInfo>>() {}.type
                    // The whole history is rewritten under "device_history", the same key and list
                    // type that DeviceViewModel reads at startup.
                    SharedPrefs.putString(
                        this,
                        "device_history",
                        moshi.adapter<List<DeviceHistoryInfo>>(type).toJson(
                            viewModel.mDeviceHistoryInfoList
                        )
                    )
                    viewModel.discoveredDevices.value = devices
                }
                if (arguments?.getBoolean("need_result") == true) {
                    // The activity is checked again because this callback can arrive after the
                    // fragment has lost its host or the host is finishing.
                    val resultActivity = activity
                    if (resultActivity != null && !resultActivity.isFinishing) {
                        resultActivity.setResult(Activity.RESULT_OK)
                        resultActivity.finish()
                    } else {
                        AppLogger.log("IntentUtils activity is null or is finishing")
                    }
                }
            } else {
                ToastUtil.showFragmentToast(this, "连接失败")
            }
        }
        // A null result connects right away; otherwise login and the VIP check come first.
        val call: (Boolean?) -> Unit = {
            if (it == null) {
                ScreeningManager.instance.connectDevice(deviceInfo, onConnectResult)
            } else {
                // After login, only VIP users connect. Others get VipFragment, with the connection
                // kept as its success callback.
                AhzyLoginActivity.startLogin(loginLauncherObserver, requireContext()) {
                    val vipObserver = vipLandResultLauncherObserver
                    val context = requireContext()
                    val successCallback: () -> Unit = {
                        ScreeningManager.instance.connectDevice(deviceInfo, onConnectResult)
                    }
                    if (!AccountManager.isVip(context)) {
                        ToastUtil.showToast(context, "该功能需要会员")
                        // A stored success callback means a VIP screen is already pending, so a
                        // repeat tap only logs.
                        if (vipObserver.mSuccessCallback != null) {
                            AppLogger.log("please wait for the topup result")
                        } else {
                            vipObserver.mSuccessCallback = successCallback
                            vipObserver.mFailCallback = null
                            val intent = Intent(context, FragmentContainActivity::class.java)
                            intent.putExtra("INTENT_FRAGMENT_NAME", VipFragment::class.java.name)
                            vipObserver.mGetResultLauncher.launch(intent)
                        }
                    } else {
                        successCallback()
                    }
                }
            }
        }
        val adConfig = AdConfig.instance
        // The interstitial shows only when this placement is enabled, ads are not blocked and the
        // user is not VIP. Otherwise the device connects at once.
        if (adConfig.isAdOpen("full_clicn_device_inter") && !adConfig.isAdBlocked() && !AccountManager.isVip(hostActivity)) {
            InterstitialAdHelper.show(hostActivity, "YOUR_AD_PLACEMENT_ID")
        } else {
            call(null)
        }
    }

    override fun shouldShowAd(): Boolean {
        return false
    }
}
