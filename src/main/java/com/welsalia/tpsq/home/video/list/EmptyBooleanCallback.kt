/*
 * A shared no-op (Boolean) -> Unit callback that ignores its argument.
 */
package com.welsalia.tpsq.home.video.list

object EmptyBooleanCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {}
}
