/*
 * Card callback that builds a DetailBundle and hands it to navigator.openDetail. The bundle is
 * built from the card's original listing and current image position, the view model's detail
 * source, two nulls and true.
 */
package searchalert.result;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.listing.detail.Listing;
import group.swissmarketplace.core.model.navigation.DetailBundle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import searchalert2.SearchAlertResultListCardItem;

public final class DetailOpenAction extends Lambda implements Function1 {
    public final SearchAlertNavigator navigator;
    public final SearchAlertResultListViewModel viewModel;

    public DetailOpenAction(SearchAlertNavigator searchAlertNavigator, SearchAlertResultListViewModel searchAlertResultListViewModel) {
        super(1);
        this.navigator = searchAlertNavigator;
        this.viewModel = searchAlertResultListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchAlertResultListCardItem searchAlertResultListCardItem = (SearchAlertResultListCardItem) obj;
        Intrinsics.checkNotNullParameter(searchAlertResultListCardItem, "it");
        // A null card or a null originalListing throws before DetailBundle.create runs, so
        // openDetail is not reached in either case.
        int imagePosition = searchAlertResultListCardItem.currentImagePosition;
        SearchAlertResultListViewModel searchAlertResultListViewModel = this.viewModel;
        Listing listing = searchAlertResultListCardItem.originalListing;
        Intrinsics.checkNotNullParameter(listing, "listing");
        DetailBundle detailBundle = DetailBundle.Companion.create(listing, imagePosition, searchAlertResultListViewModel.getDetailSource(), null, null, true);
        this.navigator.openDetail(detailBundle);
        return Unit.INSTANCE;
    }
}
