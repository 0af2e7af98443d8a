package vipsupport

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.pay.AhzyAccountManager
import com.welsalia.common.data.bean.User

/** Shows the VIP state of the signed-in user, as the server last reported it. */
class VipStatusCallback(private val statusView: TextView, private val fragment: Fragment) : Observer<User?> {
    override fun onChanged(value: User?) {
        val ctx = fragment.context ?: return
        statusView.text = when {
            AhzyAccountManager.getUser(ctx) == null -> "登录后开通会员"
            AhzyAccountManager.hasActiveStatus(ctx) -> "您已是会员"
            else -> "您还未开通会员"
        }
    }
}
