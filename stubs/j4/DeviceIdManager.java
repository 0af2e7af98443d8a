// Stand-in for the OAID SDK's device-id manager (not served; no IMEI is readable).
package j4;

import android.content.Context;

public final class DeviceIdManager {
  public static volatile boolean initialized;

  private DeviceIdManager() {
  }

  public static String getImei(Context context) {
    return null;
  }
}
