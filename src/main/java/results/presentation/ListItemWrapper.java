/*
 * Turns an index into a call of the captured item-content function with that index and the list
 * element at it, and returns that call's result.
 */
package results.presentation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListItemWrapper extends Lambda implements Function1 {

    public final Function2 $itemContent;

    public final List $items;

    public ListItemWrapper(Function2 textStyle, List list) {
        super(1);
        this.$itemContent = textStyle;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        // The index comes first and the element second. For index 2 this calls $itemContent(2,
        // $items.get(2)), and an out-of-range index throws.
        return this.$itemContent.invoke(Integer.valueOf(iIntValue), this.$items.get(iIntValue));
    }
}
