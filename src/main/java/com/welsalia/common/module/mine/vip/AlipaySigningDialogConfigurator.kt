package com.welsalia.common.module.mine.vip

import com.welsalia.common.R
import com.welsalia.common.databinding.AhzyDialogAlipaySigningBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.launch
import app.vip.QueryingDotsAnimation
import util.CacheUtil

class AlipaySigningDialogConfigurator(private val fragment: AhzyVipFragment<*, *>) : (CommonBindDialog<AhzyDialogAlipaySigningBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<AhzyDialogAlipaySigningBinding>) {
        dialog.f = CacheUtil.dpToPx(fragment.requireContext(), 158)
        dialog.n = 2
        dialog.n(12f)
        dialog.k(0.5f)
        dialog.s = R.layout.ahzy_dialog_alipay_signing
        dialog.j(false)
        dialog.i(false)
        // Starts the querying-dots animation and keeps its job on the fragment so it can be
        // cancelled.
        dialog.r = { binding, dlg ->
            binding.icon.setImageResource(fragment.requireContext().applicationInfo.icon)
            binding.lifecycleOwner = dialog.viewLifecycleOwner
            binding.viewModel = fragment.loadingText
            fragment.mAlipaySignLoadingTxtJob = fragment.launch(block = QueryingDotsAnimation(fragment, null))
        }
        // Cancels the animation job started in r, so it does not outlive the dialog.
        dialog.e = {
            fragment.mAlipaySignLoadingTxtJob.cancel()
        }
    }
}
