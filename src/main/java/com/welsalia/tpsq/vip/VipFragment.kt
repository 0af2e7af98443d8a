package com.welsalia.tpsq.vip

import a8.CacheUtil
import a8.StatusBarHelper
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.tpsq.R
import com.welsalia.tpsq.databinding.DialogVipBackBinding
import com.welsalia.tpsq.databinding.FragmentVipBinding
import com.welsalia.tpsq.main.MainActivity
import ec.ParamsFactory
import f8.DialogHelper
import viewmodel.scope.ViewModelStoreHolder
import o.SharedPrefs
import ob.KoinViewModelResolver
import app.privacy.ContentLinkSpan
import s.ActivityNavigator

/**
 * Settings screen for VIP purchase: back press opens a retention dialog instead of leaving at
 * once.
 */
class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    companion object {
        fun start(any: Any) {
            ActivityNavigator.open(ActivityNavigator(any), VipFragment::class.java)
        }
    }

    // View model resolved lazily from the fragment's store, with the fragment arguments as parameters
    private val viewModel: VipViewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinViewModelResolver.resolve(
            this,
            null,
            { ViewModelStoreHolder(viewModelStore) },
            VipViewModel::class,
            { ParamsFactory.of(arguments) }
        ) as VipViewModel
    }

    /**
     * Off because onActivityCreated sets a translucent, light-mode status bar itself.
     */
    override fun enableDefaultStatusBar(): Boolean {
        return false
    }

    /**
     * Back press only opens the retention dialog; the page is finished from that dialog's back
     * button.
     */
    override fun onBackPressed(): Boolean {
        showVipDialog()
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())

        viewBinding.page = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records the vip_show flag each time this page is destroyed.
        SharedPrefs.setFlag(this, "vip_show")
    }

    fun showVipDialog() {
        // The dialog needs loaded goods info; until loadGoods succeeds, back press shows nothing.
        if (viewModel.goodInfo.value != null) {
            viewModel.checkRenewalDiscount()
            DialogHelper.create<DialogVipBackBinding> {
                setWidthScale(0.86f)
                binder = R.layout.dialog_vip_back
                // Neither back nor an outside tap closes the dialog, so its back button is the
                // only way out.
                setDialogCancelable(false)
                setCanceledOnOutside(false)
                action = { binding, dialog ->
                    binding.lifecycleOwner = this@VipFragment
                    binding.page = this@VipFragment
                    binding.viewModel = viewModel

                    binding.protocol.movementMethod = LinkMovementMethod.getInstance()
                    binding.protocol.text = ""
                    binding.protocol.append("支付即同意")

                    viewModel.loadVipAgreement { protocol ->
                        binding.protocol.append(
                            SpannableString("《会员服务协议》").also {
                                // Span 0..8 covers the whole title, since 《会员服务协议》 is 8 chars. The
                                // {$} placeholder in the agreement text is replaced by the app
                                // label.
                                ss ->
                                ss.setSpan(
                                    ContentLinkSpan("《会员服务协议》", protocol.replace("{\$}", getString(requireContext().applicationInfo.labelRes)), requireContext(), primaryColor),
                                    0,
                                    8,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                            }
                        )
                    }

                    binding.onClickBack = View.OnClickListener {
                        // Closing the dialog also leaves the page by finishing the host activity.
                        dialog?.dismiss()
                        this@VipFragment.requireActivity().finish()
                    }
                }

            }.show(this@VipFragment)
        } else {
            // This lambda is only created, never invoked
            {
                MainActivity.start(requireActivity())
                showVipDialog()
                false
            }
        }
    }

    override fun addGoodItemDecoration(vipGoodRecyclerView: RecyclerView) {
        // 8dp gap between cells of the goods grid.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(CacheUtil.dp(requireContext(), 8)))
    }

    override fun getSpanCount(): Int {
        return 15
    }

    override fun getVipGoodRecyclerView(): RecyclerView {
        return viewBinding.recyclerView
    }

    override fun getViewModel(): VipViewModel {
        return viewModel
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_vip
    }

    override fun getVipStatusView(): TextView {
        return viewBinding.protocol
    }

    override fun getClickableHintView(): TextView {
        return viewBinding.protocolCheck
    }
}
