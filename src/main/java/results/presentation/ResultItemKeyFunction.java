/*
 * Stateless, shared key builder for list items. It joins the position and the item id with an
 * underscore, so position 3 with id "abc" gives "3_abc", and the same id at two positions gets two
 * keys.
 */
package results.presentation;

import app.listing.card.CardItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ResultItemKeyFunction extends Lambda implements Function2 {
    public static final ResultItemKeyFunction INSTANCE = new ResultItemKeyFunction();

    public ResultItemKeyFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = ((Number) o).intValue();
        CardItem item = (CardItem) o1;
        Intrinsics.checkNotNullParameter(item, "item");
        return index + "_" + item.getId();
    }
}
