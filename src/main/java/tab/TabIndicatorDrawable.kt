package tab

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.welsalia.tpsq.R
import util.CacheUtil

/** The selected tab's bar: a rounded line in the accent colour. */
class TabIndicatorDrawable(ctx: Context) : GradientDrawable() {
    init {
        setColor(ContextCompat.getColor(ctx, R.color.color_accent))
        cornerRadius = CacheUtil.dpToPx(ctx, 2).toFloat()
        setSize(CacheUtil.dpToPx(ctx, 16), CacheUtil.dpToPx(ctx, 3))
    }
}
