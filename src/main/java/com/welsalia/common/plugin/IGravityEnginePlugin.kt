package com.welsalia.common.plugin

/** Ad events for the GravityEngine analytics (not served: nothing receives them). */
interface IGravityEnginePlugin {
    enum class AdEvent { Show, Click, Load }
}
