// Stand-in control of the GroMore/Pangle ad SDK stand-in (no counterpart in the real SDK).
package com.bytedance.sdk.openadsdk;

public final class StandInAds {
  /** While true every ad request (full-screen, splash) fails. */
  public static volatile boolean failRequests;

  private StandInAds() {
  }
}
