/*
 * Builds tracking parameters for the search filter screen and passes them, with the event and a
 * SearchFilterEventMapperLambda, to EventDispatcher.dispatch. Three event kinds are handled. The
 * screen view reuses the static screen builder, opening the location search sends a fixed category
 * and action, and submitting the search copies every selected filter into its own key. Any other
 * subtype throws, so a new submit event needs a branch here before it can be sent.
 */
package app.search.tracking;

import java.util.Map;

import app.layout.LayoutUtils;
import trackingparams.TrackingParams;

import app.listing.options.ListingMode;
import app.listing.options.SavedSection;
import app.listing.options.ScreenParent;
import app.listing.options.ScreenSource;
import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

public final class SearchFilterEventTracker implements EventDispatcher<TrackingEvent2.SearchSubmitEvent> {
    /**
     * Offer type, referral URL and content language come from the parent; page type SearchSource,
     * context Search and page subtype Simple are fixed.
     */
    public static Map buildSearchFilterParameters(ScreenParent.SearchSubmitParent screenViewParent) {
        MapBuilder parameterMap = new MapBuilder<>();
        TrackingParams.putListingOfferType(parameterMap, screenViewParent.getListingOfferType());
        TrackingParams.putPageType(parameterMap, ScreenSource.SearchSource.INSTANCE);
        TrackingParams.putContext(parameterMap, SavedSection.Search.INSTANCE);
        TrackingParams.putReferralUrl(parameterMap, screenViewParent.getCompleteReferralUrl());
        TrackingParams.putContentLanguage(parameterMap, screenViewParent.getContentLanguage());
        LayoutUtils.put("h_page_subtype_112", ListingMode.Simple.INSTANCE, parameterMap);
        return MapsKt.build(parameterMap);
    }

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.SearchSubmitEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        return buildParameters((TrackingEvent2.SearchSubmitEvent) trackingEvent2);
    }

    public final Object buildParameters(TrackingEvent2.SearchSubmitEvent searchSubmitEvent) {
        Map eventParameters;
        if (searchSubmitEvent instanceof TrackingEvent2.SearchSubmitEvent.SearchSubmitScreenView) {
            // The screen view must also implement SearchSubmitParent, or this cast throws
            // ClassCastException.
            eventParameters = buildSearchFilterParameters((ScreenParent.SearchSubmitParent) searchSubmitEvent);
        } else if (searchSubmitEvent instanceof TrackingEvent2.SearchSubmitEvent.OpenLocation) {
            // Opening the location search sends only a category and an action, with no label and
            // no screen values.
            MapBuilder parameterMap = new MapBuilder<>();
            LayoutUtils.put("h_event_category_006", "search_bar_interaction", parameterMap);
            LayoutUtils.put("h_event_action_007", "open_location", parameterMap);
            eventParameters = MapsKt.build(parameterMap);
        } else {
            if (!(searchSubmitEvent instanceof TrackingEvent2.SearchSubmitEvent.SearchSubmit)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            TrackingEvent2.SearchSubmitEvent.SearchSubmit searchSubmit = (TrackingEvent2.SearchSubmitEvent.SearchSubmit) searchSubmitEvent;
            MapBuilder parameterMap2 = new MapBuilder<>();
            LayoutUtils.put("h_event_category_006", "search_submit", parameterMap2);
            LayoutUtils.put("h_event_action_007", "", parameterMap2);
            // Page type and context are plain strings here, whereas the screen-view builder sets
            // them through TrackingParams with ScreenSource and SavedSection objects.
            LayoutUtils.put("h_page_type_110", "filters", parameterMap2);
            LayoutUtils.put("h_search_offer_type_083", searchSubmit.searchOfferType, parameterMap2);
            LayoutUtils.put("h_context_060", "search", parameterMap2);
            // The geo terms are joined with commas, with no prefix, suffix or limit, so the "..."
            // truncation never applies. For example, the two terms Zurich and Bern give
            // "Zurich,Bern".
            LayoutUtils.put("h_search_term_geo_080p1", CollectionsKt.joinToString((Iterable) searchSubmit.searchTermGeo, ",", "", "", -1, "...", null), parameterMap2);
            LayoutUtils.put("h_search_filter_082p1", searchSubmit.searchFilter, parameterMap2);
            // Range filters (price, rooms, living space, lot size, floor space, cubage and year
            // built) are each sent as separate from and to keys, one per bound.
            LayoutUtils.put("h_sf_price_from_340", searchSubmit.selectedPriceFrom, parameterMap2);
            LayoutUtils.put("h_sf_price_to_341", searchSubmit.selectedPriceTo, parameterMap2);
            LayoutUtils.put("h_sf_rooms_from_342", searchSubmit.selectedRoomsFrom, parameterMap2);
            LayoutUtils.put("h_sf_rooms_to_343", searchSubmit.selectedRoomsTo, parameterMap2);
            // The radius stands alone, with no from/to pair.
            LayoutUtils.put("h_sf_radius_354", searchSubmit.selectedRadius, parameterMap2);
            LayoutUtils.put("h_sf_livingspace_from_344", searchSubmit.selectedLivingSpaceFrom, parameterMap2);
            LayoutUtils.put("h_sf_livingspace_to_345", searchSubmit.selectedLivingSpaceTo, parameterMap2);
            LayoutUtils.put("h_sf_lotsizefrom_346", searchSubmit.selectedLotSizeFrom, parameterMap2);
            LayoutUtils.put("h_sf_lotsizeto_347", searchSubmit.selectedLotSizeTo, parameterMap2);
            // Floor type and availability date are single values, not ranges.
            LayoutUtils.put("h_search_filter_floortype_068", searchSubmit.selectedFloorType, parameterMap2);
            LayoutUtils.put("h_search_filter_available_from_069", searchSubmit.selectedAvailableDate, parameterMap2);
            LayoutUtils.put("h_sf_floorspace_from_348", searchSubmit.selectedFloorSpaceFrom, parameterMap2);
            LayoutUtils.put("h_sf_floorspace_to_349", searchSubmit.selectedFloorSpaceTo, parameterMap2);
            LayoutUtils.put("h_sf_cubature_from_350", searchSubmit.selectedCubageFrom, parameterMap2);
            LayoutUtils.put("h_sf_cubature_to_351", searchSubmit.selectedCubageTo, parameterMap2);
            LayoutUtils.put("h_sf_buildyear_from_352", searchSubmit.selectedYearBuiltFrom, parameterMap2);
            LayoutUtils.put("h_sf_buildyear_to_353", searchSubmit.selectedYearBuiltTo, parameterMap2);
            // The price-only and facility switches follow, one key per switch, copied from the
            // submit event unchanged.
            LayoutUtils.put("h_sf_only_with_price_362", searchSubmit.selectShowOnlyWithPrice, parameterMap2);
            LayoutUtils.put("h_sf_facilities_isfamilyfriendly_355", searchSubmit.selectIsFamilyFriendly, parameterMap2);
            LayoutUtils.put("h_sf_facilities_hasbalconyorpatio_356", searchSubmit.selectedHasBalcony, parameterMap2);
            LayoutUtils.put("h_sf_facilities_petsallowed_357", searchSubmit.selectedArePetsAllowed, parameterMap2);
            LayoutUtils.put("h_sf_facilities_isminergie_358", searchSubmit.selectedIsMinergie, parameterMap2);
            LayoutUtils.put("h_sf_facilities_haselevator_359", searchSubmit.selectedHasElevator, parameterMap2);
            LayoutUtils.put("h_sf_facilities_haswheelchairsaccess_360", searchSubmit.selectedIsWheelChairAccess, parameterMap2);
            LayoutUtils.put("h_sf_facilities_isnewbuilding_361", searchSubmit.selectedIsNewBuilding, parameterMap2);
            LayoutUtils.put("h_sf_facilities_isoldbuilding_364", searchSubmit.selectedIsOldBuilding, parameterMap2);
            LayoutUtils.put("h_sf_facilities_hasparking_363", searchSubmit.selectedHasParkingOrGarage, parameterMap2);
            LayoutUtils.put("h_sf_facilities_haspool_365", searchSubmit.selectedHasSwimmingPool, parameterMap2);
            // The location type key is always given null here, whatever the submit event holds.
            LayoutUtils.put("h_search_location_type", null, parameterMap2);
            eventParameters = MapsKt.build(parameterMap2);
        }
        // All three branches end here with the same mapper, so screen-level values for any submit
        // parent come from buildSearchFilterParameters.
        return dispatch(eventParameters, searchSubmitEvent, new SearchFilterEventMapperLambda(this));
    }
}
