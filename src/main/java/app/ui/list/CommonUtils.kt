/*
 * List-page helpers: a Factory yielding a new empty LinkedTreeMap, a page-adapter builder, a span
 * replacer and a reflective system-property reader.
 */
package app.ui.list

import android.text.Spannable
import android.text.Spanned
import com.welsalia.base.arch.list.`BaseListExtKt$createPageAdapter$1`
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.google.gson.internal.LinkedTreeMap
import factory.Factory

class CommonUtils : Factory {
    override fun create(): Any = LinkedTreeMap<Any, Any>()
    companion object {
        @JvmStatic
        fun createPageAdapter(target: BaseListFragment, extra: Int): CommonAdapter {
            val mHelper = target.itemCallback
            // Reading value forces the lazy retry listener to exist now, so the adapter gets the
            // instance the fragment keeps.
            val mListener = target.retryListenerLazy.value
            return `BaseListExtKt$createPageAdapter$1`(10, 0, null, target, extra, mHelper, mListener)
        }

        // Removes spans of the same type with the same range and flags before setting the new one
        @JvmStatic
        fun replaceSpan(target: Spannable, span: Any, start: Int, end: Int) {
            // getSpans returns every span of this class overlapping the range, and only exact
            // matches on start, end and flags are removed; with a new span on 2..5, an old one on
            // 2..5 goes but one on 1..5 stays.
            val spans = target.getSpans(start, end, span.javaClass)
            spans.forEach {
                if (target.getSpanStart(it) == start && target.getSpanEnd(it) == end &&
                    target.getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    target.removeSpan(it)
                }
            }
            target.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun getSystemProperty(key: String, defaultValue: String): String {
            return try {
                // SystemProperties.get(key, default) is reached by reflection, and because it is
                // static the receiver given to invoke is ignored.
                val systemProperties = Class.forName("android.os.SystemProperties")
                val property = systemProperties.getMethod("get", String::class.java,
                    String::class.java).invoke(systemProperties, key, defaultValue) as String
                property
            } catch (e: Exception) {
                // On any Exception the result is an empty string, not defaultValue.
                e.toString()
                null
            } ?: ""
        }
    }
}
