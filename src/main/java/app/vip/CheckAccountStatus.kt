/*
 * Refreshes the user's account information through the account manager, using the VIP fragment's
 * context, and returns whatever that suspending call yields.
 */
package app.vip

import com.welsalia.common.module.mine.vip.AhzyVipFragment
import app.pay.AhzyAccountManager

class CheckAccountStatus(private val fragment: AhzyVipFragment<*, *>) {
    suspend fun check(): Any? {
        val accountManager = AhzyAccountManager
        val requireContext = fragment.requireContext()
        return accountManager.refreshUserInfo(requireContext)
    }
}
