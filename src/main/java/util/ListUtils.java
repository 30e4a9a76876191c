package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrinker-merged statics (library part): kotlin.collections list builders. */
public final class ListUtils {
    private ListUtils() {
    }

    /** listOf(element) */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A fixed-size list of the given elements, in order. */
    public static java.util.List toList(Object... elements) {
        return java.util.Arrays.asList(elements);
    }
}
