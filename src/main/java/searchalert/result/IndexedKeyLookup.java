/*
 * Maps a list index to a key by fetching the item and passing (index, item) to the held function,
 * an ItemKeyProvider; an index outside the list throws IndexOutOfBoundsException.
 */
package searchalert.result;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexedKeyLookup extends Lambda implements Function1 {
    public final Function2 key;
    public final List list;

    public IndexedKeyLookup(ItemKeyProvider itemKeyProvider, List list) {
        super(1);
        this.key = itemKeyProvider;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        Integer valueOf = i;
        Object item = this.list.get(i);
        return this.key.invoke(valueOf, item);
    }
}
