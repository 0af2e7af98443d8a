/*
 * A text view whose icon is read from and written to its left compound drawable.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose [icon] is its left compound drawable. */
class SimpleMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Intrinsic bounds are used when setting, so a drawable needs no setBounds first; null removes
     * the icon.
     */
    var icon: Drawable?
        get() = compoundDrawables[0]
        set(value) = setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
}
