/*
 * Drives a membership purchase screen: it shows a grid of goods, keeps the selected good and pay
 * channel in step through the view model's LiveData, and starts a one-off payment, Alipay signing
 * or Alipay renewal once the user is logged in. initView wires up the status text, the recheck
 * link, the goods list and two observers, then asks the view model to load goods, whose outcome
 * comes back through onLoadingChanged. pay either takes the renewal path or maps the chosen
 * channel to a provider-specific variant before calling the account manager. While a sign record
 * id is set, each onResume polls for the signing result, and isQuerying keeps polls from
 * overlapping. Every success path sets RESULT_OK and finishes the host activity.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.tpsq.R
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.databinding.AhzyDialogAlipaySigningBinding
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.rainy.dialog.CommonBindDialog
import dialog.DialogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.AppLogger
import app.pay.AhzyAccountManager
import toast.ToastUtil
import util.CacheUtil
import app.vip.CreateOrderAction
import app.vip.GoodSelectListener
import app.vip.LoginRecheckSpan
import app.vip.PurchaseAction
import app.vip.ResultCallback
import vipsupport.VipStatusCallback

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : AhzyFragment<VB, VM>() {
    /**
     * 主题色 colorPrimary，取不到时为蓝色
     */
    @ColorInt
    fun getThemeColor(): Int {
        // The attribute is resolved against the current theme, and the TypedArray must be recycled
        // once it has been read, which the next lines do.
        val typedArray = requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
        val colorPrimary = typedArray.getColor(0, Color.BLUE)
        typedArray.recycle()
        return colorPrimary
    }

    /**
     * 商品列表，为空时不初始化商品列表
     */
    abstract val goodRecyclerView: RecyclerView?

    /**
     * 商品列表的列数，为空时不初始化商品列表
     */
    abstract val spanCount: Int?

    /**
     * 商品条目的布局，为空时不初始化商品列表
     */
    @get:LayoutRes
    abstract val itemLayoutId: Int?

    /**
     * 会员状态的文本
     */
    abstract val vipStatusView: TextView

    /**
     * “会员未收到，点这里”的提示文本
     */
    abstract val clickableHintView: TextView

    lateinit var alipaySignJob: Job
    /**
     * While this is non-null, every onResume starts a signing-result query, and a successful query
     * resets it to null so the same record is not checked twice.
     */
    var alipaySignRecordId: Long? = null
    /**
     * Set before the delayed task starts and cleared either on success or when the error dialog is
     * dismissed, so only one query is in flight at a time.
     */
    var isQuerying = false

    /**
     * Lazy because requireActivity only works once the fragment is attached, and initView adds
     * this observer to the lifecycle before any needLogin call uses it.
     */
    val loginResultObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    open fun initGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // Converts 25 dp to pixels for the current density, so an override should call super to
        // keep this spacing.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(CacheUtil.dpToPx(requireContext(), 25)))
    }

    /**
     * Built on first use, and queryAlipaySign dismisses it once a query succeeds.
     */
    val signingDialog: CommonBindDialog<AhzyDialogAlipaySigningBinding> by lazy {
        DialogHelper.create(AlipaySigningDialogConfigurator(this))
    }

    @CallSuper
    final override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        lifecycle.addObserver(loginResultObserver)
        val statusView = vipStatusView
        viewModel.setStatusCallback(VipStatusCallback(statusView, this))

        val hintView = clickableHintView
        hintView.movementMethod = LinkMovementMethod.getInstance()
        // Cleared first so that a second initView does not append the hint twice.
        hintView.text = ""
        hintView.append("会员未收到，")
        val clickText = SpannableString("点这里")
        // The range 0 to 3 covers all three characters of the link text, and the span only
        // receives taps because of the LinkMovementMethod set above.
        clickText.setSpan(LoginRecheckSpan(this), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        hintView.append(clickText)

        // 列表、spanCount、条目布局都有时才初始化商品列表
        val recyclerView = goodRecyclerView
        if (recyclerView != null) {
            val count = spanCount
            if (count != null) {
                val layoutId = itemLayoutId
                if (layoutId != null) {
                    initGoodRecyclerView(recyclerView)
                    recyclerView.layoutManager = GridLayoutManager(requireContext(), count)
                    recyclerView.adapter = InitGoodListAdapter(
                        layoutId,
                        viewModel.getSimpleItemCallback(),
                        GoodSelectListener(this),
                        LinkedHashMap()
                    )
                }
            }
        }
        // This is assigned before loadGoods is called so that the result of that load is handled
        // here, and when there is no goods list view both outcomes are ignored.
        viewModel.onLoadingChanged = { success ->
            val goodList = goodRecyclerView
            if (goodList != null) {
                if (success) {
                    @Suppress("UNCHECKED_CAST")
                    (goodList.adapter as? CommonAdapter<GoodInfoWrap>)?.submitList(viewModel.goodInfoWraps)
                } else {
                    ToastUtil.show(this, "加载商品信息失败，请稍后再试")
                    // A failed load closes the page (no RESULT_OK), but only when a goods list view exists.
                    finish()
                }
            }
        }
        viewModel.loadGoods()

        // For example, with WEPAY and ALIPAY available, picking a normal good that was never paid
        // by Alipay shows both channels and selects WEPAY. Picking a renewal good forces ALIPAY
        // and hides WEPAY, and the first branch adds WEPAY back when a normal good is picked
        // later.
        viewModel.selectedGoodInfo.observe(viewLifecycleOwner) { wrap ->
            if (!wrap.goodInfo.isAlipayRenewal) {
                if (viewModel.availableChannels.contains(PayChannel.WEPAY) && !viewModel.observableChannels.contains(PayChannel.WEPAY)) {
                    viewModel.observableChannels.add(PayChannel.WEPAY)
                }
                if (viewModel.availableChannels.contains(PayChannel.ALIPAY) && !viewModel.observableChannels.contains(PayChannel.ALIPAY)) {
                    viewModel.observableChannels.add(PayChannel.ALIPAY)
                }
                // 没有手动选过支付宝的商品默认选中微信
                if (viewModel.availableChannels.contains(PayChannel.WEPAY) && !viewModel.selectedGoodSet.contains(wrap)) {
                    viewModel.selectedPayChannel.value = PayChannel.WEPAY
                }
            } else {
                // 支付宝续费商品只能用支付宝
                viewModel.selectedPayChannel.value = PayChannel.ALIPAY
                viewModel.observableChannels.remove(PayChannel.WEPAY)
            }
        }

        // With no channel nothing is selected (pay() then says so). The observer added next still
        // receives this value once the view lifecycle is active.
        viewModel.availableChannels.firstOrNull()?.let { viewModel.selectedPayChannel.value = it }
        // selectedGoodSet records the goods for which Alipay was chosen, which lets the good
        // observer keep Alipay for them instead of switching back to WeChat.
        viewModel.selectedPayChannel.observe(viewLifecycleOwner) { channel ->
            if (channel == PayChannel.ALIPAY) {
                val wrap = viewModel.selectedGoodInfo.value
                if (wrap != null) {
                    viewModel.selectedGoodSet.add(wrap)
                }
            }
        }
    }

    fun pay(good: GoodInfo?, reducedSwitch: Boolean?) {
        // 没有可用的支付渠道，请提示用户
        if (viewModel.availableChannels.isEmpty()){
            ToastUtil.show(this,"暂时无法支付")
            return
        }
        // An explicit argument wins over the current selection, and with neither of them pay does
        // nothing.
        val finalGoodInfo = good ?: viewModel.selectedGoodInfo.value?.goodInfo ?: return
        if (finalGoodInfo.isAlipayRenewal){
            // A renewalScene of "0" goes through PurchaseAction, and any other value goes through
            // CreateOrderAction signing, both only after login.
            if (finalGoodInfo.renewalScene == "0"){
                startAlipayRenewal(finalGoodInfo)
            } else {
                startAlipaySigning(finalGoodInfo)
            }
            return
        }

        AhzyLoginActivity.needLogin(loginResultObserver, requireContext(), {

            // 检测用户权限，没有权限的情况下才去执行支付
            val accountM = AhzyAccountManager
            // A user who already has active status is sent back with RESULT_OK and no payment is
            // made.
            if (accountM.hasActiveStatus(requireContext())) {
                finishActivity()
                return@needLogin
            }

            viewModel.showLoading(null)

            viewModel.refreshRenewalDiscount()

            // This expects a channel to be selected already, and initView selects the first
            // available one.
            var selectedChannel = viewModel.selectedPayChannel.value!!

            // 优先使用富友渠道，其次汇付渠道
            if (selectedChannel == PayChannel.ALIPAY) {
                if (viewModel.isChannelSupported(PayChannel.FUIOU_ALIPAY)) {
                    selectedChannel = PayChannel.FUIOU_ALIPAY
                } else if (viewModel.isChannelSupported(PayChannel.HUIFU_ALIPAY)) {
                    selectedChannel = PayChannel.HUIFU_ALIPAY
                }
            } else if (selectedChannel == PayChannel.WEPAY) {
                if (viewModel.isChannelSupported(PayChannel.FUIOU_WEPAY)) {
                    selectedChannel = PayChannel.FUIOU_WEPAY
                } else if (viewModel.isChannelSupported(PayChannel.HUIFU_WEPAY)) {
                    selectedChannel = PayChannel.HUIFU_WEPAY
                }
            }

            // A null reducedSwitch counts as false; the same flag decides the price and goes to the
            // purchase call.
            val reduced = reducedSwitch == true
            // Reduced-price payments report to PayResultHandler and the others to
            // PayResultForwarder, both built with this fragment.
            val listener: (Boolean, Int?, String?) -> Unit = if (reduced) PayResultHandler(this@AhzyVipFragment) else PayResultForwarder(this@AhzyVipFragment)
            accountM.pay(
                requireActivity(), selectedChannel, finalGoodInfo.name ?: "会员商品", finalGoodInfo.id,
                AhzyVipViewModel.calculatePrice(finalGoodInfo, reduced), reduced, listener
            )
        })
    }

    fun handlePayResult(success: Boolean, errCode: Int?, failMsg: String?) {
        // This closes the loading state that pay opened, whatever the outcome.
        viewModel.hideLoading()
        if (success) {
            ToastUtil.showSuccess(this, "购买成功")
            finishActivity()
        } else {
            AppLogger.warn("pay, errCode: $errCode, failMsg: $failMsg")
            // 错误码 10003 不提示
            if (errCode != 10003) {
                ToastUtil.show(this, failMsg ?: "购买失败，请稍后再试")
            }
        }
    }

    fun startAlipaySigning(goodInfo: GoodInfo? = null) {
        AhzyLoginActivity.needLogin(loginResultObserver, requireContext(), CreateOrderAction(this, goodInfo))
    }

    fun startAlipayRenewal(goodInfo: GoodInfo? = null) {
        AhzyLoginActivity.needLogin(loginResultObserver, requireContext(), PurchaseAction(this, goodInfo))
    }

    fun onPaySuccess(orderStatus: OrderStatusWithOutTokenResp? = null) {
        finishActivity()
    }

    fun finishActivity() {
        val activity = activity
        // When the fragment is detached or the activity is already finishing, nothing is set and
        // only an error is logged.
        if (activity != null && !activity.isFinishing) {
            // 设置返回结果为成功
            activity.setResult(Activity.RESULT_OK)
            // 结束当前Activity，将返回结果传递给父Activity
            activity.finish()
        } else {
            AppLogger.error("IntentUtils activity is null or is finishing")
        }
    }

    val loadingText = MutableLiveData("正在查询")

    override fun onResume() {
        super.onResume()
        // Each resume, including the return from another app, re-checks a pending signing record.
        queryAlipaySign()
    }

    /**
     * 有支付宝签约记录时，延迟3秒查询签约结果
     */
    fun queryAlipaySign() {
        val alipaySignRecordId = this.alipaySignRecordId
        if (alipaySignRecordId != null && !isQuerying) {
            isQuerying = true
            val task = viewModel.execute {
                // delay suspends the coroutine rather than blocking the main thread.
                delay(3000L)
                val accountM = AhzyAccountManager
                // The check uses the currently selected good, so a selection must still exist when
                // the task runs.
                val selectedGoodInfo = viewModel.selectedGoodInfo.value?.goodInfo!!
                accountM.verifyAlipayPayment(selectedGoodInfo, alipaySignRecordId)
            }
            task.onSuccess {
                // Cleared before the result is handled so that later resumes do not query this
                // record again.
                this@AhzyVipFragment.alipaySignRecordId = null
                isQuerying = false
                signingDialog.dismissAllowingStateLoss()

                // A null result counts as a cancelled purchase.
                if (it == true){
                    ToastUtil.showSuccess(this@AhzyVipFragment, "购买成功")
                    onPaySuccess()
                } else {
                    ToastUtil.show(this@AhzyVipFragment, "取消购买")
                }
            }
            task.onError {
                AppLogger.error("onResume queryAlipaySign error: ${it.stackTraceToString()}")
                CommonBindDialog<AhzyDialogCommonConfirmBinding>().apply {
                    layoutId = R.layout.ahzy_dialog_common_confirm

                    initData = { bind, dialog ->
                        bind.viewModel = PayResultDialog(dialog, this@AhzyVipFragment)
                    }

                    onDismiss =  {
                        isQuerying = false
                    }
                    // Because back and outside taps are disabled, isQuerying stays true until the
                    // dialog's own actions dismiss it and onDismiss resets it.
                    setCancelableOnBack(false)
                    setCancelableOutside(false)
                    setGravity(Gravity.CENTER)
                    setMatchWidth()
                    setDimAmount(0.2f)
                    show(this@AhzyVipFragment)
                }
            }
        }
    }

    companion object

    /**
     * Registers its launcher in the observed owner's onCreate. It must be added before that owner
     * is STARTED, because ActivityResultRegistry.register with a LifecycleOwner rejects owners
     * that are already started.
     */
    class VipResultLauncherLifecycleObserver(
        val mActivityResultRegistry: ActivityResultRegistry
    ) : DefaultLifecycleObserver {

        /**
         * Usable only after onCreate has run and assigned it.
         */
        lateinit var resultLauncher: ActivityResultLauncher<Intent>

        var onResultCallback: (() -> Unit)? = null
        var onCancelCallback: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner){
            // The key includes the owner's string form, so each owner registers under its own key,
            // and ResultCallback receives this observer to reach the two callbacks above.
            resultLauncher = mActivityResultRegistry.register(
                "AhzyVipFragment$owner",
                owner,
                ActivityResultContracts.StartActivityForResult(),
                ResultCallback(this)
            )
        }
    }
}
