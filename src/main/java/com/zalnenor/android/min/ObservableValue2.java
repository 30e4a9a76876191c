/*
 * Read-only value with change listeners, where getOrDefault replaces a null value with the
 * fallback.
 */
package com.zalnenor.android.min;

public interface ObservableValue2<T> {
  T get();

  default T getOrDefault(T defaultValue) {
    T value = get();
    return value != null ? value : defaultValue;
  }

  void addListener(ValueCallback2<T> listener);

  void removeListener(ValueCallback2<T> listener);
}
