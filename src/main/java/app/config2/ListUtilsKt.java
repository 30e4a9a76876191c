package app.config2;

import java.util.List;

public final class ListUtilsKt {
    /**
     * Returns null if the list is empty, otherwise the list itself.
     */
    public static final <T> List<T> orNullIfEmpty(List<? extends T> list) {
        // Returns the same list, not a copy; a null list throws.
        return list.isEmpty() ? null : (List<T>) list;
    }
}
