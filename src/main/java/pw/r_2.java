package pw;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Shrinker-merged statics (library part): kotlin.collections iterable helpers. */
public final class r_2 {
    private r_2() {
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int v(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** flatten() of an iterable of iterables */
    public static <T> ArrayList<T> w(Iterable<? extends Iterable<? extends T>> iterables) {
        return (ArrayList<T>) CollectionsKt.flatten(iterables);
    }
}
