// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): privacy controller base.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
