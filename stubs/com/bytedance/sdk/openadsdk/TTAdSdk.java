// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): blank ads, see StandInAds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public final class TTAdSdk {
  private static final TTAdManager MANAGER = new TTAdManager();

  public interface Callback {
    void success();

    void fail(int code, String msg);
  }

  private TTAdSdk() {
  }

  public static void init(Context context, TTAdConfig config) {
  }

  /**
   * Always calls success; the real SDK can report fail here.
   */
  public static void start(Callback callback) {
    callback.success();
  }

  public static TTAdManager getAdManager() {
    return MANAGER;
  }

  public static IMediationManager getMediationManager() {
    return (activity, requests, parallelNum, intervalSeconds) -> { };
  }
}
