/*
 * Abstract entry-set base that casts itself to d_2 and works on that object's field a. contains
 * accepts only Map.Entry arguments. remove deletes an entry only when its key is found and the
 * stored value matches.
 */
package qw;

import dx.k_2;

import java.util.Map;

import pw.h_2;

public abstract class a_2<E extends Map.Entry<? extends K, ? extends V>, K, V> extends h_2<E> {
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            return ((d_2) this).a.k((Map.Entry) obj);
        }
        return false;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        c_2 backing = ((d_2) this).a;
        backing.getClass();
        k_2.h(entry, "element");
        backing.d();
        int index = backing.m(entry.getKey());
        // A negative index means the key was not found, so nothing is removed.
        if (index < 0) {
            return false;
        }
        Object[] values = backing.b;
        k_2.e(values);
        // The key exists but holds another value. For example, the entry (k, 2) is kept when k
        // maps to 1.
        if (!k_2.c(values[index], entry.getValue())) {
            return false;
        }
        backing.p(index);
        return true;
    }
}
