package com.welsalia.tpsq.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.net.AhzyApi
import lc.ServiceLocator
import o.SharedPrefs
import app.pay.ChannelUtil
import java.util.Calendar

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val countDown = MutableLiveData<Long>(0)
    val goodInfo: MutableLiveData<GoodInfo> = MutableLiveData()

    /**
     * The countdown repeats every 30 minutes (1,800,000 ms) from the first stored start time. For
     * example, 2,000,000 ms elapsed leaves 1,600,000.
     */
    init {
        var startTime = SharedPrefs.getLong(app, "vip_count_down_start", 0L)
        if (startTime == 0L) {
            startTime = Calendar.getInstance().timeInMillis
            SharedPrefs.putLong(app, "vip_count_down_start", startTime)
            // First run starts 1 ms under the full window.
            countDown.value = (1800 * 1000 - 1).toLong()
        } else {
            val diff = (Calendar.getInstance().timeInMillis - startTime) % (1800 * 1000)
            countDown.value = 1800 * 1000 - diff
        }
    }

    override fun loadGoods() {
        super.loadGoods()
        launch {
            val channel = ChannelUtil.getChannel(appContext)
            // A channel absent from productIds makes !! throw a NullPointerException.
            val productId = productIds[channel]!!.toLong()
            val api = ServiceLocator.get(AhzyApi::class.java, null, null)
            api.getGoodInfo(productId)
        }.onSuccess {
            goodInfo.value = it
            // onLoadingChanged gets true on success and false on failure.
            onLoadingChanged?.invoke(true)
        }.onError {
            onLoadingChanged?.invoke(false)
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
