package app.photo.cast

import com.welsalia.tpsq.home.photo.list.PhotoListFragment
import com.ykbjson.lib.screening.bean.DeviceInfo
import kotlin.jvm.functions.Function1

class PhotoListCallback(
  private val fragment: PhotoListFragment
) : Function1<List<DeviceInfo>, Unit> {

  /**
   * Each device picked from the shown list is handled by a new ShowDeviceAdAction for this
   * fragment.
   */
  override fun invoke(p1: List<DeviceInfo>) {
    fragment.showDeviceList(p1, ShowDeviceAdAction(fragment))
  }
}
