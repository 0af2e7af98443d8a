// Stand-in for RTSP-Server's connection to RecordingService (not served): once bound, reports the
// service's rtsp:// URL; the screen-capture permission result has no capture to feed here.
package com.pedro.rtspserver;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RecordingConnection implements ServiceConnection {
  private final Function1<? super String, Unit> urlCallback;

  public RecordingConnection(int resultCode, Intent data, Function1<? super String, Unit> urlCallback) {
    this.urlCallback = urlCallback;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    if (binder instanceof RecordingService.LocalBinder) {
      String url = ((RecordingService.LocalBinder) binder).getService().getUrl();
      if (url != null) urlCallback.invoke(url);
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
