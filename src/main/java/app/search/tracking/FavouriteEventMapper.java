/*
 * Turns a favourites tracking event into a read-only parameter map. The event source is always the
 * label, and the rest depends on the subtype. An event with details is recorded as an add, with
 * list position, lister, sorting score, sorted details and value-added items. An event with only a
 * listing is recorded as a removal with its listing id.
 */
package app.search.tracking;

import java.util.Map;

import app.layout.LayoutUtils;

import app.listing.options.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

public final class FavouriteEventMapper {
    public static Map<String, Object> buildFavouriteParameters(TrackingEvent favouritesEvent) {
        Intrinsics.checkNotNullParameter(favouritesEvent, "parameter");
        MapBuilder parameterMap = new MapBuilder<>();
        LayoutUtils.put("h_event_label_008", favouritesEvent.getSource(), parameterMap);
        // Any other TrackingEvent subtype matches neither branch, so the map holds only the label.
        if (favouritesEvent instanceof TrackingEvent.TrackingEventWithDetails) {
            LayoutUtils.put("h_event_action_007", "addToFavourites", parameterMap);
            LayoutUtils.put("h_event_category_006", "favourites_add", parameterMap);
            TrackingEvent.TrackingEventWithDetails trackingEventWithDetails = (TrackingEvent.TrackingEventWithDetails) favouritesEvent;
            LayoutUtils.put("h_position_on_list_overall_283", trackingEventWithDetails.getPosition2(), parameterMap);
            LayoutUtils.put("h_listing_lister_id_154", trackingEventWithDetails.getListerId(), parameterMap);
            LayoutUtils.put("h_listing_sorting_score_126", trackingEventWithDetails.getSortingScore(), parameterMap);
            LayoutUtils.put("h_search_sorted_details_073", trackingEventWithDetails.getSortedDetails(), parameterMap);
            LayoutUtils.put("h_list_item_vas_090", trackingEventWithDetails.getListingVas(), parameterMap);
        } else if (favouritesEvent instanceof TrackingEvent.TrackingEventWithListing) {
            LayoutUtils.put("h_event_action_007", "favourites_remove", parameterMap);
            LayoutUtils.put("h_event_category_006", "favourites_remove", parameterMap);
            LayoutUtils.put("h_list_item_clicked_id_085", ((TrackingEvent.TrackingEventWithListing) favouritesEvent).getListingId(), parameterMap);
        }
        // build finishes the builder, so callers get a map they cannot modify.
        return MapsKt.build(parameterMap);
    }
}
