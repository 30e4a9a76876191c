/*
 * Handles a click on a favourite card, given its list position and FavouriteCardItem. It always
 * starts a TrackClickThroughPdpJob for that position and item on the view model first. Then, only
 * for items not marked offline, it builds a DetailBundle from the card's original listing and asks
 * the ListingNavigator to open the detail screen.
 */
package app.favourite.presentation;

import group.swissmarketplace.core.model.listing.detail.Listing;
import group.swissmarketplace.core.model.navigation.DetailBundle;

import kotlin.jvm.functions.Function2;

import favourite.ui.FavouriteCardItem;

import app.detail.ListingNavigator;

public final class FavouriteClickHandler extends kotlin.jvm.internal.Lambda implements Function2 {
    public final FavouriteViewModel $this_with;
    public final ListingNavigator $navigator;

    public FavouriteClickHandler(FavouriteViewModel favouriteViewModel, ListingNavigator listingNavigator) {
        super(2);
        $this_with = favouriteViewModel;
        $navigator = listingNavigator;
    }

    @Override
    public final Object invoke(Object positionArg, Object itemArg) {
        int position = ((Number) positionArg).intValue();
        FavouriteCardItem item = (FavouriteCardItem) itemArg;
        dx.k_2.h(item, "item");
        FavouriteViewModel viewModel = this.$this_with;
        viewModel.getClass();
        // The job is built before the offline check, so offline cards are tracked too.
        TrackClickThroughPdpJob job = new TrackClickThroughPdpJob(viewModel, position, item);
        app.ui2.CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(viewModel), null, null, (scope, continuation) -> job.invoke((kotlin.coroutines.Continuation) continuation), 3);
        // Offline items stop here: they are tracked but open no detail screen.
        if (!item.isOffline) {
            int listingPosition = item.currentImagePosition;
            Listing listing = item.originalListing;
            dx.k_2.h(listing, "listing");
            // The card's current image index, not its list position, is what goes into the bundle;
            // the view model's resourceProvider is passed along with it.
            DetailBundle bundle = DetailBundle.Companion.create(listing, listingPosition, viewModel.resourceProvider, null, null, true);
            $navigator.openDetail(bundle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
