/*
 * Keeps home-screen state in LiveData: a casting flag, a running flag and network connectivity.
 * Connectivity is read once at construction. If it is offline, a coroutine in viewModelScope
 * re-checks every second until the device connects or running becomes false. The coroutine also
 * stops when the scope is cancelled.
 */
package com.welsalia.tpsq.home

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.tpsq.base.MYBaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pay.AhzyAccountManager

class HomeViewModel(app:Application):MYBaseViewModel(app) {
    init {
        MutableLiveData(AhzyAccountManager.getUser(app))
    }

    val casting: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Must be declared before networkConnected, because that initializer reads it.
     */
    private val connectivityManager: ConnectivityManager =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkConnected: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false).apply {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            value = activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    val running: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)


    /**
     * Init blocks and property initializers run in declaration order, so networkConnected already
     * holds its first reading here.
     */
    init {
        // Poll the connection state every second until connected or stopped
        if (networkConnected.value==false){
            viewModelScope.launch {
                delay(1000)
                do {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    networkConnected.value = activeNetworkInfo != null && activeNetworkInfo.isConnected
                    // The check runs after the new value is stored. For example, if the network
                    // comes up at 3.5 s, the pass at about 4 s sets true and exits.
                    if (running.value==false ||networkConnected.value==true){
                        break
                    }
                    delay(1000)
                } while (true)
            }
        }
    }

    /** The capture prompt was answered and the recording service reported (or not): loading ends. */
    fun onRecordFinished() {
        hideLoading()
    }
}
