/*
 * Passes process foreground and background transitions to registered listeners from a lazily
 * created singleton. The constructor asks Utils to register a lifecycle observer on the main
 * thread. That observer's ON_START and ON_STOP callbacks notify every listener.
 */
package ch.brivetro.digital.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.LinkedHashSet;
import java.util.Set;

public class ApplicationStateUtils {

  public interface LifecycleListener {
    void onForeground();

    void onBackground();
  }

  public static class InstanceHolder {
    /**
     * Created on the first getInstance call, and the holder-class idiom makes that creation happen
     * once.
     */
    private static final ApplicationStateUtils INSTANCE = new ApplicationStateUtils();

    private InstanceHolder() {};

    public static ApplicationStateUtils getInstance() {
      return INSTANCE;
    }
  }

  /**
   * Insertion-ordered, so listeners are called in registration order and adding the same listener
   * twice has no effect.
   */
  private Set<LifecycleListener> listeners = new LinkedHashSet<>();

  public static ApplicationStateUtils getInstance() {
    return InstanceHolder.getInstance();
  }

  private void notifyBackground() {
    // Snapshot under the lock, then call listeners outside it, so a callback can add or remove
    // listeners without a ConcurrentModificationException and without holding the lock.
    Set<LifecycleListener> copy = new LinkedHashSet<>();
    synchronized (this) {
      copy.addAll(listeners);
    }
    for (LifecycleListener listener : copy) {
      listener.onBackground();
    }
  }

  private void notifyForeground() {
    Set<LifecycleListener> copy = new LinkedHashSet<>();
    synchronized (this) {
      copy.addAll(listeners);
    }
    for (LifecycleListener listener : copy) {
      listener.onForeground();
    }
  }

  public void addListener(LifecycleListener listener) {
    synchronized (this) {
      this.listeners.add(listener);
    }
  }

  public void removeListener(LifecycleListener listener) {
    synchronized (this) {
      this.listeners.remove(listener);
    }
  }

  /**
   * private constructor
   */
  private ApplicationStateUtils() {
    Utils.safeAddLifecycleObserver(new LifecycleObserver() {
      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      public void onMoveToBackground() {

        onStopObserved(ApplicationStateUtils.this);
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      public void onMoveToForeground() {

        onStartObserved(ApplicationStateUtils.this);
      }
    });
  }

  public static void onStartObserved(ApplicationStateUtils applicationStateUtils) {
    applicationStateUtils.notifyForeground();
  }

  public static void onStopObserved(ApplicationStateUtils applicationStateUtils) {
    applicationStateUtils.notifyBackground();
  }
}
