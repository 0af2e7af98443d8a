// Stand-in for Sensors Analytics (not served): event filter; false drops the event.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {
  boolean onTrackEvent(String eventName, JSONObject eventProperties);
}
