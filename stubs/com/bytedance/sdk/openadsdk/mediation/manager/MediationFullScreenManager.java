// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationFullScreenManager {
  private final MediationAdEcpmInfo ecpm = new MediationAdEcpmInfo();

  public boolean isReady() {
    return true;
  }

  public MediationAdEcpmInfo getShowEcpm() {
    return ecpm;
  }
}
