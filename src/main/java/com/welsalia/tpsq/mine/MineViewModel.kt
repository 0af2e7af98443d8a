/*
 * Supplies the installed app's version name to the profile screen.
 */
package com.welsalia.tpsq.mine

import android.app.Application
import android.content.pm.PackageManager
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    /**
     * Read once on first access, it falls back to "1.0.0" when the package lookup fails or
     * versionName is null.
     */
    val versionName: String by lazy {
        app.let {
            try {
                it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: "1.0.0"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                "1.0.0"
            }
        }
    }

}
