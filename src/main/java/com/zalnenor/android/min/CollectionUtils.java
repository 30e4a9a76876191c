/*
 * Provides small generic helpers, mainly groupBy, which buckets a list by a key function.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class CollectionUtils {


    public static <T> T identity(T e) {
        return e;
    }

    /**
     * Null elements and elements whose key is null are skipped, and each bucket keeps input order;
     * keying ["a","bb","cc"] by length gives {1:[a], 2:[bb, cc]}.
     */
    public static <K, V> HashMap<K, Collection<V>> groupBy(ArrayList<V> originals, Mapper<V, K> function) {

        HashMap<K, Collection<V>> groups = new HashMap<>();

        for (V v : originals) {
            final V v2 = identity(v);
            if (v2 != null) {

                K k = function.apply(v);

                if (k != null) {

                    Collection<V> listForKey = groups.get(k);
                    if (listForKey == null) {
                        listForKey = new ArrayList<>();
                        groups.put(k, listForKey);
                    }

                    listForKey.add(v2);
                }
            }
        }


        return groups;

    }

}
