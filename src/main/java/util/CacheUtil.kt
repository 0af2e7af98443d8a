/*
 * Converts dp to whole pixels for the display density, rounding to the nearest; for example, 3 dp
 * at density 2.75 gives 8.
 */
package util

import android.content.Context

object CacheUtil {
    @JvmStatic
    fun dpToPx(ctx: Context, dp: Int): Int = (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
