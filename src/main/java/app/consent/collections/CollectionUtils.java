/*
 * Merges two collections into an insertion-ordered set without duplicates, and filters a list down
 * to its non-null items other than one fixed i_2 value. The two static helpers share no state.
 */
package app.consent.collections;

import dx.k_2;

import dz.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import sz.c_2;

public final class CollectionUtils {
    public static final <T> Collection<T> union(Collection<? extends T> union, Collection<? extends T> collection) {
        k_2.h(collection, "collection");
        // An empty second collection returns the first one unchanged, even when the first is null.
        if (collection.isEmpty()) {
            return (Collection<T>) union;
        }
        if (union == null) {
            return (Collection<T>) collection;
        }
        // A LinkedHashSet argument is changed in place and returned, so the caller's own set
        // grows.
        if (union instanceof LinkedHashSet) {
            ((LinkedHashSet) union).addAll(collection);
            return (Collection<T>) union;
        }
        // Any other first collection is copied, so [a, b] with [b, c] gives [a, b, c].
        LinkedHashSet linkedHashSet = new LinkedHashSet(union);
        linkedHashSet.addAll(collection);
        return linkedHashSet;
    }

    // Keeps the items that are neither null nor the i_2.b_2.b instance.
    public static final c_2 nonNullItems(ArrayList list) {
        c_2 result = new c_2();
        for (Object item : list) {
            i_2 value = (i_2) item;
            if (value != null && value != i_2.b_2.b) {
                result.add(item);
            }
        }
        return result;
    }
}
