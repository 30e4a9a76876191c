/*
 * Extends a LinkedList so that most size-changing operations report the sizes before and after to
 * one listener. Each monitored override records the size, delegates to LinkedList and notifies
 * only if the size differs, so a call that changes nothing, such as clearing an empty queue, stays
 * silent. Notification runs on the calling thread after the change is applied.
 */
package com.taltator.addapptr.internal.module

import java.util.LinkedList

/**
 * A queue which can ONLY monitor adds & removals. iterator, listIterator, get etc are not monitored for modification
 */
class ObservableQueue<E>(val listener: Listener) : LinkedList<E>() {
    /**
     * Gets one call for each bulk change; for example, addAll of three items to a two-item queue
     * reports 2 to 5.
     */
    interface Listener {
        fun onListSizeChanged(oldSize: Int, newSize: Int)
    }

    // Removal by index passes through without notifying the listener
    override fun removeAt(index: Int): E {
        return super.removeAt(index)
    }

    override fun remove(): E {
        val oldSize = size
        val o = super.remove()
        val newSize = size
        // Notification depends on the size comparison, not on the returned element; remove() on an
        // empty queue throws before reaching this point, so the listener is not called.
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
        return o
    }

    override fun remove(element: E): Boolean {
        val oldSize = size
        val remove = super.remove(element)
        val newSize = size
        // Only the first equal element is dropped, so the size shrinks by at most one.
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
        return remove
    }

    override fun add(element: E): Boolean {
        val oldSize = size
        val add = super.add(element)
        val newSize = size
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
        return add
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val oldSize = size
        val addAll = super.addAll(elements)
        val newSize = size
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
        return addAll
    }

    /**
     * Reports, for example, 4 to 0 in a single call, not one event per element.
     */
    override fun clear() {
        val oldSize = size
        super.clear()
        val newSize = size
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
    }

    override val size: Int
        get() = super.size

    override fun offer(element: E): Boolean {
        val oldSize = size
        val offer = super.offer(element)
        val newSize = size
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
        return offer
    }

    /**
     * On an empty queue poll returns null instead of throwing; the size stays the same, so no
     * notification is sent.
     */
    override fun poll(): E? {
        val oldSize = size
        val o = super.poll()
        val newSize = size
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
        return o
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val oldSize = size
        val removeAll = super.removeAll(elements)
        val newSize = size
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
        return removeAll
    }

    /**
     * Keeps only elements found in the given collection; retaining against an empty collection
     * empties the queue and reports the old size to 0.
     */
    override fun retainAll(elements: Collection<E>): Boolean {
        val oldSize = size
        val retainAll = super.retainAll(elements)
        val newSize = size
        if (oldSize != newSize) {
            listener.onListSizeChanged(oldSize, newSize)
        }
        return retainAll
    }
}
