package com.welsalia.advertising

import messaging.MessageDispatcher.AdEventHandler
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.squareup.moshi.Moshi

class AdIncomeReporter(val plugin: StoreAdvertisingPlugin) : AdEventHandler {
    override suspend fun handle(msgBody: String?): Boolean {
        val adIncome =
            lc.b_2.b(Moshi::class.java).value.adapter(StoreAdvertisingAdIncome::class.java)
                .fromJson(msgBody)!!
        return with(plugin) { adIncome.doCollectAdIncome(true) }
    }
}
