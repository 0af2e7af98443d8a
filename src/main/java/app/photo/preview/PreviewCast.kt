package app.photo.preview

import androidx.fragment.app.Fragment
import app.screening.ScreeningManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.tpsq.device.DeviceFragment

/** Casts a previewed file ([type] 1 image, 2 video, 3 audio); with no TV connected, opens the TV list. */
fun castPreview(fragment: Fragment, viewModel: BaseViewModel, path: String?, type: Int, result: (Boolean) -> Unit) {
    if (path == null) return
    if (ScreeningManager.deviceInfo.get() == null) {
        DeviceFragment.start(fragment, null)
        return
    }
    viewModel.showLoading("投屏中...")
    ScreeningManager.castMedia(path, type, result)
}
