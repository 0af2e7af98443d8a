package app.photo.cast

import com.welsalia.tpsq.home.MediaResourceListBaseFragment
import com.ykbjson.lib.screening.bean.DeviceInfo

class DeviceSearchCallback(
  private val fragment: MediaResourceListBaseFragment<*, *>
) : Function1<List<DeviceInfo>, Unit> {

  private var shown = false

  /**
   * The first list opens the picker; later lists of this search only refresh it while it is open.
   * A device picked is handled by a new ShowDeviceAdAction for this fragment.
   */
  override fun invoke(devices: List<DeviceInfo>) {
    if (shown && !fragment.isDeviceListShowing) return
    shown = true
    fragment.showDeviceList(devices, ShowDeviceAdAction(fragment))
  }
}
