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
}
