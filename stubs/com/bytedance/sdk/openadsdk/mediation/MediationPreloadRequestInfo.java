// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.List;

public class MediationPreloadRequestInfo {
  public MediationPreloadRequestInfo(int adType, AdSlot adSlot, List<String> codeIds) {
  }
}
