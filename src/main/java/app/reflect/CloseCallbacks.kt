/*
 * Wraps one optional (T) -> Unit handler, printed as Callbacks.
 */
package app.reflect

data class CloseCallbacks<T>(val onClose: ((T) -> Unit)? = null) {
    override fun toString(): String = "Callbacks(onClose=$onClose)"
}
