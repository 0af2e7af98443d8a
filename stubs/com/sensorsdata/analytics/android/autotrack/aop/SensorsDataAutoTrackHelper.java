// Stand-in for Sensors Analytics auto-track (not served): clicks are not tracked.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public final class SensorsDataAutoTrackHelper {
  private SensorsDataAutoTrackHelper() {
  }

  public static void trackViewOnClick(View view) {
  }

  public static void trackTabHost(String tabName) {
  }
}
