/*
 * Shows a single image ad with a jump action and a close action, and adjusts the buttons by ad
 * type. Interstitials hide the skip button, splash ads hide the close button, and any other type
 * shows both. A splash ad also runs a five-second countdown on the skip label and then closes
 * itself. countdownJob is the only shared state: closing by click and detaching from the window
 * both cancel it so the countdown cannot fire closeCallback later.
 */
package com.welsalia.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.welsalia.tpsq.R
import com.welsalia.common.databinding.AhzyLayoutAuditAdViewBinding
import com.welsalia.topon.TopOnGlobalCallBack
import adapter.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import statusbar.StatusBarHelper
import util.CacheUtil

@SuppressLint("ViewConstructor")
class AhzyAuditAdView(
    context: Context,
    adType: TopOnGlobalCallBack.AdType,
    imageUrl: String,
    jumpCallback: () -> Unit,
    closeCallback: () -> Unit,
) :
    FrameLayout(context) {

    private var countdownJob: Job? = null

    init {
        // Passing true attaches the inflated layout directly to this FrameLayout.
        val binding = DataBindingUtil.inflate<AhzyLayoutAuditAdViewBinding>(
            LayoutInflater.from(context), R.layout.ahzy_layout_audit_ad_view, this, true
        )

        when (adType) {
            // 插屏广告不要跳过按钮
            TopOnGlobalCallBack.AdType.INTERSTITIAL -> {
                binding.adSkip.visibility = View.GONE
            }
            // 闪屏广告不要关闭按钮，倒计时 5 秒
            TopOnGlobalCallBack.AdType.SPLASH -> {
                binding.adClose.visibility = View.GONE
                val skipLp = binding.adSkip.layoutParams as LayoutParams
                val statusBarHeight = StatusBarHelper.getStatusBarHeight(context)
                // The skip button sits 15dp below the status bar; for example, a 24px status bar
                // plus 45px (15dp at density 3) gives a 69px top margin.
                val top = statusBarHeight + CacheUtil.dpToPx(GlobalContext.get().get<Context>(), 15)
                skipLp.setMargins(skipLp.leftMargin, top, skipLp.rightMargin, skipLp.bottomMargin)
                binding.adSkip.layoutParams = skipLp

                // The job runs on the main thread, which allows the direct text updates; the label
                // shows 5 down to 1 for one second each, then closeCallback fires about five
                // seconds after creation.
                countdownJob = MainScope().launch {
                    var time = 5
                    while (time > 0) {
                        binding.adSkip.text = "跳过 $time"
                        delay(1000)
                        time--
                    }
                    binding.adSkip.text = "跳过"
                    closeCallback.invoke()
                }
            }
            else -> {}
        }

        ImageLoader.load(binding.adImage, imageUrl, null, null)

        binding.setOnClickJump { jumpCallback.invoke() }
        binding.setOnClickClose {
            // Cancelling first stops a running splash countdown from calling closeCallback a
            // second time.
            countdownJob?.cancel()
            closeCallback.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown so a detached view is not updated and does not close itself.
        countdownJob?.cancel()
        super.onDetachedFromWindow()
    }
}
