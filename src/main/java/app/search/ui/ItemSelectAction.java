/*
 * Binds one card item to the onSelect callback, so the card can take a zero-argument select
 * action. SearchItemRowContent builds a new one for each row every time the row composes.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ItemSelectAction extends Lambda implements Function0 {
    public final Function1<LastSearchCardItem, Unit> $onSelect;
    public final LastSearchCardItem $item;

    public ItemSelectAction(Function1<? super LastSearchCardItem, Unit> function1, LastSearchCardItem lastSearchCardItem) {
        super(0);
        this.$onSelect = (Function1<LastSearchCardItem, Unit>) function1;
        this.$item = lastSearchCardItem;
    }

    @Override
    public final Object invoke() {
        // Forwards the bound item. With ItemSelectHandler as onSelect, this dispatches
        // LastSearchItemClicked for the item's id.
        this.$onSelect.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
