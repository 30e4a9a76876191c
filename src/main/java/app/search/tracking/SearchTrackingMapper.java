package app.search.tracking;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import analytics.TrackingMaps;
import app.listing.options.ClickThroughTrackingEvent;
import app.listing.options.ScreenParent.ListingDetails;
import app.listing.options.ScreenSource;
import app.listing.options.SearchResultsScreen;
import app.listing.options.TrackingEvent;
import app.listing.options.TrackingEvent2;
import app.listing.options.TrackingEvent2.SearchResultsEvent;
import app.listing.options.ViewMode;
import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;
import app.util.ListUtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyIterator;
import pw.i0_2;
import pw.n0_2;
import pw.x_2;
import map.c_2;
import tracking.TrackingParams;

/**
 * Turns search-results tracking events into parameter maps and passes them to EventDispatchers.
 * Every build method fills a new map, so no state is shared between events.
 */
public final class SearchTrackingMapper implements EventDispatchers<SearchResultsEvent> {

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation continuation) {
        // The cast throws ClassCastException for any event that is not a SearchResultsEvent, so
        // only that type may be routed here. The continuation is not used.
        SearchResultsEvent searchResultsEvent = (SearchResultsEvent) trackingEvent2;
        return mapEvent(searchResultsEvent);
    }

    /**
     * Picks the builder by runtime type, and branch order matters. The TrackingEvent check runs
     * first, so an event that is also a TrackingEvent always goes to FavouriteEventMapper, even if
     * it would match a later branch.
     */
    public final Object mapEvent(SearchResultsEvent trackingEvent2) {
        c_2 map;
        if (trackingEvent2 instanceof TrackingEvent) {
            map = FavouriteEventMapper.buildFavouriteParameters((TrackingEvent) trackingEvent2);
        } else if (trackingEvent2 instanceof SearchResultsEvent.SearchResultsScreenView) {
            // The screen-view event is read through ListingDetails. The cast fails with
            // ClassCastException if the event does not implement it.
            map = buildSearchResultsParams((ListingDetails) trackingEvent2);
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
            // Every value for this event is a constant, so the event object itself is not passed
            // in.
            map = buildCreateSearchAlert();
        } else if (trackingEvent2 instanceof SearchResultsEvent.SearchAlertCreated) {
            map = buildSearchAlertCreated((SearchResultsEvent.SearchAlertCreated) trackingEvent2);
        } else {
            // Any subtype not listed above lands here, so a new SearchResultsEvent subtype needs
            // its own branch.
            throw new NoWhenBranchMatchedException();
        }
        // The event itself goes along with its map, together with a callback bound to this mapper.
        return EventDispatchers.Companion.createEvents(map, trackingEvent2, new SearchTrackingCallback(this));
    }

    /**
     * Builds the screen-view parameters. Each putIfAbsentNonNull call copies one getter into one
     * fixed key. The amenities come last, spread over numbered keys.
     */
    public static c_2 buildSearchResultsParams(ListingDetails listingDetails) {
        c_2 searchResults = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_number_of_search_terms_entered_278", listingDetails.getSize(), searchResults);
        TrackingParams.putSource(searchResults, ScreenSource.SrpSource.INSTANCE);
        TrackingParams.putImages(searchResults, listingDetails.getImages());
        TrackingMaps.putIfAbsentNonNull("h_search_results_total_280", listingDetails.getQuantity(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_list_type_111", listingDetails.getLabelInfo(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_search_sorted_details_073", listingDetails.getCurrency(), searchResults);
        TrackingParams.putTitle(searchResults, listingDetails.getTitle());
        TrackingMaps.putIfAbsentNonNull("h_subscription_id_searchalert_030", listingDetails.getDescriptionText(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_list_name_086", SearchResultsScreen.Results.INSTANCE, searchResults);
        TrackingParams.putNavTarget(searchResults, listingDetails.getNavTarget());
        TrackingMaps.putIfAbsentNonNull("h_search_vas_total_281", listingDetails.getIndex(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_search_results_pages_all_287", listingDetails.getRooms(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_search_offer_type_083", listingDetails.getFooter(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_search_results_page_current_288", listingDetails.getCurrentPage(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_search_results_page_size_289", listingDetails.getPageSize(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_search_vas_displayed_282", listingDetails.getPages(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_search_filter_available_from_069", listingDetails.getRegion(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_cubature_from_350", listingDetails.getDiscount(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_cubature_to_351", listingDetails.getDistance(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_petsallowed_357", listingDetails.isActive(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_hasbalconyorpatio_356", listingDetails.isHidden(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_haselevator_359", listingDetails.isNew(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_hasparking_363", listingDetails.isSold(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_haspool_365", listingDetails.isPremium(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_isminergie_358", listingDetails.isVerified(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_isnewbuilding_361", listingDetails.isSaved(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_isoldbuilding_364", listingDetails.isPromoted(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_facilities_haswheelchairsaccess_360", listingDetails.isAvailable(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_livingspace_from_344", listingDetails.getHeight(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_livingspace_to_345", listingDetails.getPriceMin(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_radius_354", listingDetails.getOffset(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_lotsizefrom_346", listingDetails.getScore(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_lotsizeto_347", listingDetails.getPriceMax(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_price_from_340", listingDetails.getRadius(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_price_to_341", listingDetails.getWeight(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_rooms_from_342", listingDetails.getLatitude(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_rooms_to_343", listingDetails.getRating(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_buildyear_from_352", listingDetails.getCreatedAt(), searchResults);
        TrackingMaps.putIfAbsentNonNull("h_sf_buildyear_to_353", listingDetails.getTimestamp(), searchResults);
        // When nullIfEmpty returns null, the whole block is skipped and no item keys are written.
        List amenities = ListUtilsKt.nullIfEmpty(listingDetails.getAmenities());
        if (amenities != null) {
            Iterable amenities2 = amenities;
            // split the items into chunks of at most 100
            ArrayList chunks;
            // A random-access list is sliced by index, where get is cheap. Any other Iterable is
            // walked once by its iterator in the else branch.
            if (amenities2 instanceof RandomAccess && amenities2 instanceof List) {
                List items = (List) amenities2;
                int size = items.size();
                // Capacity is the chunk count rounded up. For example, 250 items need 2 + 1 = 3
                // chunks (100, 100, 50), while 200 items need exactly 2.
                chunks = new ArrayList<>(size / 100 + (size % 100 == 0 ? 0 : 1));
                // The start >= 0 test ends the loop if start += 100 overflows int and wraps
                // negative.
                for (int start = 0; start >= 0 && start < size; start += 100) {
                    // The last chunk takes only what remains. With 250 items, start 200 leaves 50.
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
                // Chunks are only appended here, so their order follows the iteration order of the
                // source.
                chunks = new ArrayList<>();
                Iterator source = amenities2.iterator();
                Iterator windows;
                // An empty source yields no windows, which leaves chunks empty.
                if (!source.hasNext()) {
                    windows = EmptyIterator.INSTANCE;
                } else {
                    n0_2 windowBlock = new n0_2(100, 100, source, false, true, null);
                    tz.i_2 windowIterator = new tz.i_2<>();
                    windowIterator.c = q2.c_2.b(windowIterator, windowIterator, windowBlock);
                    windows = windowIterator;
                }
                while (windows.hasNext()) {
                    chunks.add((List) windows.next());
                }
            }
            // i counts the strings already written and supplies each one's 1-based key suffix.
            int i = 0;
            Iterable iterable = (Iterable) x_2.o0(chunks, 3);
            Iterator iterator = iterable.iterator();
            ArrayList arrayList = new ArrayList(pw.r_2.v(iterable, 10));
            while (iterator.hasNext()) {
                // Each chunk becomes one String, with "," passed to the call.
                arrayList.add(x_2.V((Iterable) iterator.next(), ",", null, null, null, 62));
            }
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                int i2 = i + 1;
                if (i >= 0) {
                    String loadedItems = (String) next;
                    // The suffix is 1-based. The first string is stored under
                    // "h_srp_items_loaded_078p1" and the second under "h_srp_items_loaded_078p2".
                    TrackingMaps.putIfAbsentNonNull("h_srp_items_loaded_078p" + i2, loadedItems, searchResults);
                    i = i2;
                } else {
                    hg.a_2.t();
                    throw null;
                }
            }
        }
        return i0_2.d0(searchResults);
    }

    /**
     * The label is always the SRP source; the event's own fields are not read.
     */
    private static c_2 buildOpenFilter(SearchResultsEvent.OpenFilter openFilter) {
        c_2 openFilter2 = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "search_bar_interaction", openFilter2);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", "openFilter", openFilter2);
        TrackingMaps.putIfAbsentNonNull("h_event_label_008", ScreenSource.SrpSource.INSTANCE, openFilter2);
        return i0_2.d0(openFilter2);
    }

    private static c_2 buildApplySort(SearchResultsEvent.ApplySort applySort) {
        c_2 applySort2 = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "sort_search", applySort2);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", "sort", applySort2);
        // The chosen sort detail is the label, so the label is skipped when the value is null.
        TrackingMaps.putIfAbsentNonNull("h_event_label_008", applySort.searchSortedDetails, applySort2);
        return i0_2.d0(applySort2);
    }

    /**
     * Shares the "sort_search" category with applying a sort; only the action tells the two apart.
     */
    private static c_2 buildOpenSort(SearchResultsEvent.OpenSort openSort) {
        c_2 openSort2 = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "sort_search", openSort2);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", "open_sort_search", openSort2);
        return i0_2.d0(openSort2);
    }

    private static c_2 buildClickThrough(ClickThroughTrackingEvent clickThroughTrackingEvent) {
        c_2 clickThrough = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "search_clickthrough", clickThrough);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", ScreenSource.SrpSource.INSTANCE, clickThrough);
        // The listing id is written twice, as the event label and as the clicked-item id under
        // "h_list_item_clicked_id_085".
        TrackingMaps.putIfAbsentNonNull("h_event_label_008", clickThroughTrackingEvent.listingId, clickThrough);
        TrackingMaps.putIfAbsentNonNull("h_position_on_list_overall_283", clickThroughTrackingEvent.position, clickThrough);
        TrackingMaps.putIfAbsentNonNull("h_listing_lister_id_154", clickThroughTrackingEvent.listerId, clickThrough);
        TrackingMaps.putIfAbsentNonNull("h_listing_sorting_score_126", clickThroughTrackingEvent.sortingScore, clickThrough);
        TrackingMaps.putIfAbsentNonNull("h_list_item_clicked_id_085", clickThroughTrackingEvent.listingId, clickThrough);
        // The list name is always Results, matching the value set on the screen-view map.
        TrackingMaps.putIfAbsentNonNull("h_list_name_086", SearchResultsScreen.Results.INSTANCE, clickThrough);
        TrackingMaps.putIfAbsentNonNull("h_list_item_vas_090", clickThroughTrackingEvent.vas, clickThrough);
        return i0_2.d0(clickThrough);
    }

    private static c_2 buildShowOnMap(SearchResultsEvent.SearchShowOnMap searchShowOnMap) {
        c_2 showOnMap = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "srp_interaction", showOnMap);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", "openMap", showOnMap);
        // putDefaults runs after the category and action are already in the map.
        TrackingParams.putDefaults(showOnMap);
        return i0_2.d0(showOnMap);
    }

    private static c_2 buildSwitchToMap(SearchResultsEvent.SwitchToMap switchToMap) {
        c_2 switchToMap2 = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "search_map_toggle", switchToMap2);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", "toggleMap", switchToMap2);
        TrackingMaps.putIfAbsentNonNull("h_event_label_008", "toMap", switchToMap2);
        // Only the map type varies; category, action and label are fixed for this event.
        TrackingMaps.putIfAbsentNonNull("h_map_type_045", switchToMap.mapType, switchToMap2);
        return i0_2.d0(switchToMap2);
    }

    private static c_2 buildMapPinClick(SearchResultsEvent.MapPinClick mapPinClick) {
        c_2 pinClick = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "search_pin_click", pinClick);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", "openPdpOverlay", pinClick);
        TrackingMaps.putIfAbsentNonNull("h_event_label_008", "map_pin", pinClick);
        TrackingMaps.putIfAbsentNonNull("h_map_type_045", mapPinClick.mapType, pinClick);
        TrackingMaps.putIfAbsentNonNull("h_map_zoom_level_241", mapPinClick.mapZoomLevel, pinClick);
        TrackingMaps.putIfAbsentNonNull("h_list_item_clicked_id_085", mapPinClick.listingId, pinClick);
        // For pin clicks the list type is always MapMode, whatever the screen-view event reported.
        TrackingMaps.putIfAbsentNonNull("h_list_type_111", ViewMode.MapMode.INSTANCE, pinClick);
        TrackingMaps.putIfAbsentNonNull("h_list_item_vas_090", mapPinClick.listingVas, pinClick);
        return i0_2.d0(pinClick);
    }

    /**
     * Uses the same category and action as a list click-through, so the map type, zoom level and
     * "mapOverlay" element are what set it apart.
     */
    private static c_2 buildMapPinClickThrough(SearchResultsEvent.MapPinClickThrough mapPinClickThrough) {
        c_2 pinClickThrough = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "search_clickthrough", pinClickThrough);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", ScreenSource.SrpSource.INSTANCE, pinClickThrough);
        TrackingMaps.putIfAbsentNonNull("h_event_label_008", mapPinClickThrough.listingId, pinClickThrough);
        TrackingMaps.putIfAbsentNonNull("h_map_type_045", mapPinClickThrough.mapType, pinClickThrough);
        TrackingMaps.putIfAbsentNonNull("h_map_zoom_level_241", mapPinClickThrough.mapZoomLevel, pinClickThrough);
        TrackingMaps.putIfAbsentNonNull("h_list_item_clicked_id_085", mapPinClickThrough.listingId, pinClickThrough);
        TrackingMaps.putIfAbsentNonNull("h_list_type_111", ViewMode.MapMode.INSTANCE, pinClickThrough);
        TrackingMaps.putIfAbsentNonNull("h_list_item_vas_090", mapPinClickThrough.listingVas, pinClickThrough);
        TrackingMaps.putIfAbsentNonNull("h_interaction_element_055", "mapOverlay", pinClickThrough);
        return i0_2.d0(pinClickThrough);
    }

    private static c_2 buildCreateSearchAlert() {
        c_2 createSearchAlert = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "search_save_success", createSearchAlert);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", "createSearchSubscription", createSearchAlert);
        TrackingMaps.putIfAbsentNonNull("h_event_label_008", "success", createSearchAlert);
        // The package is always recorded as "free" for this event.
        TrackingMaps.putIfAbsentNonNull("h_search_alert_package_172", "free", createSearchAlert);
        return i0_2.d0(createSearchAlert);
    }

    private static c_2 buildSearchAlertCreated(SearchResultsEvent.SearchAlertCreated searchAlertCreated) {
        c_2 searchAlertCreated2 = new c_2<>();
        TrackingMaps.putIfAbsentNonNull("h_event_category_006", "mySearchAlerts_dashboard", searchAlertCreated2);
        TrackingMaps.putIfAbsentNonNull("h_event_action_007", "activateAlert", searchAlertCreated2);
        // The label is the literal string "undefined", not a missing value, so the key is always
        // written.
        TrackingMaps.putIfAbsentNonNull("h_event_label_008", "undefined", searchAlertCreated2);
        TrackingMaps.putIfAbsentNonNull("h_subscription_id_searchalert_030", searchAlertCreated.subscriptionIdSearchAlert, searchAlertCreated2);
        return i0_2.d0(searchAlertCreated2);
    }
}
