package com.welsalia.tpsq.vip

import statusbar.StatusBarHelper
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
import dialog.DialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SharedPrefs
import app.privacy.ContentLinkSpan
import app.vip.ProtocolTextAction
import navigation.ActivityNavigator
import util.CacheUtil

/**
 * VIP purchase page: back press opens a retention dialog instead of leaving at once.
 */
class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    companion object {
        private const val FROM_START = "vip_from_start"

        /** Opens the page on the start route: leaving it goes on to the main page. */
        fun start(any: Any) {
            ActivityNavigator(any).putExtra(FROM_START, true).startFragment(VipFragment::class.java)
        }
    }

    override val viewModel: VipViewModel by viewModel()

    /**
     * Off because onActivityCreated sets a translucent, light-mode status bar itself.
     */
    override fun enableDefaultStatusBar(): Boolean {
        return false
    }

    override fun isToolbarEnabled(): Boolean = false

    /**
     * Back press opens the retention dialog once the offer is loaded; the page is left from that
     * dialog's back button. Without an offer it is left at once.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.goodInfo.value != null) showVipDialog() else leave()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setTransparentStatusBar(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.loadVipAgreement(ProtocolTextAction(binding.protocol, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records the vip_show flag each time this page is destroyed.
        SharedPrefs.putValue(this, "vip_show", true)
        // Every way out (back, purchase, failed load) reaches the main page on the start route.
        if (requireActivity().isFinishing) toMainOnStartRoute()
    }

    /** Leaves the page without a result. */
    private fun leave() {
        toMainOnStartRoute()
        finish()
    }

    /** On the start route the main page follows the VIP page, once. */
    private fun toMainOnStartRoute() {
        if (arguments?.getBoolean(FROM_START) == true) MainActivity.start(requireActivity())
        arguments?.remove(FROM_START)
    }

    fun showVipDialog() {
        // The dialog needs the channel good; until it is loaded, back press shows nothing.
        if (viewModel.goodInfo.value == null) return
        viewModel.refreshRenewalDiscount()
        DialogHelper.create<DialogVipBackBinding> {
            setWidthScale(0.86f)
            layoutId = R.layout.dialog_vip_back
            // Neither back nor an outside tap closes the dialog, so its back button is the
            // only way out.
            setCancelableOnBack(false)
            setCancelableOutside(false)
            initData = { binding, dialog ->
                binding.lifecycleOwner = this@VipFragment
                binding.page = this@VipFragment
                binding.viewModel = viewModel

                binding.protocol.movementMethod = LinkMovementMethod.getInstance()
                binding.protocol.text = ""
                binding.protocol.append("支付即同意")

                viewModel.loadVipAgreement { protocol ->
                    binding.protocol.append(
                        SpannableString("《会员服务协议》").also { ss ->
                            // Span 0..8 covers the whole title, since 《会员服务协议》 is 8 chars. The
                            // {$} placeholder in the agreement text is replaced by the app label.
                            ss.setSpan(
                                ContentLinkSpan("《会员服务协议》", protocol.replace("{\$}", getString(requireContext().applicationInfo.labelRes)), requireContext(), getThemeColor()),
                                0,
                                8,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }

                binding.onClickBack = View.OnClickListener {
                    // Closing the dialog also leaves the page.
                    dialog?.dismiss()
                    leave()
                }
            }
        }.show(this@VipFragment)
    }

    override fun initGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // 8dp gap between cells of the goods grid.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(CacheUtil.dpToPx(requireContext(), 8)))
    }

    override val spanCount: Int get() = 3

    override val goodRecyclerView: RecyclerView get() = binding.recyclerView

    override val itemLayoutId: Int get() = R.layout.item_good

    override val vipStatusView: TextView get() = binding.vipStatus

    override val clickableHintView: TextView get() = binding.protocolCheck
}
