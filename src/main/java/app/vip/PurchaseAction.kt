/*
 * Handles a direct purchase of a good. If the account manager already reports active status, the
 * page closes. Otherwise the view model is notified, a good is chosen, loading is shown, and
 * PurchaseTask is launched in the fragment's coroutine scope. The task reports back through a
 * callback that always hides loading, then either confirms success and closes the page or shows
 * the error.
 */
package app.vip

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lc.ServiceLocator
import app.pay.AhzyAccountManager
import app.pay.PurchaseTask
import toast.ToastUtil

class PurchaseAction(private val fragment: AhzyVipFragment<*, *>, private val goodInfo: GoodInfo?) : () -> Unit {
    override fun invoke() {
        val accountManager = AhzyAccountManager
        val requireContext = fragment.requireContext()
        if (accountManager.hasActiveStatus(requireContext)) {
            fragment.finishActivity()
        } else {
            val vm = fragment.viewModel
            vm.onPayClick()
            // A good passed to the constructor takes priority over the list selection. If both are
            // null, nothing happens beyond onPayClick, and loading is never shown.
            val value = goodInfo ?: vm.selectedGoodInfo.value?.goodInfo
            if (value != null) {
                vm.showLoading(null)
                val requireActivity = fragment.requireActivity()
                startPurchase(value, vm, requireActivity, accountManager, fragment)
            }
        }
    }

    private fun startPurchase(
        goodInfo: GoodInfo,
        vm: AhzyVipViewModel,
        activity: FragmentActivity,
        accountManager: AhzyAccountManager,
        fragment: AhzyVipFragment<*, *>
    ) {
        // Invoked by the task with the outcome. Loading is hidden before either branch runs.
        val callback = fun(success: Boolean, errCode: Int?, errMsg: String?) {
            vm.hideLoading()
            if (success) {
                ToastUtil.showSuccess(fragment, "购买成功")
                fragment.finishActivity()
            } else {
                // A null errMsg falls back to a fixed failure message.
                ToastUtil.showError(fragment, if (errMsg == null) "购买失败，请稍后再试" else errMsg)
            }
        }
        // A null user makes this method throw RuntimeException out of invoke before any task
        // launches. By then, loading has already been shown.
        if (accountManager.getUser(activity) == null) {
            throw RuntimeException("please login first")
        }
        accountManager.pauseBgSplashAd()
        val app: Application = ServiceLocator.get(Application::class.java, null, null)
        // The page's scope (main dispatcher): the task ends when the page is destroyed.
        val scope: CoroutineScope = fragment
        // Both unnamed nullable arguments are passed as null. The task itself is used as the
        // coroutine body, so the task runs inside the fragment's scope.
        val task = PurchaseTask(app, goodInfo, callback, null, activity, null)
        scope.launch(block = task)
    }
}
