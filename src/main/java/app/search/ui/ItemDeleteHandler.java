/*
 * Turns a card removal into a DeleteSearchAction that carries the card's id, then dispatches it to
 * the SearchNavigationHandler. SearchScreen passes it to SearchResultsList as the onRemove
 * callback.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lastsearch.LastSearchAction;

public final class ItemDeleteHandler extends Lambda implements Function1 {
    public final SearchNavigationHandler $viewModel;

    public ItemDeleteHandler(SearchNavigationHandler searchNavigationHandler) {
        super(1);
        this.$viewModel = searchNavigationHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        LastSearchCardItem it = (LastSearchCardItem) obj;
        // A null item throws NullPointerException here, before anything is dispatched.
        Intrinsics.checkNotNullParameter(it, "it");
        LastSearchAction.DeleteSearchAction action = new LastSearchAction.DeleteSearchAction(it.id);
        this.$viewModel.dispatch(action);
        return Unit.INSTANCE;
    }
}
