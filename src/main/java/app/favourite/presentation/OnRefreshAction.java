/*
 * Empty-state action of the favourites list: it starts TrackClickThroughFilterJob in a scope
 * obtained from the view model and then asks the navigator to open the filter.
 */
package app.favourite.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.detail.ListingNavigator;

public final class OnRefreshAction extends Lambda implements Function0 {
    public final FavouriteViewModel viewModel;
    public final ListingNavigator navigator;

    public OnRefreshAction(FavouriteViewModel favouriteViewModel, ListingNavigator listingNavigator) {
        super(0);
        this.viewModel = favouriteViewModel;
        this.navigator = listingNavigator;
    }

    @Override
    public final Object invoke() {
        FavouriteViewModel viewModel = this.viewModel;
        TrackClickThroughFilterJob job = new TrackClickThroughFilterJob(viewModel);
        // openFilter() is called once launch$default returns; nothing in this method waits for the
        // job's result.
        app.ui2.CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(viewModel), null, null, (scope, continuation) -> job.invoke((kotlin.coroutines.Continuation) continuation), 3);
        this.navigator.openFilter();
        return Unit.INSTANCE;
    }
}
