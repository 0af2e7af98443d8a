/*
 * Observer that forwards every changed value to the given lambda.
 */
package app.complaint

import androidx.lifecycle.Observer

class LiveDataObserverAdapter(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
