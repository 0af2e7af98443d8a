// Stand-in for androidx.databinding:databinding-runtime (not served); Observable and CallbackRegistry come
// from the served databinding-common.
package androidx.databinding;

/**
 * Callbacks go into a registry made on first add; notifying reads it locked, calls it unlocked.
 */
public class BaseObservable implements Observable {
  private transient PropertyChangeRegistry mCallbacks;

  @Override
  public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (mCallbacks == null) {
      mCallbacks = new PropertyChangeRegistry();
    }
    mCallbacks.add(callback);
  }

  @Override
  public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (mCallbacks != null) {
      mCallbacks.remove(callback);
    }
  }

  public void notifyChange() {
    notifyPropertyChanged(0);
  }

  public void notifyPropertyChanged(int fieldId) {
    PropertyChangeRegistry callbacks;
    synchronized (this) {
      callbacks = mCallbacks;
    }
    if (callbacks != null) {
      callbacks.notifyCallbacks(this, fieldId, null);
    }
  }
}
