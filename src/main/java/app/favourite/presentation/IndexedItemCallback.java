/*
 * Turns a one-argument callback into a call of the two-argument onSelect callback. The
 * FavouriteCardItem it receives is only checked for null and then ignored. onSelect always gets
 * the index and CardItem captured when the callback was built, so each list position needs its own
 * instance.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.listing.card.CardItem;

import favourite.ui.FavouriteCardItem;

public final class IndexedItemCallback extends Lambda implements Function1 {
    public final int $index;
    public final CardItem $item;
    public final Function2<Integer, FavouriteCardItem, Unit> $onSelect;

    public IndexedItemCallback(Function2<? super Integer, ? super FavouriteCardItem, Unit> function2, int index,
            CardItem cardItem) {
        super(1);
        this.$onSelect = (Function2<Integer, FavouriteCardItem, Unit>) function2;
        this.$index = index;
        this.$item = cardItem;
    }

    @Override
    public final Object invoke(Object favouriteCardItem) {
        Intrinsics.checkNotNullParameter((FavouriteCardItem) favouriteCardItem, "it");
        Integer index = this.$index;
        CardItem item = this.$item;
        ((Function2) this.$onSelect).invoke(index, item);
        return Unit.INSTANCE;
    }
}
