/*
 * Turns a lazy-list index into a value by fetching that element from the list and passing it to
 * the wrapped mapper.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedItemMapper extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(List list, NullKeyMapper nullKeyMapper) {
        super(1);
        this.mapper = nullKeyMapper;
        this.items = list;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        // An index outside 0 until items.size throws from List.get; with NullKeyMapper the result
        // is null for every element.
        return this.mapper.invoke(this.items.get(iIntValue));
    }
}
