/*
 * Uses the same index mapping as IndexedItemMapper, but the selector is typed NullItemSelector.
 * Every in-range index therefore maps to null, while an out-of-range index still throws from
 * List.get.
 */
package app.featureflags;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedNullableItemMapper extends Lambda implements Function1 {
    public final List $items;
    public final Function1 $this_itemsIndexed;

    public IndexedNullableItemMapper(List list, NullItemSelector function1) {
        super(1);
        this.$this_itemsIndexed = function1;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$this_itemsIndexed.invoke(this.$items.get(((Number) obj).intValue()));
    }
}
