package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Shrinker outlines of Kotlin collection functions as the detail section builder calls them. plus takes the added
 * elements first and the receiver second, and gives the receiver's elements followed by the added ones.
 */
public final class CollectionsKt3 {
    private CollectionsKt3() {}

    public static <T> ArrayList<T> filterNotNull(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNullTo(items, new ArrayList<T>());
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** joinToString with the defaults of the bits set in defaults (see CollectionsKt2.joinToString). */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt2.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> elements, Collection<? extends T> receiver) {
        ArrayList<T> result = new ArrayList<>(receiver);
        CollectionsKt.addAll(result, elements);
        return result;
    }
}
