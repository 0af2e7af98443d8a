package com.welsalia.topon.module.interstitial

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref

/** Lets go of the interstitial held for the screen when the screen is destroyed. */
class InterstitialAutoShowObserver(
    private val adRef: Ref.ObjectRef<TTFullScreenVideoAd>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        adRef.element = null
        owner.lifecycle.removeObserver(this)
    }
}
