/*
 * Sizes its own layout so the image fills a known width and keeps the drawable's aspect ratio. The
 * width comes from the last measurement or from setViewWidth. Each new drawable rewrites the width
 * and height in layoutParams.
 */
package com.welsalia.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 指定宽度，高度自适应
 */
@SuppressLint("RestrictedApi")
class FixedWidthImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    private var viewWidth = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Before the first measure this stays 0, so a drawable set earlier gets a 0×0 layout.
        viewWidth = measuredWidth
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (drawable == null) return

        val layoutParams = layoutParams ?: return

        val imageWidth = drawable.intrinsicWidth
        val imageHeight = drawable.intrinsicHeight

        val drawableWidth = imageWidth.toFloat()

        val drawableHeight = imageHeight.toFloat()

        layoutParams.width = viewWidth
        // For example, a 1080 width and a 500×250 drawable give 1080 / 500 × 250 = 540.
        layoutParams.height = (viewWidth / drawableWidth * drawableHeight).toInt()

        this.layoutParams = layoutParams
    }

    fun setViewWidth(width: Int) {
        viewWidth = width
        // Recomputes the layout size for the current drawable using the new width.
        setImageDrawable(getDrawable())
    }
}
