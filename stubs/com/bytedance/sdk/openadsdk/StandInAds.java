// Stand-in control of the GroMore/Pangle ad SDK stand-in (no counterpart in the real SDK).
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public final class StandInAds {
  /** While true every ad request (full-screen, splash) fails. */
  public static volatile boolean failRequests;

  /** While true a shown full-screen ad stays open, as one that the user watches, until closeOpenAds(). */
  public static volatile boolean keepAdsOpen;

  static final List<Runnable> openAds = new ArrayList<>();

  public static void closeOpenAds() {
    List<Runnable> closing = new ArrayList<>(openAds);
    openAds.clear();
    closing.forEach(Runnable::run);
  }

  private StandInAds() {
  }
}
