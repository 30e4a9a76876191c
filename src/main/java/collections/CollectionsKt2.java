package collections;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection functions under the names the callers use; a set bit in defaults takes that parameter's default. */
public final class CollectionsKt2 {
    private CollectionsKt2() {}

    /** listOfNotNull as an ArrayList (the list Kotlin's listOfNotNull builds for several elements). */
    @SafeVarargs
    public static <T> ArrayList<T> listOfNotNull(T... elements) {
        return ArraysKt.filterNotNullTo(elements, new ArrayList<T>());
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /** joinToString(separator, prefix, postfix, limit = -1, truncated = "...", transform); bits 1, 2, 4, 32 for the passed ones. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
