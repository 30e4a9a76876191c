/*
 * A view model built over a LastSearchStore that turns LastSearchEvent navigation events into
 * calls on a SearchAlertListener. SearchScreen assigns navigator each time it composes its body.
 * An event that arrives while navigator is still null makes handleNavigation throw
 * IllegalStateException.
 */
package app.search.ui;

import kotlin.jvm.internal.Intrinsics;

import lastsearch.LastSearchEvent;
import lastsearch.LastSearchStore;

import app.viewmodel2.JalvaVoViewModel;

public final class SearchNavigationHandler extends JalvaVoViewModel {
    public SearchAlertListener navigator;

    public SearchNavigationHandler(LastSearchStore store) {
        super(store);
    }

    @Override
    public final void handleNavigation(Object obj) {
        LastSearchEvent event = (LastSearchEvent) obj;
        Intrinsics.checkNotNullParameter(event, "navigation");
        SearchAlertListener navigator = this.navigator;
        // The navigator is read into a local once, so one event is handled entirely with the same
        // listener.
        if (navigator == null) {
            throw new IllegalStateException("LastSearchNavigator is not initialized yet ".toString());
        }
        // Other LastSearchEvent types fall through with no effect. LastSearchDismissed leads to
        // onConfirm, the same call that ClearSearchAction makes.
        if (event instanceof LastSearchEvent.LastSearchOpened) {
            navigator.onOpenSearch();
        } else if (event instanceof LastSearchEvent.LastSearchDismissed) {
            navigator.onConfirm();
        }
    }
}
