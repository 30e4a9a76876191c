package app.search.tracking;

import app.layout.LayoutUtils;

import app.listing.options.ListingMode;
import app.listing.options.SavedSection;
import app.listing.options.ScreenParent;
import app.listing.options.ScreenSource;
import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

/**
 * Builds parameter maps for search form events and passes them to the shared dispatcher.
 */
public final class SearchFilterEventTracker implements EventDispatchers<TrackingEvent2.SearchSubmitEvent> {
    /**
     * The source is always Search, the section Search and the subtype Simple. The target, id and
     * title come from the parent.
     */
    public static MapBuilder buildSearchFilterParameters(ScreenParent.ScreenViewParent screenViewParent) {
        MapBuilder parameterMap = new MapBuilder<>();
        params.DetailNavigator.putNavTarget(parameterMap, screenViewParent.getNavTarget());
        params.DetailNavigator.putSource(parameterMap, ScreenSource.SearchSource.INSTANCE);
        params.DetailNavigator.putSavedSection(parameterMap, SavedSection.Search.INSTANCE);
        params.DetailNavigator.putId(parameterMap, screenViewParent.getId());
        params.DetailNavigator.putTitle(parameterMap, screenViewParent.getTitle());
        LayoutUtils.putIfAbsentNonNull("h_page_subtype_112", ListingMode.Simple.INSTANCE, parameterMap);
        return MapsKt.build(parameterMap);
    }

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation firebaseTrackerBuildAllEventsContinuation) {
        return buildParameters((TrackingEvent2.SearchSubmitEvent) trackingEvent2);
    }

    public final Object buildParameters(TrackingEvent2.SearchSubmitEvent searchSubmitEvent) {
        MapBuilder eventParameters;
        if (searchSubmitEvent instanceof TrackingEvent2.SearchSubmitEvent.SearchSubmitScreenView) {
            // A SearchSubmitScreenView must also be a ScreenViewParent, or this cast throws.
            eventParameters = buildSearchFilterParameters((ScreenParent.ScreenViewParent) searchSubmitEvent);
        } else if (searchSubmitEvent instanceof TrackingEvent2.SearchSubmitEvent.SearchOpenLocation) {
            // Opening the location picker sends only a category and an action.
            MapBuilder parameterMap = new MapBuilder<>();
            LayoutUtils.putIfAbsentNonNull("h_event_category_006", "search_bar_interaction", parameterMap);
            LayoutUtils.putIfAbsentNonNull("h_event_action_007", "open_location", parameterMap);
            eventParameters = MapsKt.build(parameterMap);
        } else {
            // Any subtype other than the three handled here throws, so a new one needs its own
            // branch.
            if (!(searchSubmitEvent instanceof TrackingEvent2.SearchSubmitEvent.SearchSubmit)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            TrackingEvent2.SearchSubmitEvent.SearchSubmit searchSubmit = (TrackingEvent2.SearchSubmitEvent.SearchSubmit) searchSubmitEvent;
            MapBuilder parameterMap2 = new MapBuilder<>();
            // Builds one map per submitted search. The page type is always "filters" and the
            // context always "search".
            LayoutUtils.putIfAbsentNonNull("h_event_category_006", "search_submit", parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_event_action_007", "", parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_page_type_110", "filters", parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_search_offer_type_083", searchSubmit.offerType, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_context_060", "search", parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_search_term_geo_080p1", CollectionsKt.V((Iterable) searchSubmit.locations, ",", null, null, null, 62), parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_search_filter_082p1", searchSubmit.searchFilter, parameterMap2);
            // Each range filter is sent as a separate from key and to key, for example priceFrom
            // and priceTo.
            LayoutUtils.putIfAbsentNonNull("h_sf_price_from_340", searchSubmit.priceFrom, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_price_to_341", searchSubmit.priceTo, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_rooms_from_342", searchSubmit.roomsFrom, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_rooms_to_343", searchSubmit.roomsTo, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_radius_354", searchSubmit.radius, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_livingspace_from_344", searchSubmit.livingSpaceFrom, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_livingspace_to_345", searchSubmit.livingSpaceTo, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_lotsizefrom_346", searchSubmit.lotSizeFrom, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_lotsizeto_347", searchSubmit.lotSizeTo, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_search_filter_floortype_068", searchSubmit.floorType, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_search_filter_available_from_069", searchSubmit.availableFrom, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_floorspace_from_348", searchSubmit.floorSpaceFrom, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_floorspace_to_349", searchSubmit.floorSpaceTo, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_cubature_from_350", searchSubmit.cubatureFrom, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_cubature_to_351", searchSubmit.cubatureTo, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_buildyear_from_352", searchSubmit.buildYearFrom, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_buildyear_to_353", searchSubmit.buildYearTo, parameterMap2);
            // Each facility flag has its own key. Key numbers are not in sequence (364 comes
            // before 363), so match keys by name, not by number.
            LayoutUtils.putIfAbsentNonNull("h_sf_only_with_price_362", searchSubmit.onlyWithPrice, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_isfamilyfriendly_355", searchSubmit.familyFriendly, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_hasbalconyorpatio_356", searchSubmit.balconyOrPatio, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_petsallowed_357", searchSubmit.petsAllowed, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_isminergie_358", searchSubmit.minergie, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_haselevator_359", searchSubmit.elevator, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_haswheelchairsaccess_360", searchSubmit.wheelchairAccess, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_isnewbuilding_361", searchSubmit.newBuilding, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_isoldbuilding_364", searchSubmit.oldBuilding, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_hasparking_363", searchSubmit.parking, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_sf_facilities_haspool_365", searchSubmit.pool, parameterMap2);
            LayoutUtils.putIfAbsentNonNull("h_search_location_type", null, parameterMap2);
            eventParameters = MapsKt.build(parameterMap2);
        }
        return EventDispatchers.EventDispatcher.dispatch(eventParameters, searchSubmitEvent, new SearchFilterEventMapperLambda(this));
    }
}
