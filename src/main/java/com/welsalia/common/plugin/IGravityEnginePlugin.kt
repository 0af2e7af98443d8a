package com.welsalia.common.plugin

/** The GravityEngine analytics (ad attribution: user active, register, ad events). */
interface IGravityEnginePlugin {
    enum class AdEvent { Show, Click, Load }

    fun track(eventName: String, properties: Map<String, Any?>)
}
