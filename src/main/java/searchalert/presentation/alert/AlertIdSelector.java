/*
 * Maps a list card to its id, which AlertListContent uses, through IndexedIdSelector, as the key
 * of each lazy list entry.
 */
package searchalert.presentation.alert;

import app.listing.card.CardItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertIdSelector extends Lambda implements Function1 {
    /**
     * One shared instance serves every list, since the lambda holds no state of its own.
     */
    public static final AlertIdSelector INSTANCE = new AlertIdSelector();

    public AlertIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CardItem cardItem = (CardItem) obj;
        Intrinsics.checkNotNullParameter(cardItem, "it");
        return cardItem.getId();
    }
}
