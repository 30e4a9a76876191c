/*
 * Maps a list index to the selector's result for the item at that index. SearchItemsLazyList
 * builds it with NullItemMapper, so every row's content type is null.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedItemContentMapper extends Lambda implements Function1 {
    public final Function1 $keySelector;
    public final List $this_itemsIndexed;

    public IndexedItemContentMapper(List list, NullItemMapper nullItemMapper) {
        super(1);
        this.$keySelector = nullItemMapper;
        this.$this_itemsIndexed = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // An index outside the list throws IndexOutOfBoundsException. LazyListScope.items only
        // requests indices below the count it was given.
        Object item = this.$this_itemsIndexed.get(index);
        return this.$keySelector.invoke(item);
    }
}
