// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): blank ads earn 0.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
  public String getEcpm() {
    return "0";
  }
}
