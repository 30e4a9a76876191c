/*
 * Turns a click on a card into a LastSearchItemClicked action that carries the card's id, then
 * dispatches it to the SearchNavigationHandler. SearchScreen passes it to SearchResultsList as the
 * onSelect callback.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lastsearch.LastSearchAction;

public final class ItemSelectHandler extends Lambda implements Function1 {
    public final SearchNavigationHandler $viewModel;

    public ItemSelectHandler(SearchNavigationHandler searchNavigationHandler) {
        super(1);
        this.$viewModel = searchNavigationHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        LastSearchCardItem it = (LastSearchCardItem) obj;
        // A null item throws NullPointerException here, before any action is dispatched.
        Intrinsics.checkNotNullParameter(it, "it");
        LastSearchAction.LastSearchItemClicked action = new LastSearchAction.LastSearchItemClicked(it.id);
        this.$viewModel.dispatch(action);
        return Unit.INSTANCE;
    }
}
