/*
 * Function object that casts its argument to a SearchResultsParent and returns
 * SearchTrackingMapper.buildSearchResultsParams for it. The owner is only touched by getClass,
 * which throws if it is null, and plays no part in the mapping.
 */
package app.search.tracking;

import app.listing.options.ScreenParent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PropertyEventMapperLambda extends Lambda implements Function1 {
    public final SearchTrackingMapper owner;

    public PropertyEventMapperLambda(SearchTrackingMapper searchTrackingMapper) {
        super(1);
        this.owner = searchTrackingMapper;
    }

    @Override // cx.Function1
    public final Object invoke(Object value) {
        ScreenParent.SearchResultsParent listingDetails = (ScreenParent.SearchResultsParent) value;
        Intrinsics.checkNotNullParameter(listingDetails, "it");
        this.owner.getClass();
        return SearchTrackingMapper.buildSearchResultsParams(listingDetails);
    }
}
