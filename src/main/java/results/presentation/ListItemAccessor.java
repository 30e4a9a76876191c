/*
 * Function of an index over a captured list. It looks up the element at that index and always
 * returns null.
 */
package results.presentation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemAccessor extends Lambda implements Function1 {
    public final List $items;

    public ListItemAccessor(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The lookup result is discarded. An out-of-range index still throws
        // IndexOutOfBoundsException.
        this.$items.get(((Number) obj).intValue());
        return null;
    }
}
