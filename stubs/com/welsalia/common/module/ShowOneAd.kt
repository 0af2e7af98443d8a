// Stand-in for the ad SDK's one-shot initialiser that the splash starts alongside the splash ad; the
// ad SDKs are stand-ins here (see com.bytedance.sdk.openadsdk), so there is nothing to set up.
package com.welsalia.common.module

import android.app.Activity

object ShowOneAd {
    @Suppress("UNUSED_PARAMETER")
    suspend fun initAd(activity: Activity) {
    }
}
