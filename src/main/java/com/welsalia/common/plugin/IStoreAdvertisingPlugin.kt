package com.welsalia.common.plugin

import android.app.Application
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.StoreAdvertisingEventOp

interface IStoreAdvertisingPlugin {
    /**
     * Scene passed to trackEvent and queryEventOps; null is accepted there.
     */
    enum class AdvertisingType {
        Store,
        Feed
    }

    /** [baseUrl]: the backend the plugin reports to. */
    fun init(application: Application, baseUrl: String)

    /**
     * 事件广告
     *
     * @param type     场景
     * @param op       事件
     * @param extra    参数 ("num" marks the op as done)
     * @param callback 回调 (success, trackId)
     */
    suspend fun trackEvent(
        type: AdvertisingType?,
        op: StoreAdvertisingEventOp,
        extra: Map<String, Any?>?,
        callback: (isSuccess: Boolean, trackId: Long?) -> Unit
    )

    /**
     * Queries the event ops of the scene; [trackId] may be null.
     */
    suspend fun queryEventOps(trackId: Long?, type: AdvertisingType?)

    suspend fun reportAdIncome(income: StoreAdvertisingAdIncome)

    /**
     * Starts the retry queue; the interval is in seconds.
     */
    fun startRetryQueue(timeoutSec: Long)

    /**
     * 得到事件的动作
     */
    fun getEventOps(eventType: String?): List<StoreAdvertisingEventOp>

    /** Starts ads-convert once. */
    fun initAdsConvert()
}
