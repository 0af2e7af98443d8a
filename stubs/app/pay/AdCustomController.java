// Stand-in for the app's GroMore privacy controller (a TTCustomController); the ad SDK stand-in reads none.
package app.pay;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class AdCustomController extends TTCustomController {
}
