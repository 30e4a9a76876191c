/*
 * An observable whose value is held only through a WeakReference, so the value can be garbage
 * collected while it is observed. Each caller's listener is wrapped in an adapter that
 * dereferences before calling it. The adapters are kept in a map so that removeListener can detach
 * the same adapter it registered. map derives another weakly held value that is recomputed on
 * every change.
 */
package com.zalnenor.android.min;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** An observable value that holds its value through a weak reference. */
public final class WeakObservableValue<T> implements ObservableValue2<T> {

  public final WeakValueHolder<T> reference;
  /**
   * Maps each caller's listener to the adapter registered on the reference holder.
   */
  public final HashMap<ValueCallback2<T>, ValueCallback2<WeakReference<T>>> listeners;

  public WeakObservableValue(T obj) {
    this.reference = new WeakValueHolder<T>(new WeakReference<>(obj));
    this.listeners = new HashMap<ValueCallback2<T>, ValueCallback2<WeakReference<T>>>();
  }

  @Override
  public final T get() {
    return WeakReferences.dereference(this.reference.value.get());
  }

  @Override
  public final void addListener(ValueCallback2<T> listener) {
    // The adapter receives the WeakReference and hands the listener its referent.
    ValueCallback2<WeakReference<T>> consumer = value -> notifyListener(listener, value);
    this.listeners.put(listener, consumer);
    this.reference.addListener(consumer);
  }

  public static <T> void notifyListener(
      ValueCallback2<T> listener,
      WeakReference<T> reference
  ) {
    listener.accept(WeakReferences.dereference(reference));
  }

  @Override
  public final void removeListener(ValueCallback2<T> listener) {
    // The consumer is null for a listener that was never added.
    ValueCallback2<WeakReference<T>> consumer = this.listeners.remove(listener);
    NullSafe.ifNotNull(this.reference::removeListener, consumer);
  }

  public final <K> WeakObservableValue<K> map(MapFunction<T, K> mapFunction) {
    // The first mapped value comes from the current value, which may already be null. The mapped
    // result is also held weakly, so a result with no other strong reference can be collected. The
    // listener registered below keeps mapped reachable from this observable.
    WeakObservableValue<K> mapped = new WeakObservableValue<K>(mapFunction.apply(this.get()));
    this.addListener(value -> updateMapped(mapped, mapFunction, value));
    return mapped;
  }

  public static <T, K> void updateMapped(
      WeakObservableValue<K> mapped,
      MapFunction<T, K> mapFunction,
      T value
  ) {
    K mapResult = mapFunction.apply(value);
    // A null result is stored as a null reference rather than as a WeakReference to null.
    mapped.reference.setValue(mapResult != null ? new WeakReference<>(mapResult) : null);
  }
}
