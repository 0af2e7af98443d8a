/*
 * Adapts a plain function into a LiveData Observer, passing each changed value straight through.
 */
package app.vip

import androidx.lifecycle.Observer

class FunctionObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
