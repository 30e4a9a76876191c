/*
 * Turns a LazyColumn index into that entry's key by looking up the card in items and applying the
 * id selector; for example, index 2 yields the third card's id.
 */
package searchalert.presentation.alert;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedIdSelector extends Lambda implements Function1 {
    public final Function1 selector;
    public final List items;

    public IndexedIdSelector(List list, AlertIdSelector alertIdSelector) {
        super(1);
        this.selector = alertIdSelector;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        return this.selector.invoke(this.items.get(i));
    }
}
