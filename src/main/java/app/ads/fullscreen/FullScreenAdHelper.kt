/*
 * Shows a full-screen video ad when its switch allows it, and reduces the outcome to one callback
 * value. The ad is loaded through InterstitialAdHelper.loadAd with a callback. That callback
 * stores the loaded ad, runs finishLoadingAction when the ad shows, and passes the eCPM divided by
 * 1000 to successAction on close. A load error reports 0, calls onFailed, or starts a retry loop
 * in the activity's lifecycleScope that calls showFullScreenAd again. With the switch off,
 * successAction gets Float.MAX_VALUE at once.
 */
package app.ads.fullscreen

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.interstitial.AdCallback
import app.ads.interstitial.InterstitialAdHelper
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import config.AdConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.pow

object FullScreenAdHelper {
    fun showFullScreenAd(
        activity: FragmentActivity,
        placementId: String, adSwitcher: String?, // 广告开关key
        onStart: (() -> Unit)? = null,
        finishLoadingAction: (() -> Unit)? = null,
        successWhenLoadFail: Boolean = false,
        onFailed: (() -> Unit)? = null,
        successAction: ((Float) -> Unit)?,
    ) {
        // A null key means no switch governs this placement, so the ad is always tried.
        if (adSwitcher == null || AdConfig.isSwitchOn(adSwitcher)) {
            onStart?.invoke()
            // Kept outside the callback so that onAdClose can read the eCPM of the ad stored by
            // onFullScreenVideoAdLoad.
            var ad: TTFullScreenVideoAd? = null
            InterstitialAdHelper.loadAd(
                activity,
                placementId = placementId,
                adCallback = object : AdCallback() {
                    override fun onFullScreenVideoAdLoad(loadedAd: TTFullScreenVideoAd?) {
                        ad = loadedAd
                    }

                    override fun onAdShow() {
                        finishLoadingAction?.invoke()
                    }

                    override fun onAdClose() {
                        // The eCPM string is parsed and divided by 1000, so "1500" gives 1.5; a
                        // missing or unparseable value gives 0.
                        successAction?.invoke((ad?.mediationManager?.showEcpm?.ecpm?.toFloatOrNull() ?: 0f) / 1000)
                    }

                    override fun onError(code: Int, message: String?) {
                        // Error paths by priority are: report 0, hand over to onFailed, or retry.
                        // In the first two, finishLoadingAction runs even though no ad showed.
                        if (successWhenLoadFail) {
                            finishLoadingAction?.invoke()
                            successAction?.invoke(0f)
                        } else if (onFailed != null) {
                            finishLoadingAction?.invoke()
                            onFailed.invoke()
                        } else {
                            // 直到广告加载成功或者失败次数超过3次为止
                            activity.lifecycleScope.launch {
                                var success = false
                                // A retry's ad that is showing ends the retries; its close gives the result.
                                var shown = false
                                var triedTimes = 1
                                val checkSuccessTimeMillis = 3000L
                                // The first retry starts 3 s after the error; since the coroutine
                                // lives in lifecycleScope, the loop ends when that lifecycle ends.
                                delay(checkSuccessTimeMillis)
                                while (!success && !shown && triedTimes <= 3) {
                                    // triedTimes is raised before the power, so the waits are 2^2,
                                    // 2^3 and 2^4 s, that is 4, 8 and 16 s. The body runs for
                                    // triedTimes 1, 2 and 3, which makes three retries.
                                    val delayTime =
                                        (2.00).pow(++triedTimes).toLong() * 1000L // L = ms
                                    // Retries pass a non-null onFailed, so a failed retry never
                                    // starts its own retry loop. finishLoadingAction runs when the
                                    // ad shows and, just before onFailed, when the retry fails.
                                    showFullScreenAd(
                                        activity = activity,
                                        placementId = placementId,
                                        adSwitcher = adSwitcher,
                                        onStart = null,
                                        finishLoadingAction = { shown = true; finishLoadingAction?.invoke() },
                                        successWhenLoadFail = successWhenLoadFail,
                                        onFailed = { shown = false },
                                        successAction = { result ->
                                            if (!success) {
                                                success = true
                                                successAction?.invoke(result)
                                            }
                                        })
                                    // The retry loads asynchronously, and this wait gives it time
                                    // before the flags are checked again.
                                    delay(delayTime)
                                }
                                // Every retry failed: the action still runs (as a failed ad, 0).
                                if (!success && !shown) {
                                    success = true
                                    finishLoadingAction?.invoke()
                                    successAction?.invoke(0f)
                                }
                            }
                        }
                    }
                })
        } else {
            // With the switch off, no ad loads and the action runs at once with Float.MAX_VALUE.
            successAction?.invoke(Float.MAX_VALUE)
        }
    }
}
