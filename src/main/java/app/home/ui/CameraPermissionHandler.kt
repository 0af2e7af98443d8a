/*
 * Takes a permission result for the home fragment: if all are granted, it asks ScreeningManager
 * for screen capture; otherwise it shows a refusal toast.
 */
package app.home.ui

import app.screening.ScreeningManager
import com.welsalia.tpsq.home.HomeFragment
import toast.ToastUtil

internal class CameraPermissionHandler(
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            ScreeningManager.requestScreenCapture(fragment)
        } else {
            ToastUtil.show(fragment, "您已拒绝该权限")
        }
    }
}
