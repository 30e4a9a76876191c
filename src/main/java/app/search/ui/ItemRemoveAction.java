/*
 * Binds one card item to the onRemove callback, so the card can take a zero-argument remove
 * action. SearchItemRowContent builds a new one for each row every time the row composes.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ItemRemoveAction extends Lambda implements Function0 {
    public final Function1<LastSearchCardItem, Unit> $onRemove;
    public final LastSearchCardItem $item;

    public ItemRemoveAction(Function1<? super LastSearchCardItem, Unit> function1, LastSearchCardItem lastSearchCardItem) {
        super(0);
        this.$onRemove = (Function1<LastSearchCardItem, Unit>) function1;
        this.$item = lastSearchCardItem;
    }

    @Override
    public final Object invoke() {
        // Forwards the bound item. With ItemDeleteHandler as onRemove, this dispatches
        // DeleteSearchAction for the item's id.
        this.$onRemove.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
