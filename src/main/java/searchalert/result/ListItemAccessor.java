/*
 * Reads list[index], which throws IndexOutOfBoundsException for a bad index, discards the item and
 * returns null for every valid index.
 */
package searchalert.result;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ListItemAccessor extends Lambda implements Function1 {
    public final List list;

    public ListItemAccessor(List list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        this.list.get(i);
        return null;
    }
}
