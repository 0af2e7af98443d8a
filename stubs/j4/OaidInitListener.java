// Stand-in for the OAID SDK's start-up listener (not served; no OAID arrives, so nothing is kept).
package j4;

import android.app.Application;

public class OaidInitListener implements OaidListener {
  public OaidInitListener(Application application) {
  }

  @Override
  public void onOAIDGetComplete(String oaid) {
  }

  @Override
  public void onOAIDGetError(Exception error) {
  }
}
