package app.photo.cast

import adconfig.AdConfig
import app.ads.interstitial.InterstitialAdHelper
import app.pay.UserAccountManager
import com.welsalia.tpsq.home.photo.list.PhotoListFragment
import com.ykbjson.lib.screening.bean.DeviceInfo
import kotlin.jvm.functions.Function1

class ShowDeviceAdAction(
  private val fragment: PhotoListFragment
) : Function1<DeviceInfo, Unit> {

  override fun invoke(selected: DeviceInfo) {
    val activity = fragment.requireActivity()
    val connectAction = ConnectDeviceAction(
      fragment = fragment,
      device = selected
    )

    // With the ad disabled or restricted, or an active status, connect now. Otherwise only the ad
    // load runs and nothing here connects.
    val enabled = AdConfig.isEnabled("full_clicn_device_inter")
    if (!enabled || AdConfig.isRestricted()
      || UserAccountManager.instance.hasActiveStatus(activity)) {
      connectAction.invoke(null)
      return
    }

    InterstitialAdHelper.loadAd(activity, "YOUR_AD_PLACEMENT_ID", null, 28)
  }
}
