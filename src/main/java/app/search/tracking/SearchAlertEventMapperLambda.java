/*
 * Function object that SearchAlertEventTracker passes to dispatch with each alert-dashboard event:
 * it casts its argument to an MsaDashboardParent and returns the static dashboard screen map.
 * getClass only null-checks the owner.
 */
package app.search.tracking;

import app.listing.options.ScreenParent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchAlertEventMapperLambda extends Lambda implements Function1 {
    public final SearchAlertEventTracker owner;

    public SearchAlertEventMapperLambda(SearchAlertEventTracker searchAlertEventTracker) {
        super(1);
        this.owner = searchAlertEventTracker;
    }

    @Override // cx.Function1
    public final Object invoke(Object value) {
        ScreenParent.MsaDashboardParent favouritesParent = (ScreenParent.MsaDashboardParent) value;
        Intrinsics.checkNotNullParameter(favouritesParent, "it");
        this.owner.getClass();
        return SearchAlertEventTracker.buildSearchAlertParameters(favouritesParent);
    }
}
