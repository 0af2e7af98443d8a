/*
 * Handles an ad error message by reading its JSON body and taking out the advertising type, user
 * id type, user id and error code. It looks up the channel for the plugin's application and hands
 * all of these to the plugin's upload call. The handler reports that call's success flag.
 */
package com.welsalia.advertising

import app.pay.AhzyAccountManager
import messaging.MessageDispatcher.AdEventHandler
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import org.json.JSONObject

class AdErrorReporter(val plugin: StoreAdvertisingPlugin) : AdEventHandler {
    override suspend fun handle(msgBody: String?): Boolean {
        val jsonObject = JSONObject(msgBody.orEmpty())
        val type =
            IStoreAdvertisingPlugin.AdvertisingType.valueOf(jsonObject.remove("error_advertising_type")!!.toString())
        val channel = AhzyAccountManager.instance.getUmengChannel(plugin.application)
        // remove returns null for an absent key, so each missing required field throws here.
        val userIdType = jsonObject.remove("error_userid_type")!!.toString()
        val userId = jsonObject.remove("error_userid")!!.toString()
        val eventCode = jsonObject.remove("error_type")!!.toString()
        // Every field left after removing the known ones is sent along as extra data
        val payload: MutableMap<String, Any?> = linkedMapOf()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            payload[key] = jsonObject.get(key)
        }
        // Only the first component of the result is used; the other is discarded.
        val (isSuccess, _) = plugin.uploadAction(
            type,
            channel,
            userIdType,
            userId,
            eventCode,
            payload,
            true
        )
        return isSuccess
    }
}
