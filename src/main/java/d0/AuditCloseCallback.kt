package d0

import com.welsalia.common.module.AhzySplashActivity

/** Skipping (or the end of the countdown of) the audit splash ends the splash. */
class AuditCloseCallback(private val activity: AhzySplashActivity) : () -> Unit {
    override fun invoke() = activity.onSplashFinished()
}
