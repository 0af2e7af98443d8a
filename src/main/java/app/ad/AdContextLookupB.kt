/*
 * Supplies, on each call, whatever CacheUtil.getSecondary returns for the held context.
 */
package app.ad

import android.content.Context
import cache.CacheUtil

class AdContextLookupB(private val context: Context) : () -> Any? {
    override fun invoke(): Any? {
        return CacheUtil.getSecondary(context)
    }
}
