/*
 * Maps a list index to an item key by fetching the item at that index and applying the given
 * selector. For example, index 1 of [a, b] yields b's key, and an index outside the list throws
 * from List.get.
 */
package app.featureflags;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper extends Lambda implements Function1 {
    public final List $items;
    public final Function1 $this_itemsIndexed;

    public IndexedItemMapper(List list, FlagItemKeySelector function1) {
        super(1);
        this.$this_itemsIndexed = function1;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$this_itemsIndexed.invoke(this.$items.get(((Number) obj).intValue()));
    }
}
