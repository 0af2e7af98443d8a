/*
 * Handles an ad income message by parsing it into an income bean with the shared Moshi instance
 * and passing it to the plugin.
 */
package com.welsalia.advertising

import messaging.MessageDispatcher.AdEventHandler
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.squareup.moshi.Moshi
import lc.ServiceLocator

class AdIncomeReporter(val plugin: StoreAdvertisingPlugin) : AdEventHandler {
    override suspend fun handle(msgBody: String?): Boolean {
        val adIncome =
            ServiceLocator.inject(Moshi::class.java).value.adapter(StoreAdvertisingAdIncome::class.java)
                .fromJson(msgBody)!!
        return plugin.doCollectAdIncome(adIncome, true)
    }
}
