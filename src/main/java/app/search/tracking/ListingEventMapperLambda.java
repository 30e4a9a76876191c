/*
 * Function object that ListingEventTracker hands to dispatch with every favourites event: it casts
 * its argument to a favourites screen parent and returns the static screen-level map for it.
 */
package app.search.tracking;

import app.listing.options.ScreenParent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListingEventMapperLambda extends Lambda implements Function1 {
    public final ListingEventTracker owner;

    public ListingEventMapperLambda(ListingEventTracker listingEventTracker) {
        super(1);
        this.owner = listingEventTracker;
    }

    @Override // cx.Function1
    public final Object invoke(Object value) {
        ScreenParent.FavouritesScreenParent listingScreenParent = (ScreenParent.FavouritesScreenParent) value;
        Intrinsics.checkNotNullParameter(listingScreenParent, "it");
        // getClass only makes a null owner throw; the mapping itself reads no owner state.
        this.owner.getClass();
        return ListingEventTracker.buildListingParameters(listingScreenParent);
    }
}
