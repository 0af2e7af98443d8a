// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): the stand-in reads no setting.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
  public static class Builder {
    public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
      return this;
    }

    public MediationConfig build() {
      return new MediationConfig();
    }
  }
}
