/*
 * Sends app log lines to Android's Log under one shared tag, one method per level; a null message
 * is logged as the text "null".
 */
package logging

import android.util.Log

object AppLogger {
    private const val TAG = "Ahzy"

    fun debug(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    fun info(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    fun warn(msg: String?) {
        Log.w(TAG, msg.toString())
    }

    fun error(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    fun error(t: Throwable?, msg: String?) {
        Log.e(TAG, msg.toString(), t)
    }
}
