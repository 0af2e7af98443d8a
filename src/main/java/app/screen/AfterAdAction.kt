package app.screen

import app.ads.interstitial.AdCallback

/** Runs [action] once, when the gating interstitial closes or fails. */
class AfterAdAction(private val action: () -> Unit) : AdCallback() {
    private var done = false

    private fun run() {
        if (done) return
        done = true
        action()
    }

    override fun onAdClose() = run()

    override fun onError(code: Int, message: String?) = run()
}
