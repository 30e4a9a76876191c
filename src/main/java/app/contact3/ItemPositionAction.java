/*
 * One-argument action that ContactStatusContent gives to the gallery; it forwards each reported
 * position to the captured callback together with the item's id.
 */
package app.contact3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import favourite.ui.FavouriteCardItem;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ItemPositionAction extends Lambda implements Function1 {

    public final Function2<String, Integer, Unit> $onSelected;
    public final FavouriteCardItem $item;

    public ItemPositionAction(Function2<? super String, ? super Integer, Unit> onSelected, FavouriteCardItem item) {
        super(1);
        this.$onSelected = (Function2<String, Integer, Unit>) onSelected;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxes the argument through Number and boxes it again as an Integer, so a null or
        // non-number argument throws before the callback runs. For example, position 3 gives
        // onSelected(item.id, 3).
        invoke(((Number) p0).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        this.$onSelected.invoke(this.$item.id, Integer.valueOf(it));
    }
}
