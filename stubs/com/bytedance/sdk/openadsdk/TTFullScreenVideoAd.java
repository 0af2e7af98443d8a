// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a blank ad that,
// when shown, reports shown and closed at once (or, while StandInAds.keepAdsOpen, closed when the test closes it).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAd {
  private final MediationFullScreenManager mediationManager = new MediationFullScreenManager();
  private FullScreenVideoAdInteractionListener listener;

  public interface FullScreenVideoAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();
  }

  public MediationFullScreenManager getMediationManager() {
    return mediationManager;
  }

  public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
    this.listener = listener;
  }

  public void showFullScreenVideoAd(Activity activity) {
    if (listener != null) {
      listener.onAdShow();
      if (StandInAds.keepAdsOpen) {
        StandInAds.openAds.add(listener::onAdClose);
      } else {
        listener.onAdClose();
      }
    }
  }
}
