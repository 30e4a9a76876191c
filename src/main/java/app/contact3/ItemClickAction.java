/*
 * Zero-argument action that ContactStatusContent gives to the heart button; running it calls the
 * captured callback with the item's id.
 */
package app.contact3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import favourite.ui.FavouriteCardItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ItemClickAction extends Lambda implements Function0 {

    public final Function1<String, Unit> $onClick;
    public final FavouriteCardItem $item;

    public ItemClickAction(Function1<? super String, Unit> onClick, FavouriteCardItem item) {
        super(0);
        this.$onClick = (Function1<String, Unit>) onClick;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        // The id is read when the action runs, from the item captured at construction.
        this.$onClick.invoke(this.$item.id);
        return Unit.INSTANCE;
    }
}
