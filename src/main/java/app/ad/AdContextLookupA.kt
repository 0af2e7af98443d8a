/*
 * Supplies, on each call, whatever CacheUtil.getPrimary returns for the held context.
 */
package app.ad

import android.content.Context
import cache.CacheUtil

class AdContextLookupA(private val context: Context) : () -> Any? {
    override fun invoke(): Any? {
        return CacheUtil.getPrimary(context)
    }
}
