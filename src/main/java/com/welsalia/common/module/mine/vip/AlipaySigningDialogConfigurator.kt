/*
 * Configures the Alipay signing wait dialog for a VIP fragment: 158 dp fixed width, 12 radius,
 * half dim, and no closing by outside taps or Back. Its data setup shows the app icon, binds the
 * fragment's loadingText and launches a dots animation in the fragment's scope. The job is kept in
 * alipaySignJob so that dismissing the dialog can cancel it.
 */
package com.welsalia.common.module.mine.vip

import com.welsalia.tpsq.R
import com.welsalia.common.databinding.AhzyDialogAlipaySigningBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.launch
import app.vip.QueryingDotsAnimation
import util.CacheUtil

class AlipaySigningDialogConfigurator(private val fragment: AhzyVipFragment<*, *>) : (CommonBindDialog<AhzyDialogAlipaySigningBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<AhzyDialogAlipaySigningBinding>) {
        dialog.fixedWidth = CacheUtil.dpToPx(fragment.requireContext(), 158)
        dialog.n = 2
        dialog.setRadius(12f)
        dialog.setDimAmount(0.5f)
        dialog.layoutId = R.layout.ahzy_dialog_alipay_signing
        dialog.setCancelableOutside(false)
        dialog.setCancelableOnBack(false)
        dialog.initData = { binding, _ ->
            binding.icon.setImageResource(fragment.requireContext().applicationInfo.icon)
            binding.lifecycleOwner = dialog.viewLifecycleOwner
            binding.viewModel = fragment.loadingText
            val animation = QueryingDotsAnimation(fragment)
            fragment.alipaySignJob = fragment.launch { animation.animate() }
        }
        // Cancels the animation job started in initData, so it does not outlive the dialog.
        dialog.onDismiss = {
            fragment.alipaySignJob.cancel()
        }
    }
}
