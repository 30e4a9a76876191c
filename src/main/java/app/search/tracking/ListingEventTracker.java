/*
 * Builds tracking parameters for favourites events and hands each result, with the event and a
 * ListingEventMapperLambda, to EventDispatcher.dispatch. The event's concrete type picks the
 * parameter set: add/remove events go through FavouriteEventMapper, the screen view through the
 * static screen-parameter builder, and the two click-throughs get fixed category and action values
 * built inline. The same static builder is also reached through the lambda, so screen-level values
 * come from one place.
 */
package app.search.tracking;

import java.util.Map;

import app.layout.LayoutUtils;
import trackingparams.TrackingParams;

import app.listing.options.SavedSection;
import app.listing.options.ScreenParent;
import app.listing.options.ScreenSource;
import app.listing.options.TrackingEvent;
import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

public final class ListingEventTracker implements EventDispatcher<TrackingEvent2.FavouritesEvent> {
    /**
     * Screen-level parameters: the contacted, total and removed counts, content language and
     * referral URL come from the parent, while context Favourites and page type SearchSource are
     * fixed.
     */
    public static Map buildListingParameters(ScreenParent.FavouritesScreenParent listingScreenParent) {
        MapBuilder parameterMap = new MapBuilder<>();
        LayoutUtils.put("h_contacted_listings_290", listingScreenParent.getNumberOfContactedItems(), parameterMap);
        TrackingParams.putContentLanguage(parameterMap, listingScreenParent.getContentLanguage());
        TrackingParams.putContext(parameterMap, SavedSection.Favourites.INSTANCE);
        TrackingParams.putReferralUrl(parameterMap, listingScreenParent.getCompleteReferralUrl());
        TrackingParams.putPageType(parameterMap, ScreenSource.SearchSource.INSTANCE);
        LayoutUtils.put("h_list_items_total_284", listingScreenParent.getNumberOfTotalItems(), parameterMap);
        LayoutUtils.put("h_removed_listings_291", listingScreenParent.getNumberOfRemovedListings(), parameterMap);
        return MapsKt.build(parameterMap);
    }

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.FavouritesEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        return buildParameters((TrackingEvent2.FavouritesEvent) trackingEvent2);
    }

    public final Object buildParameters(TrackingEvent2.FavouritesEvent favouritesEvent) {
        Map eventParameters;
        // TrackingEvent is tested first, so any favourites event that is also a TrackingEvent goes
        // to FavouriteEventMapper before the other cases are considered.
        if (favouritesEvent instanceof TrackingEvent) {
            eventParameters = FavouriteEventMapper.buildFavouriteParameters((TrackingEvent) favouritesEvent);
        } else if (favouritesEvent instanceof TrackingEvent2.FavouritesEvent.FavouritesScreenView) {
            // The screen view is cast to FavouritesScreenParent, so that event type has to
            // implement it or this throws ClassCastException.
            eventParameters = buildListingParameters((ScreenParent.FavouritesScreenParent) favouritesEvent);
        } else if (favouritesEvent instanceof TrackingEvent2.FavouritesEvent.FavouritesClickThroughPdp) {
            TrackingEvent2.FavouritesEvent.FavouritesClickThroughPdp favouritesClickThroughPdp = (TrackingEvent2.FavouritesEvent.FavouritesClickThroughPdp) favouritesEvent;
            MapBuilder parameterMap = new MapBuilder<>();
            LayoutUtils.put("h_event_category_006", "favourites_clickthrough_favourites", parameterMap);
            LayoutUtils.put("h_event_action_007", "favourites_goToPDP", parameterMap);
            // The listing id fills both the label and the clicked-item key.
            LayoutUtils.put("h_event_label_008", favouritesClickThroughPdp.listingId, parameterMap);
            LayoutUtils.put("h_list_item_clicked_id_085", favouritesClickThroughPdp.listingId, parameterMap);
            LayoutUtils.put("h_position_on_list_overall_283", favouritesClickThroughPdp.positionOnListOverall, parameterMap);
            eventParameters = MapsKt.build(parameterMap);
        } else {
            // A subtype not covered above throws NoWhenBranchMatchedException instead of being
            // sent without parameters.
            if (!(favouritesEvent instanceof TrackingEvent2.FavouritesEvent.FavouritesClickThroughFilter)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            TrackingEvent2.FavouritesEvent.FavouritesClickThroughFilter favouritesClickThroughFilter = (TrackingEvent2.FavouritesEvent.FavouritesClickThroughFilter) favouritesEvent;
            MapBuilder parameterMap2 = new MapBuilder<>();
            LayoutUtils.put("h_event_category_006", "search_bar_interaction", parameterMap2);
            LayoutUtils.put("h_event_action_007", "openFilter", parameterMap2);
            // The label is the FavouritesSource object itself, not a string.
            LayoutUtils.put("h_event_label_008", ScreenSource.FavouritesSource.INSTANCE, parameterMap2);
            eventParameters = MapsKt.build(parameterMap2);
        }
        return dispatch(eventParameters, favouritesEvent, new ListingEventMapperLambda(this));
    }
}
