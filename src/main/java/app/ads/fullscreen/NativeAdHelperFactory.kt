/*
 * Each call returns a new NativeAdHelper2 built from the wrapped helper's a value.
 */
package app.ads.fullscreen

import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.topon.module.nativee.NativeAdHelper2

class NativeAdHelperFactory(
    private val helper: AhzyNativeAdHelper
) : () -> NativeAdHelper2 {
    override fun invoke(): NativeAdHelper2 {
        return NativeAdHelper2(helper.a)
    }
}
