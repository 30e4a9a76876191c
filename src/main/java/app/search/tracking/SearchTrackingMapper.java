/*
 * Maps each kind of search-results event to a parameter map and hands the map, with the event, to
 * dispatch. mapEvent picks a static builder by the event's runtime type, and favourite-style
 * TrackingEvent instances are routed to FavouriteEventMapper before any search-specific type is
 * tested. Most builders write fixed category, action and label strings plus fields copied from the
 * event. The screen-view builder also spreads the displayed listing ids across up to three
 * comma-joined keys.
 */
package app.search.tracking;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import app.layout.LayoutUtils;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import app.listing.options.ClickThroughTrackingEvent;
import app.listing.options.ScreenParent.SearchResultsParent;
import app.listing.options.ScreenSource;
import app.listing.options.SearchResultsScreen;
import app.listing.options.TrackingEvent;
import app.listing.options.TrackingEvent2;
import app.listing.options.TrackingEvent2.SearchResultsEvent;
import app.listing.options.ViewMode;
import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;
import app.util.ListUtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyIterator;
import trackingparams.TrackingParams;

/**
 * Turns search-results tracking events into parameter maps and passes them to EventDispatcher.dispatch.
 * Every build method fills a new map, so no state is shared between events.
 */
public final class SearchTrackingMapper implements EventDispatcher<SearchResultsEvent> {

    /**
     * Dispatcher entry point that delegates straight to mapEvent, so this class and
     * SearchTrackingDelegate give the same result for the same event.
     */
    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(SearchResultsEvent trackingEvent2, Continuation continuation) {
        SearchResultsEvent searchResultsEvent = (SearchResultsEvent) trackingEvent2;
        return mapEvent(searchResultsEvent);
    }

    /**
     * Tests the event's runtime type in a fixed order and returns whatever dispatch returns for
     * the built map. Because the TrackingEvent test comes first, an event that is also a
     * TrackingEvent goes to FavouriteEventMapper even if it would match a later search-results
     * type. An event matching none of the types ends in NoWhenBranchMatchedException, so a new
     * SearchResultsEvent subtype needs its own branch here.
     */
    public final Object mapEvent(SearchResultsEvent trackingEvent2) {
        Map map;
        if (trackingEvent2 instanceof TrackingEvent) {
            map = FavouriteEventMapper.buildFavouriteParameters((TrackingEvent) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.SearchResultsScreenView) {
            // Screen-view events are read through the SearchResultsParent type, whose getters
            // supply every value the screen-view builder writes.
            map = buildSearchResultsParams((SearchResultsParent) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.OpenFilter) {
            map = buildOpenFilter((SearchResultsEvent.OpenFilter) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.ApplySort) {
            map = buildApplySort((SearchResultsEvent.ApplySort) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.OpenSort) {
            map = buildOpenSort((SearchResultsEvent.OpenSort) trackingEvent2);
        } else if (trackingEvent2 instanceof ClickThroughTrackingEvent) {
            map = buildClickThrough((ClickThroughTrackingEvent) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.SearchShowOnMap) {
            map = buildShowOnMap((SearchResultsEvent.SearchShowOnMap) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.SwitchToMap) {
            map = buildSwitchToMap((SearchResultsEvent.SwitchToMap) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.MapPinClick) {
            map = buildMapPinClick((SearchResultsEvent.MapPinClick) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.MapPinClickThrough) {
            map = buildMapPinClickThrough((SearchResultsEvent.MapPinClickThrough) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.CreateSearchAlert) {
            // Alert creation carries no per-event data, so its builder takes no argument.
            map = buildCreateSearchAlert();
        } else if (trackingEvent2 instanceof SearchResultsEvent.SearchAlertCreated) {
            map = buildSearchAlertCreated((SearchResultsEvent.SearchAlertCreated) trackingEvent2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The built map, the original event and a PropertyEventMapperLambda bound to this mapper
        // go to dispatch together, and its result is returned to the caller unchanged.
        return dispatch(map, trackingEvent2, new PropertyEventMapperLambda(this));
    }

    /**
     * Fills the screen-view map from the parent's getters. Page type is always the SRP source and
     * the list name is always SearchResultsScreen.Results, whatever the event holds. Each value
     * goes through LayoutUtils.put with its key, so how null values are treated is decided there.
     * Being public and static, it can be called without a mapper instance.
     */
    public static Map buildSearchResultsParams(SearchResultsParent listingDetails) {
        MapBuilder searchResults = new MapBuilder<>();
        LayoutUtils.put("h_number_of_search_terms_entered_278", listingDetails.getNumberOfSearchTermsEntered(), searchResults);
        TrackingParams.putPageType(searchResults, ScreenSource.SrpSource.INSTANCE);
        TrackingParams.putFeaturesDisplayed(searchResults, listingDetails.getFeaturesDisplayed());
        LayoutUtils.put("h_search_results_total_280", listingDetails.getNumberOfTotalSearchResults(), searchResults);
        LayoutUtils.put("h_list_type_111", listingDetails.getListType(), searchResults);
        LayoutUtils.put("h_search_sorted_details_073", listingDetails.getSortingType(), searchResults);
        TrackingParams.putReferralUrl(searchResults, listingDetails.getCompleteReferralUrl());
        LayoutUtils.put("h_subscription_id_searchalert_030", listingDetails.getSubscriptionIdSearchAlert(), searchResults);
        LayoutUtils.put("h_list_name_086", SearchResultsScreen.Results.INSTANCE, searchResults);
        TrackingParams.putListingOfferType(searchResults, listingDetails.getListingOfferType());
        LayoutUtils.put("h_search_vas_total_281", listingDetails.getNumberOfVasListings(), searchResults);
        LayoutUtils.put("h_search_results_pages_all_287", listingDetails.getTotalSearchResultPages(), searchResults);
        LayoutUtils.put("h_search_offer_type_083", listingDetails.getSearchOfferType(), searchResults);
        LayoutUtils.put("h_search_results_page_current_288", listingDetails.getCurrentSearchResultPage(), searchResults);
        LayoutUtils.put("h_search_results_page_size_289", listingDetails.getSizeSearchResultPage(), searchResults);
        LayoutUtils.put("h_search_vas_displayed_282", listingDetails.getNumberOfVasListingsVisible(), searchResults);
        LayoutUtils.put("h_search_filter_available_from_069", listingDetails.getSelectedAvailableDate(), searchResults);
        LayoutUtils.put("h_sf_cubature_from_350", listingDetails.getSelectedCubageFrom(), searchResults);
        LayoutUtils.put("h_sf_cubature_to_351", listingDetails.getSelectedCubageTo(), searchResults);
        LayoutUtils.put("h_sf_facilities_petsallowed_357", listingDetails.getSelectedArePetsAllowed(), searchResults);
        LayoutUtils.put("h_sf_facilities_hasbalconyorpatio_356", listingDetails.getSelectedHasBalcony(), searchResults);
        LayoutUtils.put("h_sf_facilities_haselevator_359", listingDetails.getSelectedHasElevator(), searchResults);
        LayoutUtils.put("h_sf_facilities_hasparking_363", listingDetails.getSelectedHasParkingOrGarage(), searchResults);
        LayoutUtils.put("h_sf_facilities_haspool_365", listingDetails.getSelectedHasSwimmingPool(), searchResults);
        LayoutUtils.put("h_sf_facilities_isminergie_358", listingDetails.getSelectedIsMinergie(), searchResults);
        LayoutUtils.put("h_sf_facilities_isnewbuilding_361", listingDetails.getSelectedIsNewBuilding(), searchResults);
        LayoutUtils.put("h_sf_facilities_isoldbuilding_364", listingDetails.getSelectedIsOldBuilding(), searchResults);
        LayoutUtils.put("h_sf_facilities_haswheelchairsaccess_360", listingDetails.getSelectedIsWheelChairAccess(), searchResults);
        LayoutUtils.put("h_sf_livingspace_from_344", listingDetails.getSelectedLivingSpaceFrom(), searchResults);
        LayoutUtils.put("h_sf_livingspace_to_345", listingDetails.getSelectedLivingSpaceTo(), searchResults);
        LayoutUtils.put("h_sf_radius_354", listingDetails.getSelectedRadius(), searchResults);
        LayoutUtils.put("h_sf_lotsizefrom_346", listingDetails.getSelectedLotSizeFrom(), searchResults);
        LayoutUtils.put("h_sf_lotsizeto_347", listingDetails.getSelectedLotSizeTo(), searchResults);
        LayoutUtils.put("h_sf_price_from_340", listingDetails.getSelectedMonthlyRentFrom(), searchResults);
        LayoutUtils.put("h_sf_price_to_341", listingDetails.getSelectedMonthlyRentTo(), searchResults);
        LayoutUtils.put("h_sf_rooms_from_342", listingDetails.getSelectedRoomsFrom(), searchResults);
        LayoutUtils.put("h_sf_rooms_to_343", listingDetails.getSelectedRoomsTo(), searchResults);
        LayoutUtils.put("h_sf_buildyear_from_352", listingDetails.getSelectedYearBuiltFrom(), searchResults);
        LayoutUtils.put("h_sf_buildyear_to_353", listingDetails.getSelectedYearBuiltTo(), searchResults);
        // Listing ids are written only when nullIfEmpty returns a non-null list; otherwise no
        // h_srp_items_loaded keys appear in the map.
        List amenities = ListUtilsKt.nullIfEmpty(listingDetails.getListingIdsDisplayed());
        if (amenities != null) {
            Iterable amenities2 = amenities;
            // split the items into chunks of at most 100
            ArrayList chunks;
            if (amenities2 instanceof RandomAccess && amenities2 instanceof List) {
                List items = (List) amenities2;
                int size = items.size();
                // Capacity is the ceiling of size/100: for 250 ids, 250/100 = 2, plus 1 for the
                // remainder of 50, gives 3 chunks.
                chunks = new ArrayList<>(size / 100 + (size % 100 == 0 ? 0 : 1));
                // The start >= 0 test ends the loop if start += 100 wraps past Integer.MAX_VALUE;
                // for 250 ids, start takes 0, 100 and 200.
                for (int start = 0; start >= 0 && start < size; start += 100) {
                    // Every chunk before the last is capped at 100, and the last takes what
                    // remains: at start 200 of 250 ids, chunkSize is 50.
                    int chunkSize = size - start;
                    if (100 <= chunkSize) {
                        chunkSize = 100;
                    }
                    ArrayList chunk = new ArrayList<>(chunkSize);
                    for (int index = 0; index < chunkSize; index++) {
                        chunk.add(items.get(index + start));
                    }
                    chunks.add(chunk);
                }
            } else {
                // Lists without random access are split by Kotlin's chunked into the same 100-item
                // windows; an empty source yields no chunks at all.
                chunks = new ArrayList<>();
                Iterator source = amenities2.iterator();
                Iterator windows;
                if (!source.hasNext()) {
                    windows = EmptyIterator.INSTANCE;
                } else {
                    windows = CollectionsKt.chunked(amenities2, 100).iterator();
                }
                while (windows.hasNext()) {
                    chunks.add((List) windows.next());
                }
            }
            int i = 0;
            // Only the first three chunks are kept, so at most 300 ids are reported; with 450 ids,
            // the last 150 are dropped.
            Iterable iterable = (Iterable) CollectionsKt.take(chunks, 3);
            Iterator iterator = iterable.iterator();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            while (iterator.hasNext()) {
                // A limit of -1 means joinToString never truncates, so the "..." marker is never
                // appended; each chunk becomes one comma-separated string.
                arrayList.add(CollectionsKt.joinToString((Iterable) iterator.next(), ",", "", "", -1, "...", null));
            }
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                // Keys are numbered from 1: the first chunk goes to h_srp_items_loaded_078p1 and
                // the third to h_srp_items_loaded_078p3.
                int i2 = i + 1;
                // Follows Kotlin's indexed-iteration pattern, raising through throwIndexOverflow
                // if the counter ever wrapped negative.
                if (i >= 0) {
                    String loadedItems = (String) next;
                    LayoutUtils.put("h_srp_items_loaded_078p" + i2, loadedItems, searchResults);
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        // The builder is turned into the returned map, and Kotlin's MapBuilder rejects further
        // puts after build.
        return MapsKt.build(searchResults);
    }

    /**
     * Filter-open events always get the same three values; the label is the SRP source object
     * rather than a string literal.
     */
    private static Map buildOpenFilter(SearchResultsEvent.OpenFilter openFilter) {
        MapBuilder openFilter2 = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "search_bar_interaction", openFilter2);
        LayoutUtils.put("h_event_action_007", "openFilter", openFilter2);
        LayoutUtils.put("h_event_label_008", ScreenSource.SrpSource.INSTANCE, openFilter2);
        return MapsKt.build(openFilter2);
    }

    /**
     * Only the label varies, carrying searchSortedDetails from the event.
     */
    private static Map buildApplySort(SearchResultsEvent.ApplySort applySort) {
        MapBuilder applySort2 = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "sort_search", applySort2);
        LayoutUtils.put("h_event_action_007", "sort", applySort2);
        LayoutUtils.put("h_event_label_008", applySort.searchSortedDetails, applySort2);
        return MapsKt.build(applySort2);
    }

    /**
     * Opening the sort menu records category and action only, with no label key.
     */
    private static Map buildOpenSort(SearchResultsEvent.OpenSort openSort) {
        MapBuilder openSort2 = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "sort_search", openSort2);
        LayoutUtils.put("h_event_action_007", "open_sort_search", openSort2);
        return MapsKt.build(openSort2);
    }

    /**
     * Writes the listing id twice, as event label and as clicked item id, and adds position,
     * lister id, sorting score and vas from the event. The list name is fixed to the results
     * screen.
     */
    private static Map buildClickThrough(ClickThroughTrackingEvent clickThroughTrackingEvent) {
        MapBuilder clickThrough = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "search_clickthrough", clickThrough);
        LayoutUtils.put("h_event_action_007", ScreenSource.SrpSource.INSTANCE, clickThrough);
        LayoutUtils.put("h_event_label_008", clickThroughTrackingEvent.listingId, clickThrough);
        LayoutUtils.put("h_position_on_list_overall_283", clickThroughTrackingEvent.position, clickThrough);
        LayoutUtils.put("h_listing_lister_id_154", clickThroughTrackingEvent.listerId, clickThrough);
        LayoutUtils.put("h_listing_sorting_score_126", clickThroughTrackingEvent.sortingScore, clickThrough);
        LayoutUtils.put("h_list_item_clicked_id_085", clickThroughTrackingEvent.listingId, clickThrough);
        LayoutUtils.put("h_list_name_086", SearchResultsScreen.Results.INSTANCE, clickThrough);
        LayoutUtils.put("h_list_item_vas_090", clickThroughTrackingEvent.vas, clickThrough);
        return MapsKt.build(clickThrough);
    }

    /**
     * The label is filled in by TrackingParams.putShowOnMapLabel rather than by a literal here.
     */
    private static Map buildShowOnMap(SearchResultsEvent.SearchShowOnMap searchShowOnMap) {
        MapBuilder showOnMap = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "srp_interaction", showOnMap);
        LayoutUtils.put("h_event_action_007", "openMap", showOnMap);
        TrackingParams.putShowOnMapLabel(showOnMap);
        return MapsKt.build(showOnMap);
    }

    /**
     * Records a toggle to the map view; only the map type comes from the event.
     */
    private static Map buildSwitchToMap(SearchResultsEvent.SwitchToMap switchToMap) {
        MapBuilder switchToMap2 = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "search_map_toggle", switchToMap2);
        LayoutUtils.put("h_event_action_007", "toggleMap", switchToMap2);
        LayoutUtils.put("h_event_label_008", "toMap", switchToMap2);
        LayoutUtils.put("h_map_type_045", switchToMap.mapType, switchToMap2);
        return MapsKt.build(switchToMap2);
    }

    /**
     * List type is always MapMode here, unlike the screen-view builder, which copies the list type
     * from the event.
     */
    private static Map buildMapPinClick(SearchResultsEvent.MapPinClick mapPinClick) {
        MapBuilder pinClick = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "search_pin_click", pinClick);
        LayoutUtils.put("h_event_action_007", "openPdpOverlay", pinClick);
        LayoutUtils.put("h_event_label_008", "map_pin", pinClick);
        LayoutUtils.put("h_map_type_045", mapPinClick.mapType, pinClick);
        LayoutUtils.put("h_map_zoom_level_241", mapPinClick.mapZoomLevel, pinClick);
        LayoutUtils.put("h_list_item_clicked_id_085", mapPinClick.listingId, pinClick);
        LayoutUtils.put("h_list_type_111", ViewMode.MapMode.INSTANCE, pinClick);
        LayoutUtils.put("h_list_item_vas_090", mapPinClick.listingVas, pinClick);
        return MapsKt.build(pinClick);
    }

    /**
     * Uses the same category, action and label pattern as buildClickThrough, so both are recorded
     * as search click-throughs. It adds map type, zoom, a MapMode list type and the mapOverlay
     * interaction element, and has no position or sorting score.
     */
    private static Map buildMapPinClickThrough(SearchResultsEvent.MapPinClickThrough mapPinClickThrough) {
        MapBuilder pinClickThrough = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "search_clickthrough", pinClickThrough);
        LayoutUtils.put("h_event_action_007", ScreenSource.SrpSource.INSTANCE, pinClickThrough);
        LayoutUtils.put("h_event_label_008", mapPinClickThrough.listingId, pinClickThrough);
        LayoutUtils.put("h_map_type_045", mapPinClickThrough.mapType, pinClickThrough);
        LayoutUtils.put("h_map_zoom_level_241", mapPinClickThrough.mapZoomLevel, pinClickThrough);
        LayoutUtils.put("h_list_item_clicked_id_085", mapPinClickThrough.listingId, pinClickThrough);
        LayoutUtils.put("h_list_type_111", ViewMode.MapMode.INSTANCE, pinClickThrough);
        LayoutUtils.put("h_list_item_vas_090", mapPinClickThrough.listingVas, pinClickThrough);
        LayoutUtils.put("h_interaction_element_055", "mapOverlay", pinClickThrough);
        return MapsKt.build(pinClickThrough);
    }

    /**
     * Writes fixed values only, and the package is always recorded as free.
     */
    private static Map buildCreateSearchAlert() {
        MapBuilder createSearchAlert = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "search_save_success", createSearchAlert);
        LayoutUtils.put("h_event_action_007", "createSearchSubscription", createSearchAlert);
        LayoutUtils.put("h_event_label_008", "success", createSearchAlert);
        LayoutUtils.put("h_search_alert_package_172", "free", createSearchAlert);
        return MapsKt.build(createSearchAlert);
    }

    /**
     * The subscription id from the event is the only variable value, and the label is the literal
     * string undefined.
     */
    private static Map buildSearchAlertCreated(SearchResultsEvent.SearchAlertCreated searchAlertCreated) {
        MapBuilder searchAlertCreated2 = new MapBuilder<>();
        LayoutUtils.put("h_event_category_006", "mySearchAlerts_dashboard", searchAlertCreated2);
        LayoutUtils.put("h_event_action_007", "activateAlert", searchAlertCreated2);
        LayoutUtils.put("h_event_label_008", "undefined", searchAlertCreated2);
        LayoutUtils.put("h_subscription_id_searchalert_030", searchAlertCreated.subscriptionIdSearchAlert, searchAlertCreated2);
        return MapsKt.build(searchAlertCreated2);
    }
}
