/*
 * Splash ad screen whose ad position id comes from the application's uninstall config, with a
 * missing id sent as an empty string; a finished splash simply closes it.
 */
package com.welsalia.common.module.mine.shortcut

import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.topon.module.splash.GroMoreSplashAdActivity

class AhzyShortcutSplashActivity : GroMoreSplashAdActivity() {
    override fun getCodeId(): String {
        val config = (application as IAhzyParamsProvider).getUninstallConfig()
        return config.splashAdPositionId ?: ""
    }

    override fun getTimeoutMillis(): Int = 10_000

    override fun onSplashFinished() {
        finish()
    }
}
