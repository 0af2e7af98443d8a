/*
 * Handles a request to sign an order for a good. If the account manager already reports active
 * status, the page closes. Otherwise the view model is told about the click and a good is chosen.
 * The signing dialog is then shown, and CreateOrderTask is launched in the fragment's coroutine
 * scope. The task's callback ends the flow by storing the record id on the fragment, or by
 * dismissing the dialog and showing an error toast.
 */
package app.vip

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lc.ServiceLocator
import app.pay.AhzyAccountManager
import app.pay.CreateOrderTask
import toast.ToastUtil

class CreateOrderAction(private val fragment: AhzyVipFragment<*, *>, private val goodInfo: GoodInfo?) : () -> Unit {
    override fun invoke() {
        val accountManager = AhzyAccountManager
        val requireContext = fragment.requireContext()
        // When the account is already active, no order is created and the fragment is simply
        // finished.
        if (accountManager.hasActiveStatus(requireContext)) {
            fragment.finishActivity()
        } else {
            val vm = fragment.viewModel
            vm.onPayClick()
            // A good passed to the constructor takes priority over the list selection. If both are
            // null, only onPayClick has run, and no dialog or task starts.
            val value = goodInfo ?: vm.selectedGoodInfo.value?.goodInfo
            if (value != null) {
                // The dialog stays open after a successful callback; only the failure branch below
                // dismisses it.
                fragment.signingDialog.show(fragment)
                val requireActivity = fragment.requireActivity()
                startCreateOrder(value, requireActivity, accountManager, fragment)
            }
        }
    }

    private fun startCreateOrder(
        goodInfo: GoodInfo,
        activity: FragmentActivity,
        accountManager: AhzyAccountManager,
        fragment: AhzyVipFragment<*, *>
    ) {
        // On success only the record id is kept on the fragment; errCode is not used.
        val callback = fun(success: Boolean, recordId: Long?, errCode: Int?, errMsg: String?) {
            if (success) {
                fragment.alipaySignRecordId = recordId
            } else {
                fragment.signingDialog.dismissAllowingStateLoss()
                // A null errMsg falls back to a fixed busy message.
                ToastUtil.showError(fragment, if (errMsg == null) "服务繁忙，请稍后再试" else errMsg)
            }
        }
        // The background splash ad is paused before the order task is launched.
        accountManager.pauseBgSplashAd()
        val app: Application = ServiceLocator.get(Application::class.java, null, null)
        // The page's scope: the task ends when the page is destroyed.
        val scope: CoroutineScope = fragment
        // A missing discount price is sent as 0.0, and both trailing arguments are passed as null.
        val task = CreateOrderTask(activity, callback, app, goodInfo.id, goodInfo.realPrice, goodInfo.discountPrice ?: 0.0, null, null)
        scope.launch(block = task)
    }
}
