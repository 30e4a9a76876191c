/*
 * Keeps items in an ArrayList sorted ascending by the key that keyFunction extracts and comparator
 * orders. It publishes the first item, or null when empty, through an ObservableValue so listeners
 * learn when the head changes. add goes through insertSorted. The inherited addAll, remove and
 * clear work through add and through the iterator's removal, and afterwards the head is
 * republished.
 */
package com.zalnenor.android.min;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public final class SortedLiveSet<K, V> extends AbstractSet<V> implements ObservableValue2<V> {
  public final MapFunction<V, K> keyFunction;
  public final Comparator<K> comparator;
  public final ArrayList<V> items;
  public final ObservableValue<V> valueHolder;

  public SortedLiveSet(MapFunction<V, K> keyFunction, Comparator<K> comparator) {
    this.keyFunction = keyFunction;
    this.comparator = comparator;
    this.items = new ArrayList<V>();
    this.valueHolder = new ObservableValue<V>(null);
  }

  /**
   * Inserts an item into a list in sorted order. Returns true if the item was inserted.
   */
  public final boolean insertSorted(V item) {
    K key = keyFunction.apply(item);
    items.remove(item);

    if (this.isEmpty()) {
      items.add(item);
      return true;
    } else {
      for (int i = 0; i < items.size(); i++) {
        V existingItem = items.get(i);
        K existingItemKey = this.keyFunction.apply(existingItem);
        if (this.comparator.compare(key, existingItemKey) > 0) {
          if (i == items.size() - 1) {
            items.add(item);
            return true;
          }
        } else {
          items.add(i, item);
          return true;
        }
      }
    }
    return true;
  }

  @Override
  public final boolean add(V item) {
    boolean dosomething = this.insertSorted(item);
    if (dosomething) {
      // The item may now be first, so the current head is published again.
      this.valueHolder.setValue(this.isEmpty() ? null : this.items.get(0));
    }
    return dosomething;
  }

  @Override
  public final boolean addAll(Collection<? extends V> items) {
    // The inherited addAll calls add for each element, so the items stay sorted. The head is then
    // set once more after the batch.
    boolean dosomething = super.addAll(items);
    if (dosomething) {
      this.valueHolder.setValue(this.isEmpty() ? null : this.items.get(0));
    }
    return dosomething;
  }

  @Override
  public final void clear() {
    // The inherited clear removes through the iterator, which bypasses this class's remove, so the
    // head is reset to null explicitly.
    super.clear();
    this.valueHolder.setValue(null);
  }

  @Override
  public final Iterator<V> iterator() {
    // Returns the backing list's own iterator. Removal through it changes items directly without
    // updating the published head.
    return items.listIterator();
  }

  @Override
  public final boolean remove(Object o) {
    boolean dosomething = super.remove(o);
    if (dosomething) {
      this.valueHolder.setValue(this.isEmpty() ? null : this.items.get(0));
    }
    return dosomething;
  }

  @Override
  public final int size() {
    return this.items.size();
  }

  @Override
  public final V get() {
    // Reads the published head rather than items, so it reflects the last publish.
    return this.valueHolder.value.get();
  }

  @Override
  public final void addListener(ValueCallback2<V> listener) {
    this.valueHolder.addListener(listener);
  }

  @Override
  public final void removeListener(ValueCallback2<V> listener) {
    this.valueHolder.removeListener(listener);
  }
}
