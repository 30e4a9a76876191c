package hg;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Shrinker-merged Kotlin collection statics: listOf(...) and throwIndexOverflow(). */
public final class a_2 {
    private a_2() {}

    @SafeVarargs
    public static <T> List<T> p(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> r(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void t() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> o(T element) {
        return CollectionsKt.listOf(element);
    }
}
