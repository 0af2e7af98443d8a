/*
 * Connects the chosen device through DeviceConnector and ignores its Boolean argument.
 */
package app.photo.cast

import app.screen.DeviceConnector
import com.welsalia.tpsq.home.MediaResourceListBaseFragment
import com.ykbjson.lib.screening.bean.DeviceInfo

class ConnectDeviceAction(
  private val fragment: MediaResourceListBaseFragment<*, *>,
  private val device: DeviceInfo
) : Function1<Boolean?, Unit> {

  override fun invoke(p1: Boolean?) {
    // requireActivity throws IllegalStateException if the fragment is no longer attached.
    val activity = fragment.requireActivity()
    DeviceConnector.connect(activity, device)
  }
}
