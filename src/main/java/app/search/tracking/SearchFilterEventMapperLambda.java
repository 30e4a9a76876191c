/*
 * Function object that SearchFilterEventTracker passes to dispatch with each search-submit event:
 * it casts its argument to a SearchSubmitParent and returns the static filter screen map. The
 * getClass call only makes a null owner throw.
 */
package app.search.tracking;

import app.listing.options.ScreenParent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFilterEventMapperLambda extends Lambda implements Function1 {
    public final SearchFilterEventTracker owner;

    public SearchFilterEventMapperLambda(SearchFilterEventTracker searchFilterEventTracker) {
        super(1);
        this.owner = searchFilterEventTracker;
    }

    @Override // cx.Function1
    public final Object invoke(Object value) {
        ScreenParent.SearchSubmitParent screenViewParent = (ScreenParent.SearchSubmitParent) value;
        Intrinsics.checkNotNullParameter(screenViewParent, "it");
        this.owner.getClass();
        return SearchFilterEventTracker.buildSearchFilterParameters(screenViewParent);
    }
}
