// Stand-in for androidx.databinding:databinding-runtime (not served): an ArrayList that reports its changes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Callbacks only ever get onChanged, with no positions, where the library reports inserted,
 * removed and changed ranges; addAll at an index and removeRange are not overridden here, so they
 * notify no one.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
  private transient CallbackRegistry<OnListChangedCallback, ObservableList<T>, Void> mListeners;

  @Override
  public void addOnListChangedCallback(OnListChangedCallback listener) {
    if (mListeners == null) {
      mListeners = new CallbackRegistry<>(
          new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList<T>, Void>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onNotifyCallback(OnListChangedCallback callback, ObservableList<T> sender, int arg, Void v) {
              callback.onChanged(sender);
            }
          });
    }
    mListeners.add(listener);
  }

  @Override
  public void removeOnListChangedCallback(OnListChangedCallback listener) {
    if (mListeners != null) {
      mListeners.remove(listener);
    }
  }

  private void changed() {
    if (mListeners != null) {
      mListeners.notifyCallbacks(this, 0, null);
    }
  }

  @Override
  public boolean add(T object) {
    super.add(object);
    changed();
    return true;
  }

  @Override
  public void add(int index, T object) {
    super.add(index, object);
    changed();
  }

  @Override
  public boolean addAll(Collection<? extends T> collection) {
    boolean added = super.addAll(collection);
    if (added) changed();
    return added;
  }

  @Override
  public void clear() {
    boolean had = !isEmpty();
    super.clear();
    if (had) changed();
  }

  @Override
  public T remove(int index) {
    T val = super.remove(index);
    changed();
    return val;
  }

  @Override
  public boolean remove(Object object) {
    boolean removed = super.remove(object);
    if (removed) changed();
    return removed;
  }

  @Override
  public T set(int index, T object) {
    T val = super.set(index, object);
    changed();
    return val;
  }
}
