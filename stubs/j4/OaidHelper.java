// Stand-in for the OAID device-identifier SDK (not served; this machine has no OAID).
package j4;

import android.content.Context;

public final class OaidHelper {
  private OaidHelper() {
  }

  public static boolean isOaidSupported(Context context) {
    return false;
  }

  public static String getDeviceOaid() {
    return "";
  }

  public static String getCachedOaid(Context context) {
    return "";
  }

  public static void fetchOaid(Context context, OaidListener listener) {
    listener.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
  }
}
