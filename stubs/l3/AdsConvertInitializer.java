// Stand-in for ByteDance's ads-convert (app conversion) SDK (not served): nothing to report to.
package l3;

import android.app.Activity;
import android.content.Context;

public final class AdsConvertInitializer {
  private AdsConvertInitializer() {
  }

  public static void init(Context context, Activity activity) {
  }
}
