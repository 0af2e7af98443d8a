// Stand-in for the OAID device-identifier SDK (not served; this machine has no OAID).
package j4;

public interface OaidListener {
  void onOAIDGetComplete(String oaid);

  void onOAIDGetError(Exception error);
}
