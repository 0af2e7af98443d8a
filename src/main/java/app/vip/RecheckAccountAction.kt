package app.vip

import com.welsalia.common.module.mine.vip.AhzyVipFragment
import kotlinx.coroutines.launch

/** After signing in again: reloads the user from the server, which updates the VIP status line. */
class RecheckAccountAction(private val fragment: AhzyVipFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.launch { CheckAccountStatus(fragment).check() }
    }
}
