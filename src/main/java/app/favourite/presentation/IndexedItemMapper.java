/*
 * Maps a list index to a value by reading items at that index and passing it to the mapper.
 * NullItemMapper is the only type its constructor accepts, so the result is always null.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedItemMapper extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper(List list, NullItemMapper nullItemMapper) {
        super(1);
        this.mapper = nullItemMapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // get runs before the mapper, so an index outside 0 to size−1 throws
        // IndexOutOfBoundsException first.
        int intValue = ((Number) obj).intValue();
        return this.mapper.invoke(this.items.get(intValue));
    }
}
