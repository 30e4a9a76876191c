/*
 * Routes each TrackingEvent2 to one of six trackers by the event's interface type, in Kotlin
 * suspend style, returning either COROUTINE_SUSPENDED or Unit. Each tracker sits inside a delegate
 * object built in the constructor and is read through the delegate's tracker field on every call.
 * Branches are tested in a fixed order and the first match wins, so an event that implements two
 * of these interfaces reaches only the earlier tracker. An event that matches none is dropped and
 * Unit is returned.
 */
package app.listing.options;

import app.tracking2.EventDispatcher;

import kotlin.Unit;

import app.search.tracking.ListingEventTracker;
import app.search.tracking.ListingTrackerDelegate;
import app.search.tracking.LocationEventTracker;
import app.search.tracking.LocationTrackerDelegate;
import app.search.tracking.PdpFirebaseTracker;
import app.search.tracking.SearchAlertEventTracker;
import app.search.tracking.SearchAlertTrackerDelegate;
import app.search.tracking.SearchFilterEventTracker;
import app.search.tracking.SearchFilterTrackerDelegate;
import app.search.tracking.SearchTrackingDelegate;
import app.search.tracking.SearchTrackingMapper;
import app.search.tracking.ShareTrackerDelegate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchEventProcessor {
    /**
     * When true, track returns Unit at once and no tracker sees the event. Both constructors leave
     * it false.
     */
    public final boolean enabled;
    /**
     * Serves the SearchResultsEvent branch of track.
     */
    public final SearchTrackingDelegate searchAlertsTracker;
    /**
     * Serves the PdpEvent branch of track.
     */
    public final ShareTrackerDelegate favouritesTracker;
    /**
     * Serves the SearchSubmitEvent branch of track.
     */
    public final SearchFilterTrackerDelegate pdpTracker;
    /**
     * Serves the FavouritesEvent branch of track.
     */
    public final ListingTrackerDelegate clickThroughTracker;
    /**
     * Serves the SearchBarEvent branch of track.
     */
    public final LocationTrackerDelegate filterTracker;
    /**
     * Serves the MsaDashboardEvent branch of track.
     */
    public final SearchAlertTrackerDelegate srpTracker;

    public SearchEventProcessor() {
        this(0);
    }

    /**
     * Builds a new delegate for each branch every time a processor is constructed.
     */
    public SearchEventProcessor(int i) {
        this.enabled = false;
        this.searchAlertsTracker = new SearchTrackingDelegate();
        this.favouritesTracker = new ShareTrackerDelegate();
        this.pdpTracker = new SearchFilterTrackerDelegate();
        this.clickThroughTracker = new ListingTrackerDelegate();
        this.filterTracker = new LocationTrackerDelegate();
        this.srpTracker = new SearchAlertTrackerDelegate();
    }

    // Routes the event to the tracker matching its kind; suspends if the tracker suspends.
    public final Object track(TrackingEvent2 event, Continuation<? super Unit> continuation) {
        if (this.enabled) {
            return Unit.INSTANCE;
        }
        // ClickThroughTrackingEvent, SrpFavouritesAddEvent and SrpFavouritesRemoveEvent arrive
        // here. A null event fails every instanceof test and falls through to the final Unit.
        if (event instanceof TrackingEvent2.SearchResultsEvent) {
            TrackingEvent2.SearchResultsEvent searchResultsEvent = (TrackingEvent2.SearchResultsEvent) event;
            SearchTrackingMapper tracker = this.searchAlertsTracker.tracker;
            // getClass() throws NullPointerException when the delegate's tracker is null, before
            // dispatch is reached.
            tracker.getClass();
            Object result = tracker.dispatch(searchResultsEvent, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // When dispatch suspends it returns the COROUTINE_SUSPENDED marker, which must be
            // passed back up so the caller waits to be resumed through the continuation. Any other
            // result is replaced by Unit, so a tracker's own return value never reaches the
            // caller. The same pattern repeats in every branch.
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // FavouritesAddEvent and FavouritesRemoveEvent arrive here.
        if (event instanceof TrackingEvent2.PdpEvent) {
            TrackingEvent2.PdpEvent pdpEvent = (TrackingEvent2.PdpEvent) event;
            PdpFirebaseTracker tracker = this.favouritesTracker.tracker;
            tracker.getClass();
            Object result = tracker.dispatch(pdpEvent, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // Checked only after the two branches above, so an event that also implements one of those
        // never reaches this one.
        if (event instanceof TrackingEvent2.SearchSubmitEvent) {
            TrackingEvent2.SearchSubmitEvent searchFilterEvent = (TrackingEvent2.SearchSubmitEvent) event;
            SearchFilterEventTracker tracker = this.pdpTracker.tracker;
            tracker.getClass();
            Object result = tracker.dispatch(searchFilterEvent, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (event instanceof TrackingEvent2.FavouritesEvent) {
            TrackingEvent2.FavouritesEvent listingEvent = (TrackingEvent2.FavouritesEvent) event;
            ListingEventTracker tracker = this.clickThroughTracker.tracker;
            tracker.getClass();
            Object result = tracker.dispatch(listingEvent, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (event instanceof TrackingEvent2.SearchBarEvent) {
            TrackingEvent2.SearchBarEvent locationEvent = (TrackingEvent2.SearchBarEvent) event;
            LocationEventTracker tracker = this.filterTracker.tracker;
            tracker.getClass();
            Object result = tracker.dispatch(locationEvent, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (event instanceof TrackingEvent2.MsaDashboardEvent) {
            TrackingEvent2.MsaDashboardEvent searchAlertEvent = (TrackingEvent2.MsaDashboardEvent) event;
            SearchAlertEventTracker tracker = this.srpTracker.tracker;
            tracker.getClass();
            Object result = tracker.dispatch(searchAlertEvent, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // No branch matched, so the event is ignored without any error.
        return Unit.INSTANCE;
    }
}
