// Stand-in for the app's GroMore privacy controller (a TTCustomController): personalised ads follow the
// Privacy list's switch (pref "personalizedRecommendation"); the ad SDK stand-in reads none.
package app.pay;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import lc.ServiceLocator;
import prefs.SharedPrefs;

public class AdCustomController extends TTCustomController {
  @Override
  public MediationPrivacyConfig getMediationPrivacyConfig() {
    boolean personalized = SharedPrefs.INSTANCE.getBoolean(ServiceLocator.get(Application.class), "personalizedRecommendation", true);
    return new MediationPrivacyConfig() {
      @Override
      public boolean isLimitPersonalAds() {
        return !personalized;
      }

      @Override
      public boolean isProgrammaticRecommend() {
        return personalized;
      }
    };
  }
}
