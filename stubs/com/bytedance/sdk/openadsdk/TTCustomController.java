// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): privacy controller base.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
  public MediationPrivacyConfig getMediationPrivacyConfig() {
    return null;
  }
}
