/*
 * Maps a list index to the selector's result for that item. With ItemIdExtractor this is the
 * item's id, so index 2 gives items.get(2).id as the row key.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedItemKeyMapper extends Lambda implements Function1 {
    public final Function1 $keySelector;
    public final List $this_itemsIndexed;

    public IndexedItemKeyMapper(List list, ItemIdExtractor itemIdExtractor) {
        super(1);
        this.$keySelector = itemIdExtractor;
        this.$this_itemsIndexed = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int it = ((Number) obj).intValue();
        // An index past the end throws IndexOutOfBoundsException, so the list must be the same one
        // whose size was handed to LazyListScope.items.
        Object item = this.$this_itemsIndexed.get(it);
        return this.$keySelector.invoke(item);
    }
}
