/*
 * Checks whether a package is installed by asking PackageManager for its info, where
 * NameNotFoundException means it is not.
 */
package util

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {
    fun isPackageInstalled(ctx: Context, packageName: String): Boolean =
        try {
            ctx.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
