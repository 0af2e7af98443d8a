package adapter.click

/** A tap on the load-more footer after a failed page. */
fun interface OnRetryClickListener {
    fun onRetryClick()
}
