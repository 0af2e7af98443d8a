/*
 * Forwards LiveData values by a type code. Codes 0 and 1 both call the target as a one-argument
 * function.
 */
package app.vip

import androidx.lifecycle.Observer
import app.PayResult
import com.welsalia.base.arch.BaseVMActivity

class ForwardingObserver(val target: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> { val f = target as (Any?) -> Unit; f(value) }
            1 -> { val f = target as (Any?) -> Unit; f(value) }
            else -> { val s = target as BaseVMActivity<*, *>
                val r = value as PayResult
                s.onPayResult(r) }
        }
    }
}
