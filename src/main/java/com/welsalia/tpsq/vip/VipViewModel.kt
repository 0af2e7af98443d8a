package com.welsalia.tpsq.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lc.ServiceLocator
import logging.AppLogger
import prefs.SharedPrefs
import app.pay.AhzyAccountManager
import java.util.Calendar

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val countDown = MutableLiveData<Long>(0)
    val goodInfo: MutableLiveData<GoodInfo> = MutableLiveData()

    /**
     * The countdown repeats every 30 minutes (1,800,000 ms) from the first stored start time and
     * ticks once a second. For example, 2,000,000 ms elapsed leaves 1,600,000.
     */
    init {
        var startTime = SharedPrefs.getLong(app, "vip_count_down_start", 0L)
        if (startTime == 0L) {
            startTime = Calendar.getInstance().timeInMillis
            SharedPrefs.putValue(app, "vip_count_down_start", startTime)
        }
        viewModelScope.launch {
            while (true) {
                val diff = (Calendar.getInstance().timeInMillis - startTime) % (1800 * 1000)
                countDown.value = 1800 * 1000 - diff
                delay(1000L)
            }
        }
    }

    /** Loads the goods; the retention offer's good is this channel's own good, when it has one. */
    override fun loadGoods() {
        super.loadGoods()
        val productId = productIds[AhzyAccountManager.getUmengChannel(context)] ?: return
        execute {
            ServiceLocator.get(AhzyApi::class.java, null, null).getGoodInfo(productId.toLong())
        }.onSuccess {
            goodInfo.value = it
        }.onError {
            AppLogger.error("load channel good error: ${it.message}")
        }
    }

    val productIds = mapOf(
        // 华为
        "huawei" to 1850,

        "xiaomi" to 1849,

        "vivo" to 1835,

        //OPPO
        "oppo" to 1848,

        //QQ
        "qq" to 1851,

        //测试
        "test" to 1828

    )

}
