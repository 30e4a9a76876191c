/*
 * Function object that LocationEventTracker passes to dispatch with each search-bar event: it
 * casts its argument to a SearchBarParent and returns the static location screen map. The owner is
 * only null-checked through getClass and is never read.
 */
package app.search.tracking;

import app.listing.options.ScreenParent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationEventMapperLambda extends Lambda implements Function1 {
    public final LocationEventTracker owner;

    public LocationEventMapperLambda(LocationEventTracker locationEventTracker) {
        super(1);
        this.owner = locationEventTracker;
    }

    @Override // cx.Function1
    public final Object invoke(Object value) {
        ScreenParent.SearchBarParent navigationParent = (ScreenParent.SearchBarParent) value;
        Intrinsics.checkNotNullParameter(navigationParent, "it");
        this.owner.getClass();
        return LocationEventTracker.buildLocationParameters(navigationParent);
    }
}
