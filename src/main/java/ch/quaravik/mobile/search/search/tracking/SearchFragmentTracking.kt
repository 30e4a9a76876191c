/*
 * Stateless functions, each reporting one search-screen action to AnalyticsTracker with a fixed
 * set of page, element, container and goal values. The actions are drawing a polygon, swiping or
 * tapping map previews, calling by phone, alert dialogs, sorting and searching. Phone calls and
 * searches also notify GtmEventSender after the analytics event is tracked. No state is shared
 * between calls, so they can run in any order.
 */
package ch.quaravik.mobile.search.search.tracking

import analytics.AnalyticsTracker
import ch.quaravik.mobile.alerts.tracking.AlertsPageViews
import ch.quaravik.mobile.leadaction.leadcall.ContactPhoneType
import ch.quaravik.mobile.search.search.list.ResultListSortType
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.AnalyticsEvent.EventAction
import ch.quaravik.mobile.tracking.AnalyticsEvent.EventCategory
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal
import ch.quaravik.mobile.tracking.AnalyticsEvent.OfferType
import ch.quaravik.mobile.tracking.AnalyticsEvent.PageType
import ch.quaravik.mobile.tracking.AnalyticsEvent.SwipeDirection
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import events.GtmEventSender
import events.SearchEvent

object SearchFragmentTracking {

    fun trackDrawPolygon() {
        AnalyticsTracker.track(AnalyticsEvent.Name.INTERACTION) {
            pageType = PageType.SEARCH
            interactionElement = InteractionElement.TAP_BUTTON
            interactionContainer = InteractionContainer.FAB
            interactionGoal = InteractionGoal.DRAW_POLY
        }
    }

    fun trackDetailPreviewCardSwipe(
        swipeDirection: SwipeDirection,
        listingId: String,
        offerType: OfferType?,
    ) {
        AnalyticsTracker.track(AnalyticsEvent.Name.INTERACTION) {
            pageType = PageType.SRP
            // Only LEFT maps to SWIPE_LEFT; every other direction is reported as SWIPE_RIGHT.
            interactionElement =
                if (swipeDirection == SwipeDirection.LEFT) InteractionElement.SWIPE_LEFT else InteractionElement.SWIPE_RIGHT
            interactionContainer = InteractionContainer.RESULTS_MAP
            interactionGoal = InteractionGoal.OPEN_PREVIEW
            this.listingId = listingId
            // Unlike trackMapPinClick, the offer type may be null here and is passed on unchanged.
            this.offerType = offerType
        }
    }

    fun trackMapPinClick(
        listingId: String,
        offerType: OfferType,
    ) {
        AnalyticsTracker.track(AnalyticsEvent.Name.INTERACTION) {
            pageType = PageType.SRP
            interactionElement = InteractionElement.TAP_PIN
            interactionContainer = InteractionContainer.RESULTS_MAP
            interactionGoal = InteractionGoal.OPEN_PREVIEW
            this.listingId = listingId
            this.offerType = offerType
        }
    }

    fun trackPhoneCall(trackingParameters: GtmTrackingParameters) {

        // apply changes the caller's parameters object in place, so after this call it still holds
        // the timestamp, page type, phone type and element set here. The timestamp is the current
        // time in epoch milliseconds.
        AnalyticsTracker.track(AnalyticsEvent.Name.PHONE_CALL, trackingParameters.apply {
            timestamp = System.currentTimeMillis()
            pageType = PageType.SRP
            phoneCallType = ContactPhoneType.AGENCY_PHONE
            interactionElement = InteractionElement.TAP_BUTTON
        })

        // The contact event takes no arguments and is sent only after the analytics event has been
        // tracked.
        GtmEventSender.sendContactTrackingEvent()
    }

    fun trackCreateAlertDialog() {
        AnalyticsTracker.track(AlertsPageViews.CREATE_ALERT_OPEN_DIALOG) {
            pageType = PageType.SRP
            eventAction = EventAction.CLICK
            eventCategory = EventCategory.BUTTON
            // The label reuses the event's own name, so the label matches the event that is sent.
            eventLabel = AlertsPageViews.CREATE_ALERT_OPEN_DIALOG.eventName()
        }
    }

    fun trackCreateAlertResult() {
        AnalyticsTracker.track(AlertsPageViews.ALERT_CREATE_RESULT) {
            pageType = PageType.SRP
            eventAction = EventAction.CLICK
            eventCategory = EventCategory.BUTTON
            eventLabel = AlertsPageViews.ALERT_CREATE_RESULT.eventName()
        }
    }

    fun trackSortingSelection(
        pageType: PageType,
        offerType: OfferType,
        sortOption: ResultListSortType.SortSpec,
    ) {
        AnalyticsTracker.track(AnalyticsEvent.Name.INTERACTION) {
            this.pageType = pageType
            interactionElement = InteractionElement.SELECT_DROPDOWN
            interactionContainer = InteractionContainer.FILTER
            interactionGoal = InteractionGoal.SORT
            this.offerType = offerType
            // The sort option is recorded as its toString output, so any change to that output
            // changes the tracked value.
            searchSorting = sortOption.toString()
        }
    }

    fun trackSearch(init: GtmTrackingParameters.() -> Unit) {
        // Defaults are set before init runs, so init can override pageType or isSearchEvent. The
        // same configured object then goes to AnalyticsTracker, and its category ids and offer
        // type go to GtmEventSender.
        GtmTrackingParameters(pageType = PageType.SEARCH, isSearchEvent = true).apply {
            init()
            AnalyticsTracker.track(AnalyticsEvent.Name.SEARCH, this)
            GtmEventSender.trackSearch(
                SearchEvent(
                    categoryIds,
                    searchFilterOfferType?.value
                )
            )
        }
    }
}
