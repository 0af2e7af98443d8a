// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a request is filled
// with a blank ad, or fails while StandInAds.failRequests is set; callbacks come on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
  public interface FullScreenVideoAdListener {
    void onError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    @Deprecated
    void onFullScreenVideoCached();

    void onFullScreenVideoCached(TTFullScreenVideoAd ad);
  }

  public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
    boolean fail = StandInAds.failRequests;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        listener.onError(20001, "no ad for " + slot.codeId);
        return;
      }
      TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
      listener.onFullScreenVideoAdLoad(ad);
      listener.onFullScreenVideoCached(ad);
    });
  }
}
