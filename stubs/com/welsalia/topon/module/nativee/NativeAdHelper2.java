// Stand-in for the GroMore native-ad helper (ad SDK not served): no native ad is filled, the container stays empty.
package com.welsalia.topon.module.nativee;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NativeAdHelper2 {
  public NativeAdHelper2(Activity activity) {
  }

  public void show(String codeId, FrameLayout container, Function1<? super Boolean, Unit> onResult) {
    onResult.invoke(false);
  }

  public void loadAdTo(String codeId, FrameLayout container) {
  }
}
