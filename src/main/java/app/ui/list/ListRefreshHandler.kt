/*
 * Handler with two roles: as a swipe-refresh listener it reloads a list activity, and as a login
 * callback it passes its stored target to the callback object according to kind.
 */
package app.ui.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.trace.LoginCallbackRegistry
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.w_2
import holder.LifecycleOwnerHolder
import player.PlayerSnapshot

class ListRefreshHandler(target: Any, kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, LoginCallbackRegistry.Callback {
    val target = target
    val kind = kind
    override fun onRefresh() {
        // onRefresh needs a BaseListActivity target, and any other target makes this cast throw.
        val activity = target as BaseListActivity
        with(activity.getViewModel() as BaseListViewModel<*>) {
            // When canRefresh is false the spinner is hidden at once, and a null
            // swipeRefreshLayout is skipped.
            if (canRefresh()) refresh() else {
                activity.swipeRefreshLayout?.apply {
                    isRefreshing = false
                }
            }
        }
    }

    // kind selects how the target is delivered to the listener
    override fun invoke(loginObj: Any) {
        // Kind 1 passes k_2.X of a PlayerSnapshot to k0, kind 2 passes the List to k, and any
        // other kind ignores target and calls handleEvent; a loginObj of the wrong type throws.
        when (kind) {
            1 -> {
                val target = target as PlayerSnapshot
                val loginObj = loginObj as w_2.c
                loginObj.k0(k_2.X(target))
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val target = target as List<Nothing>
                val loginObj = loginObj as w_2.c
                loginObj.k(target)
            }
            else -> {
                val loginObj = loginObj as LifecycleOwnerHolder
                loginObj.handleEvent()
            }
        }
    }
}
