package adapter.click

import android.view.View

/** A tap on a list row (`view` = itemView) or on a view inside it. */
fun interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
