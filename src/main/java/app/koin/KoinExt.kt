/*
 * Returns e() when the receiver is a yb.a_2; otherwise returns zb.a_2.a, throwing
 * IllegalStateException if that is null.
 */
package app.koin

import android.content.ComponentCallbacks

/**
 * Koin的扩展函数
 */
fun ComponentCallbacks.getKoin(): xb.a_2 {
    return if (this is yb.a_2) e() else {
        zb.a_2.a ?: error("KoinApplication has not been started")
    }
}
