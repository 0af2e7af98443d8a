/*
 * Handles an uncaught throwable: when an activity is current, starts the crash screen with the
 * stack trace as an extra, then kills the process and returns true.
 */
package app.pay

import android.content.Intent
import android.os.Process
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import navigation.ActivityNavigator

class CrashHandler(private val baseApplication: BaseApplication): (Thread, Throwable) -> Boolean {

    override fun invoke(thread: Thread, throwable: Throwable): Boolean {
        val activity = baseApplication.activityLifecycleListener.currentActivity
        activity?.let {
            val crashLog = throwable.stackTraceToString()
            ActivityNavigator(activity).apply {
                putExtra("crash_log", crashLog)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.startActivity(AhzyCrashActivity::class.java, null)
        }
        // This runs even with no current activity, so the crash screen appears only when one was
        // found.
        Process.killProcess(Process.myPid())
        return true
    }
}
