package topon

import com.bytedance.sdk.openadsdk.TTAdSdk
import logging.AppLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the ad-SDK start; a failed start is logged and start-up goes on without ads. */
class SdkStartCallback(private val continuation: Continuation<Unit>) : TTAdSdk.Callback {
    override fun success() {
        continuation.resume(Unit)
    }

    override fun fail(code: Int, msg: String?) {
        AppLogger.error("ad sdk start fail: $code $msg")
        continuation.resume(Unit)
    }
}
