/*
 * Maps an index to an element of the captured list and then through the captured mapper; because
 * the constructor only accepts a NullMapper, the result is null.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedItemMapper extends Lambda implements Function1 {
    public final Function1 $mapper;
    public final List $items;

    public IndexedItemMapper(List properties, NullMapper mapImageResource) {
        super(1);
        this.$mapper = mapImageResource;
        this.$items = properties;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // The list lookup still runs first, so an out-of-range index throws before the mapper is
        // called.
        Object item = this.$items.get(index);
        return this.$mapper.invoke(item);
    }
}
