/*
 * Reads the element at the given index of the captured list, discards it and always returns null;
 * an index outside the list throws from List.get.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemAt extends Lambda implements Function1 {
    public final List $items;

    public ListItemAt(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        this.$items.get(intValue);
        return null;
    }
}
