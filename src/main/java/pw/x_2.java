package pw;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrinker-merged statics (library part): kotlin.collections iterable conversions. */
public final class x_2 {
    private x_2() {
    }

    /** toList() */
    public static <T> List<T> r0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** firstOrNull() */
    public static <T> T Q(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** contains() */
    public static <T> boolean H(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
