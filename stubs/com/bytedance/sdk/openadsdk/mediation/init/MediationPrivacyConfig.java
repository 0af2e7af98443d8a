// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): privacy settings an app's controller gives.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {
  public boolean isLimitPersonalAds() {
    return false;
  }

  public boolean isProgrammaticRecommend() {
    return true;
  }
}
