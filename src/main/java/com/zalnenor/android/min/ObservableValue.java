/*
 * Holds one value in an atomic reference and calls each registered listener with the new value
 * whenever setValue replaces it with an unequal one.
 */
package com.zalnenor.android.min;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ObservableValue<T> implements ObservableValue2<T> {
    public final AtomicReference<T> value;
    public final CopyOnWriteArrayList listeners;

    /**
     * Overridable test that decides whether to notify; null equals only null.
     */
    public boolean areEqual(T newValue, T previous) {
        return previous == null ? newValue == null : previous.equals(newValue);
    }

    public ObservableValue(T initial) {
        this.value = new AtomicReference<>(initial);
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public void setValue(T newValue) {
        // getAndSet swaps and returns the old value in one atomic step, so each change is compared
        // with the exact value it replaced. Setting an equal value notifies no one.
        if (!this.areEqual(newValue, this.value.getAndSet(newValue))) {
            synchronized (this.listeners) {
                for (ValueCallback2 listener : (CopyOnWriteArrayList<ValueCallback2>) this.listeners) {
                    listener.accept(newValue);
                }
            }
        }
    }

    @Override
    public T get() {
        return this.value.get();
    }

    @Override
    public final void addListener(ValueCallback2<T> listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void removeListener(ValueCallback2<T> listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }
}
