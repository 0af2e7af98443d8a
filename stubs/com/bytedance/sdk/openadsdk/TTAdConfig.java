// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): the stand-in reads no setting.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
  public static class Builder {
    public Builder appId(String appId) {
      return this;
    }

    public Builder useMediation(boolean useMediation) {
      return this;
    }

    public Builder customController(TTCustomController controller) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder setMediationConfig(MediationConfig config) {
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig();
    }
  }
}
