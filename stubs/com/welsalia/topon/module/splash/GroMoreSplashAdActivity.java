// Stand-in for the GroMore splash-ad wrapper activity (ad SDK not served): the splash request is filled
// with a blank ad that reports shown and finished at once, or fails while StandInAds.failRequests is set.
package com.welsalia.topon.module.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.StandInAds;

public abstract class GroMoreSplashAdActivity extends AppCompatActivity {
  public abstract String getCodeId();

  public abstract int getTimeoutMillis();

  /** 0: no layout of its own. */
  public int getLayoutId() {
    return 0;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutId = getLayoutId();
    if (layoutId != 0) {
      setContentView(layoutId);
    }
    loadSplashAd();
  }

  public void loadSplashAd() {
    if (!StandInAds.failRequests && !getCodeId().isEmpty()) {
      onSplashShown();
    }
    onSplashFinished();
  }

  public void onSplashShown() {
  }

  public void onSplashFinished() {
  }
}
