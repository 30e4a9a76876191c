/*
 * Turns a list position into a value for that item: invoke unboxes the index, fetches the item
 * from the list and returns whatever keyProvider makes of it.
 */
package app.survey;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyMapper extends Lambda implements Function1 {
    public final Function1 keyProvider;
    public final List items;

    public ItemKeyMapper(List $items, NullKeyProvider $keyProvider) {
        super(1);
        this.keyProvider = $keyProvider;
        this.items = $items;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        // An index outside the list makes List.get throw.
        Object item = this.items.get(index);
        return this.keyProvider.invoke(item);
    }
}
