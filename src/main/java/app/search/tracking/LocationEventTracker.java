package app.search.tracking;

import app.layout.LayoutUtils;

import app.listing.options.SavedSection;
import app.listing.options.ScreenParent;
import app.listing.options.ScreenSource;
import app.listing.options.ListingMode;
import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;

import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

/**
 * Builds parameter maps for search bar events and passes them to the shared dispatcher.
 */
public final class LocationEventTracker implements EventDispatchers<TrackingEvent2.SearchBarEvent> {
    /**
     * The source is always Filters, the section Search and the subtype Location2. Only the target
     * and id come from the parent.
     */
    public static MapBuilder buildLocationParameters(ScreenParent.NavigationParent navigationParent) {
        MapBuilder parameterMap = new MapBuilder<>();
        params.DetailNavigator.putNavTarget(parameterMap, navigationParent.getNavTarget());
        params.DetailNavigator.putSource(parameterMap, ScreenSource.FiltersSource.INSTANCE);
        params.DetailNavigator.putSavedSection(parameterMap, SavedSection.Search.INSTANCE);
        params.DetailNavigator.putId(parameterMap, navigationParent.getId());
        LayoutUtils.putIfAbsentNonNull("h_page_subtype_112", ListingMode.Location2.INSTANCE, parameterMap);
        return MapsKt.build(parameterMap);
    }

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation firebaseTrackerBuildAllEventsContinuation) {
        return buildParameters((TrackingEvent2.SearchBarEvent) trackingEvent2);
    }

    public final Object buildParameters(TrackingEvent2.SearchBarEvent searchBarEvent) {
        MapBuilder eventParameters;
        if (searchBarEvent instanceof TrackingEvent2.SearchBarEvent.SearchBarScreenView) {
            // A SearchBarScreenView must also be a NavigationParent, or this cast throws.
            eventParameters = buildLocationParameters((ScreenParent.NavigationParent) searchBarEvent);
        } else {
            // Only screen view and close events are handled; any other subtype throws.
            if (!(searchBarEvent instanceof TrackingEvent2.SearchBarEvent.SearchBarClose)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            TrackingEvent2.SearchBarEvent.SearchBarClose searchBarClose = (TrackingEvent2.SearchBarEvent.SearchBarClose) searchBarEvent;
            MapBuilder parameterMap = new MapBuilder<>();
            LayoutUtils.putIfAbsentNonNull("h_event_category_006", "search_bar_interaction", parameterMap);
            LayoutUtils.putIfAbsentNonNull("h_event_action_007", "close_location", parameterMap);
            eventParameters = MapsKt.build(parameterMap);
        }
        return EventDispatchers.EventDispatcher.dispatch(eventParameters, searchBarEvent, new LocationEventMapperLambda(this));
    }
}
