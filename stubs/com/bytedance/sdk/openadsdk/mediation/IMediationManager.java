// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): preloading is a no-op.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import java.util.List;

public interface IMediationManager {
  void preload(Activity activity, List<MediationPreloadRequestInfo> requests, int parallelNum, int intervalSeconds);
}
