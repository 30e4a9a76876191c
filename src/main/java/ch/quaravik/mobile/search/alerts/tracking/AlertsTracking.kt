/*
 * Reports user actions on the search results page to analytics, and every event here carries the
 * SRP page type. There are two paths. Some functions call trackEvent with a GtmTrackingParameters
 * object, either one the caller passes in and this code changes in place, or a fresh one that the
 * caller's init lambda adjusts. The others call sendGtmEvent with a block that fills in the
 * fields. Search and phone-call events are also sent to SearchEvents, after the analytics event.
 * The object holds no state of its own.
 */
package ch.quaravik.mobile.search.alerts.tracking

import ch.quaravik.mobile.alerts.tracking.AlertsPageViews
import ch.quaravik.mobile.leadaction.leadcall.ContactPhoneType
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.IEventName
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters

import kc.SearchEvents
import kc.SearchTrackingData

import lc.AnalyticsTracker

/**
 * Tracking events actions
 */
object AlertsTracking {

    /**
     * apply changes the caller's own parameters object and returns that same object, so after this
     * call the caller's instance has its page type set to SRP.
     */
    fun trackClickThrough(gtmTrackingParameters: GtmTrackingParameters) {
        AnalyticsTracker.trackEvent(AnalyticsEvent.Name.CLICK_THROUGH, gtmTrackingParameters.apply { pageType = AnalyticsEvent.PageType.SRP })
    }

    /**
     * This overwrites any page type, phone type and interaction element that the caller already
     * set, and reports every call as a tap on the agency phone button.
     */
    fun trackPhoneCall(trackingParameters: GtmTrackingParameters) {
        AnalyticsTracker.trackEvent(
            eventName = AnalyticsEvent.Name.PHONE_CALL,
            trackingParameters = trackingParameters.apply {
                pageType = AnalyticsEvent.PageType.SRP
                phoneCallType = ContactPhoneType.AGENCY_PHONE
                interactionElement = AnalyticsEvent.InteractionElement.TAP_BUTTON
            }
        )
        // This second event goes out only after the analytics event has been sent, and it takes
        // none of the parameters.
        SearchEvents.sendPhoneCallEvent()
    }

    /**
     * The init block runs after the constructor defaults, so it can still change pageType or
     * isSearchEvent. Whatever filter categories and offer type it leaves behind are reused for the
     * SearchEvents payload. A null offer type gives a null searchOfferType.
     */
    fun trackSearch(init: GtmTrackingParameters.() -> Unit) {
        val parameters = GtmTrackingParameters(pageType = AnalyticsEvent.PageType.SRP, isSearchEvent = true).apply(init)

        AnalyticsTracker.trackEvent(
            eventName = AnalyticsEvent.Name.SEARCH, trackingParameters = parameters
        )

        SearchEvents.sendSearchEvent(
            SearchTrackingData(
                searchCategories = parameters.searchFilterCategories,
                searchOfferType = parameters.searchFilterOfferType?.value
            )
        )
    }

    /**
     * Each call builds a new parameters object, so nothing carries over between scroll events, and
     * init may override the SRP default.
     */
    fun trackScrollList(init: GtmTrackingParameters.() -> Unit) {
        AnalyticsTracker.trackEvent(
            eventName = AnalyticsEvent.Name.SCROLL_LIST, trackingParameters = GtmTrackingParameters(pageType = AnalyticsEvent.PageType.SRP)
                .apply(init)
        )
    }

    fun trackScreenSrp(init: GtmTrackingParameters.() -> Unit) {
        AnalyticsTracker.trackEvent(
            eventName = AnalyticsEvent.Name.SCREEN_SRP, trackingParameters = GtmTrackingParameters(pageType = AnalyticsEvent.PageType.SRP)
                .apply(init)
        )
    }

    /**
     * A null listing id or offer type is passed through unchanged to the shared favourites event.
     */
    fun addToFavourites(listingId: String?, offerType: AnalyticsEvent.OfferType?) {
        trackFavouritesAction(
            goal = AnalyticsEvent.InteractionGoal.ADD_TO_FAVOURITES,
            listingId = listingId,
            offerType = offerType
        )
    }

    fun removeFromFavourites(listingId: String?, offerType: AnalyticsEvent.OfferType?) {
        trackFavouritesAction(
            goal = AnalyticsEvent.InteractionGoal.REMOVE_FROM_FAVOURITES,
            listingId = listingId,
            offerType = offerType
        )
    }

    /**
     * Each of these one-line functions sends a button-click event whose label is the name of its
     * own event.
     */
    fun trackCardMenuClick() = trackClickButton(AlertsPageViews.ALERT_CARD_MENU_CLICK)
    fun trackTopMenuClick() = trackClickButton(AlertsPageViews.ALERT_TOP_MENU_CLICK)
    fun trackSwitchMap() = trackClickButton(AlertsPageViews.ALERT_SWITCH_MAP)
    fun markSeen() = trackClickButton(AlertsPageViews.ALERT_MARK_SEEN)
    fun markUnseen() = trackClickButton(AlertsPageViews.ALERT_MARK_UNSEEN)
    fun markAllSeen() = trackClickButton(AlertsPageViews.ALERT_MARK_ALL_SEEN)
    fun markAllUnseen() = trackClickButton(AlertsPageViews.ALERT_MARK_ALL_UNSEEN)

    private fun trackClickButton(eventName: IEventName) {
        // Because the label is copied from eventName, a new IEventName only needs a correct
        // eventName() to get a matching label.
        AnalyticsTracker.sendGtmEvent(eventName) {
            pageType = AnalyticsEvent.PageType.SRP
            eventAction = AnalyticsEvent.EventAction.CLICK
            eventCategory = AnalyticsEvent.EventCategory.BUTTON
            eventLabel = eventName.eventName()
        }
    }

    fun trackMessageButtonInteraction(
        sellerLeadInteractionDetail: AnalyticsEvent.InteractionDetail,
        listingId: String?,
        offerType: AnalyticsEvent.OfferType?
    ) {
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.INTERACTION) {
            pageType = AnalyticsEvent.PageType.SRP
            interactionElement = AnalyticsEvent.InteractionElement.TAP_CTA
            interactionContainer = AnalyticsEvent.InteractionContainer.EMAIL_BUTTON
            interactionGoal = AnalyticsEvent.InteractionGoal.OPEN_MESSAGE
            // The detail's value is sent rather than the detail itself.
            interactionDetail = sellerLeadInteractionDetail.value
            // Inside this receiver lambda, the bare name refers to the function parameter, so
            // this. is needed to assign it to the receiver's property.
            this.listingId = listingId
            this.offerType = offerType
        }
    }

    /**
     * Adding and removing a favourite share this builder and differ only in goal.
     */
    private fun trackFavouritesAction(goal: AnalyticsEvent.InteractionGoal, listingId: String?, offerType: AnalyticsEvent.OfferType?) {
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.FAVOURITES) {
            pageType = AnalyticsEvent.PageType.SRP
            interactionElement = AnalyticsEvent.InteractionElement.TAP_ICON
            interactionContainer = AnalyticsEvent.InteractionContainer.LISTING_CARD
            interactionGoal = goal
            this.listingId = listingId
            this.offerType = offerType
        }
    }
}
