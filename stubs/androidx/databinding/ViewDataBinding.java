// Stand-in for androidx.databinding:databinding-runtime (not served): what the hand-written bindings call.
// Views are mapped by their "layout/..._0" and "binding_N" tags and by the ids a binding lists; variables and
// observed fields mark the binding dirty and a rebind runs on the main thread once the root is attached
// (and the lifecycle owner, if any, is started).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  /**
   * The library schedules a rebind with a Choreographer frame callback on API 16 and up; this stub
   * always posts mRebindRunnable to this main-looper Handler, so the rebind runs when the looper
   * next handles its messages rather than on the next frame.
   */
  private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final Object[] mLocalFieldObservers;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (!mRoot.isAttachedToWindow()) {
        mRoot.removeOnAttachStateChangeListener(mReattachedListener);
        mRoot.addOnAttachStateChangeListener(mReattachedListener);
        return;
      }
      executePendingBindings();
    }
  };
  private final View.OnAttachStateChangeListener mReattachedListener = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View v) {
      v.removeOnAttachStateChangeListener(this);
      mRebindRunnable.run();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private LifecycleOwner mLifecycleOwner;
  private OnStartListener mOnStartListener;

  /**
   * The bindingComponent argument is ignored here, while the library keeps it in a field; this
   * constructor also skips the library's check that it runs on a thread with a Looper, which
   * throws IllegalStateException there.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mLocalFieldObservers = new Object[localFieldCount];
    mRoot = root;
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  /** The root view keeps its binding (the mapping tags are cleared by then); watchers hold it weakly. */
  protected void setRootTag(View view) {
    // The library stores the binding under its own tag key, but this stub puts it in the plain
    // tag, so a later setTag on the root replaces the binding and getBinding no longer finds it.
    view.setTag(this);
  }

  static ViewDataBinding getBinding(View v) {
    return v != null && v.getTag() instanceof ViewDataBinding ? (ViewDataBinding) v.getTag() : null;
  }

  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        // This listener is an inner class that holds the binding strongly, so the owner's
        // lifecycle keeps the binding reachable until the owner changes; the library's start
        // listener reaches the binding through a weak reference.
        mOnStartListener = new OnStartListener();
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (Object listener : mLocalFieldObservers) {
      if (listener instanceof LiveDataListener) {
        ((LiveDataListener) listener).setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected void requestRebind() {
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // bound when the owner starts
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    UI_THREAD_HANDLER.post(mRebindRunnable);
  }

  void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      return;
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected boolean unregisterFrom(int localFieldId) {
    Object listener = mLocalFieldObservers[localFieldId];
    if (listener == null) {
      return false;
    }
    if (listener instanceof PropertyListener) {
      ((PropertyListener) listener).unregister();
    } else if (listener instanceof ListListener) {
      ((ListListener) listener).unregister();
    } else {
      ((LiveDataListener) listener).unregister();
    }
    mLocalFieldObservers[localFieldId] = null;
    return true;
  }

  private Object target(int localFieldId) {
    Object listener = mLocalFieldObservers[localFieldId];
    if (listener instanceof PropertyListener) return ((PropertyListener) listener).target;
    if (listener instanceof ListListener) return ((ListListener) listener).target;
    if (listener instanceof LiveDataListener) return ((LiveDataListener) listener).target;
    return null;
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    if (target(localFieldId) == observable) {
      return false;
    }
    unregisterFrom(localFieldId);
    mLocalFieldObservers[localFieldId] = new PropertyListener(this, localFieldId, observable);
    return true;
  }

  protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    if (target(localFieldId) == observable) {
      return false;
    }
    unregisterFrom(localFieldId);
    mLocalFieldObservers[localFieldId] = new ListListener(this, localFieldId, observable);
    return true;
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    mInLiveDataRegisterObserver = true;
    try {
      if (observable == null) {
        return unregisterFrom(localFieldId);
      }
      if (target(localFieldId) == observable) {
        return false;
      }
      unregisterFrom(localFieldId);
      LiveDataListener listener = new LiveDataListener(this, localFieldId, observable);
      mLocalFieldObservers[localFieldId] = listener;
      listener.setLifecycleOwner(mLifecycleOwner);
      return true;
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    // The includes and bindingComponent arguments are ignored, so no included layout gets its own
    // binding put in its slot, as the library does.
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      int underscoreIndex = tag.lastIndexOf('_');
      if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
        int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      isBound = true;
    }
    if (!isBound) {
      int id = view.getId();
      if (id > 0 && viewsWithIds != null) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  private static boolean isNumeric(String s, int start) {
    if (start >= s.length()) {
      return false;
    }
    for (int i = start; i < s.length(); i++) {
      if (!Character.isDigit(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  protected static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  protected static double safeUnbox(Double boxed) {
    return boxed == null ? 0d : boxed;
  }

  /** Included layouts: no layout of this app includes another, so this only carries the shape. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /**
   * A watcher whose binding was collected is dropped only when its source next reports a change;
   * the library also sweeps such watchers from a reference queue each time a rebind runs.
   */
  private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
    final WeakReference<ViewDataBinding> binder;
    final int localFieldId;
    final Observable target;

    PropertyListener(ViewDataBinding binder, int localFieldId, Observable target) {
      this.binder = new WeakReference<>(binder);
      this.localFieldId = localFieldId;
      this.target = target;
      target.addOnPropertyChangedCallback(this);
    }

    void unregister() {
      target.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding binding = binder.get();
      if (binding == null) {
        unregister();
      } else {
        binding.handleFieldChange(localFieldId, sender, propertyId);
      }
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final class ListListener extends ObservableList.OnListChangedCallback {
    final WeakReference<ViewDataBinding> binder;
    final int localFieldId;
    final ObservableList target;

    ListListener(ViewDataBinding binder, int localFieldId, ObservableList<?> target) {
      this.binder = new WeakReference<>(binder);
      this.localFieldId = localFieldId;
      this.target = target;
      target.addOnListChangedCallback(this);
    }

    void unregister() {
      target.removeOnListChangedCallback(this);
    }

    @Override
    public void onChanged(ObservableList sender) {
      ViewDataBinding binding = binder.get();
      if (binding == null) {
        unregister();
      } else {
        binding.handleFieldChange(localFieldId, sender, 0);
      }
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
      onChanged(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
      onChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
      onChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
      onChanged(sender);
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static final class LiveDataListener implements androidx.lifecycle.Observer {
    final WeakReference<ViewDataBinding> binder;
    final int localFieldId;
    final LiveData target;
    private LifecycleOwner owner;

    LiveDataListener(ViewDataBinding binder, int localFieldId, LiveData<?> target) {
      this.binder = new WeakReference<>(binder);
      this.localFieldId = localFieldId;
      this.target = target;
    }

    void setLifecycleOwner(LifecycleOwner newOwner) {
      if (owner != null) {
        target.removeObserver(this);
      }
      owner = newOwner;
      if (newOwner != null) {
        target.observe(newOwner, this);
      }
    }

    void unregister() {
      target.removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
      ViewDataBinding binding = binder.get();
      if (binding == null) {
        unregister();
      } else {
        binding.handleFieldChange(localFieldId, target, 0);
      }
    }
  }

  private final class OnStartListener implements DefaultLifecycleObserver {
    @Override
    public void onStart(LifecycleOwner owner) {
      executePendingBindings();
    }
  }
}
