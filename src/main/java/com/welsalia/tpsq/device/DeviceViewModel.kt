/*
 * Holds the device page state: the discovered and selected device lists, a network status flag and
 * the saved connection history. The history loads lazily from the "device_history" JSON;
 * DeviceFragment adds to this same list and writes it back under that key.
 */
package com.welsalia.tpsq.device

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.welsalia.tpsq.base.MYBaseViewModel
import com.welsalia.tpsq.data.bean.DeviceHistoryInfo
import com.squareup.moshi.Moshi
import com.ykbjson.lib.screening.bean.DeviceInfo
import reflect.TypeHolder
import lc.ServiceLocator
import prefs.SharedPrefs

class DeviceViewModel(app: Application) : MYBaseViewModel(app) {

    val connectedState: MutableLiveData<Boolean>
    val discoveredDevices = MutableLiveData<List<DeviceInfo>>()
    val selectedDevices = MutableLiveData<List<DeviceInfo>>()
    /**
     * A missing preference, or a null result from fromJson, gives an empty list. Prefs and Moshi
     * are read only on first access.
     */
    val mDeviceHistoryInfoList: MutableList<DeviceHistoryInfo> by lazy {
        mutableListOf<DeviceHistoryInfo>().apply {
            SharedPrefs.getString(
                app,
                "device_history",
                null
            )?.let { jsonString ->
                val moshi = ServiceLocator.inject(Moshi::class.java).value
                val type =
                    object : TypeHolder<List<DeviceHistoryInfo>>() {}.type
                addAll(moshi.adapter<List<DeviceHistoryInfo>>(type).fromJson(jsonString) ?: emptyList())
            }
        }
    }

    init {
        val connectivityManager =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // This is true only when an active network exists and reports connected. It is a snapshot
        // taken when the view model is created.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        connectedState = MutableLiveData(isConnected)
    }

    fun interface DeviceClickListener {

        fun onDeviceClick(deviceInfo: DeviceInfo)
    }
}
