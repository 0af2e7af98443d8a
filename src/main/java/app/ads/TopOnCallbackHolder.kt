package app.ads

import com.welsalia.topon.TopOnGlobalCallBack

/** The app-wide ad event sink (AdEventListener, set when the ad SDK starts). */
object TopOnCallbackHolder {
    var callback: TopOnGlobalCallBack? = null
}
