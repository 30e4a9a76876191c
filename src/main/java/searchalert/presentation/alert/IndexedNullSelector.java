/*
 * Index-based wrapper for the content type: it fetches items[index] and hands it to
 * NullItemSelector, so every entry gets null, while an index outside the list still throws from
 * List.get.
 */
package searchalert.presentation.alert;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedNullSelector extends Lambda implements Function1 {
    public final Function1 selector;
    public final List items;

    public IndexedNullSelector(List list, NullItemSelector nullItemSelector) {
        super(1);
        this.selector = nullItemSelector;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        return this.selector.invoke(this.items.get(i));
    }
}
