/*
 * Maps a list index to an item by reading items at that index and passing the element through
 * transform. LazyColumnBuilderLambda uses it with NullItemLambda, so each index yields null.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedItemLambda extends Lambda implements Function1 {
    public final Function1 transform;
    public final List items;

    public IndexedItemLambda(List list, NullItemLambda nullItemLambda) {
        super(1);
        this.transform = nullItemLambda;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        Object obj2 = this.items.get(intValue);
        return this.transform.invoke(obj2);
    }
}
