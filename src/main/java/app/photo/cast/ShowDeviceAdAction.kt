package app.photo.cast

import config.AdConfig
import app.ads.interstitial.InterstitialAdHelper
import app.pay.AhzyAccountManager
import app.screen.AfterAdAction
import com.welsalia.tpsq.home.MediaResourceListBaseFragment
import com.ykbjson.lib.screening.bean.DeviceInfo

class ShowDeviceAdAction(
  private val fragment: MediaResourceListBaseFragment<*, *>
) : Function1<DeviceInfo, Unit> {

  override fun invoke(selected: DeviceInfo) {
    val activity = fragment.requireActivity()
    val connectAction = ConnectDeviceAction(
      fragment = fragment,
      device = selected
    )

    // With the ad disabled or restricted, or an active status, connect now. Otherwise the device
    // connects once the ad closes or fails.
    val enabled = AdConfig.isSwitchOn("full_clicn_device_inter")
    if (!enabled || AdConfig.isAdFree
      || AhzyAccountManager.hasActiveStatus(activity)) {
      connectAction.invoke(null)
      return
    }

    InterstitialAdHelper.loadAd(activity, "YOUR_AD_PLACEMENT_ID", AfterAdAction { connectAction.invoke(null) })
  }
}
