/*
 * Data-binding adapters that turn a byte count into a locale-aware file size, and milliseconds
 * into minutes:seconds.
 */
package format

import android.text.format.Formatter
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Locale

object TextFormatter {
    @JvmStatic
    @BindingAdapter("size")
    fun setSize(tv: TextView, bytes: Long) {
        tv.text = Formatter.formatFileSize(tv.context, bytes)
    }

    @JvmStatic
    @BindingAdapter("duration")
    fun setDuration(tv: TextView, ms: Long) {
        // Minutes are not wrapped into hours: 3,725,000 ms is 3725 s, shown as 62:05.
        val seconds = ms / 1000
        tv.text = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
