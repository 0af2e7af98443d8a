/*
 * Splits the gap over neighbouring cells so that each column keeps the same width.
 */
package com.welsalia.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** [spacing] px between the cells of a grid (none at its outer edges). */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no adapter position (-1) and get no offset.
        if (position < 0) return
        val column = position % spanCount
        // With spacing 30 and 3 columns the left/right insets are 0/20, 10/10 and 20/0, so every
        // gap between cells is 30.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}
