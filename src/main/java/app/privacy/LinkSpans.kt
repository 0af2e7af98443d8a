/*
 * Wraps a name in a full-length ContentLinkSpan that opens the given URL or HTML content when
 * tapped.
 */
package app.privacy

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

fun createLinkSpan(context: Context, name: String, url: String): SpannableString =
    SpannableString(name).apply {
        setSpan(ContentLinkSpan(name, url, context, null), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
