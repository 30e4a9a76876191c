/*
 * Builds a key as index + "_" + item id, so index 3 with id "abc" gives "3_abc", and equal ids at
 * different positions still get distinct keys; a null item throws.
 */
package searchalert.result;

import app.listing.card.CardItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyProvider extends Lambda implements Function2 {
    public static final ItemKeyProvider INSTANCE = new ItemKeyProvider();

    public ItemKeyProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        CardItem cardItem = (CardItem) obj2;
        Intrinsics.checkNotNullParameter(cardItem, "item");
        return intValue + "_" + cardItem.getId();
    }
}
