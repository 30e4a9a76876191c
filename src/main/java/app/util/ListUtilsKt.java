/*
 * Returns null for an empty list and any other list itself, uncopied. For example, [] gives null
 * and [a] gives the same instance.
 */
package app.util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListUtilsKt {
    public static final <T> List<T> nullIfEmpty(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.isEmpty() ? null : (List<T>) list;
    }
}
