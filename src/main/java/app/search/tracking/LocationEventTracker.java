/*
 * Builds tracking parameters for the location step of the search bar and passes them, with the
 * event and a LocationEventMapperLambda, to EventDispatcher.dispatch. Only two event kinds are
 * handled: the screen view reuses the static screen builder, and closing the location search sends
 * fixed category and action values.
 */
package app.search.tracking;

import java.util.Map;

import app.layout.LayoutUtils;
import trackingparams.TrackingParams;

import app.listing.options.SavedSection;
import app.listing.options.ScreenParent;
import app.listing.options.ScreenSource;
import app.listing.options.ListingMode;
import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

public final class LocationEventTracker implements EventDispatcher<TrackingEvent2.SearchBarEvent> {
    /**
     * Offer type and content language come from the parent; page type FiltersSource, context
     * Search and page subtype Location2 are fixed for this screen.
     */
    public static Map buildLocationParameters(ScreenParent.SearchBarParent navigationParent) {
        MapBuilder parameterMap = new MapBuilder<>();
        TrackingParams.putListingOfferType(parameterMap, navigationParent.getListingOfferType());
        TrackingParams.putPageType(parameterMap, ScreenSource.FiltersSource.INSTANCE);
        TrackingParams.putContext(parameterMap, SavedSection.Search.INSTANCE);
        TrackingParams.putContentLanguage(parameterMap, navigationParent.getContentLanguage());
        LayoutUtils.put("h_page_subtype_112", ListingMode.Location2.INSTANCE, parameterMap);
        return MapsKt.build(parameterMap);
    }

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.SearchBarEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        return buildParameters((TrackingEvent2.SearchBarEvent) trackingEvent2);
    }

    public final Object buildParameters(TrackingEvent2.SearchBarEvent searchBarEvent) {
        Map eventParameters;
        if (searchBarEvent instanceof TrackingEvent2.SearchBarEvent.SearchBarScreenView) {
            // The screen view must also implement SearchBarParent, or this cast throws
            // ClassCastException.
            eventParameters = buildLocationParameters((ScreenParent.SearchBarParent) searchBarEvent);
        } else {
            // Every other search-bar subtype throws here, so a new one must get its own branch
            // before it can be tracked.
            if (!(searchBarEvent instanceof TrackingEvent2.SearchBarEvent.SearchBarClose)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            TrackingEvent2.SearchBarEvent.SearchBarClose searchBarClose = (TrackingEvent2.SearchBarEvent.SearchBarClose) searchBarEvent;
            MapBuilder parameterMap = new MapBuilder<>();
            LayoutUtils.put("h_event_category_006", "search_bar_interaction", parameterMap);
            LayoutUtils.put("h_event_action_007", "close_location", parameterMap);
            eventParameters = MapsKt.build(parameterMap);
        }
        // Both branches end here with the same screen-parent mapper.
        return dispatch(eventParameters, searchBarEvent, new LocationEventMapperLambda(this));
    }
}
