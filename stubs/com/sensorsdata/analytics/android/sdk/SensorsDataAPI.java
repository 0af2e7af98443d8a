// Stand-in for Sensors Analytics (not served): events are kept in memory, nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorsDataAPI {
  private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
  /** Names of the events tracked (and let through by the callback). */
  public final List<String> trackedEvents = new CopyOnWriteArrayList<>();
  private volatile SensorsDataTrackEventCallBack callBack;

  private SensorsDataAPI() {
  }

  public static SensorsDataAPI sharedInstance() {
    return INSTANCE;
  }

  public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
    this.callBack = callBack;
  }

  public void track(String eventName, JSONObject properties) {
    SensorsDataTrackEventCallBack filter = callBack;
    if (filter == null || filter.onTrackEvent(eventName, properties == null ? new JSONObject() : properties)) {
      trackedEvents.add(eventName);
    }
  }

  public void setViewProperties(View view, JSONObject properties) {
  }
}
