// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
  final String codeId;

  AdSlot(String codeId) {
    this.codeId = codeId;
  }

  public static class Builder {
    private String codeId;

    public Builder setCodeId(String codeId) {
      this.codeId = codeId;
      return this;
    }

    public AdSlot build() {
      return new AdSlot(codeId);
    }
  }
}
