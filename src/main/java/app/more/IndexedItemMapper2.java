/*
 * Maps a list index to a value by applying keyFactory to the item at that index;
 * MoreItemsListContent passes it as the contentType function for its rows.
 */
package app.more;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedItemMapper2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public final List items;
    public final Function1 keyFactory;

    public IndexedItemMapper2(List list, NullKeyFactory nullKeyFactory) {
        super(1);
        this.items = list;
        this.keyFactory = nullKeyFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        // An index outside the list makes List.get throw IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        return this.keyFactory.invoke(this.items.get(intValue));
    }
}
