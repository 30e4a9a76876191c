/*
 * Reports search-result-page user actions (favourites, click-throughs, contact and message
 * buttons, virtual tours, image swipes, list scrolling and screen views) to AnalyticsTracker as
 * GTM events, each tagged with the SRP page type. Most methods fill the event fields inside a
 * sendGtmEvent builder block, while trackClickThrough, trackScrollList and trackSrpScreen pass a
 * GtmTrackingParameters object to trackGtmEvent instead. The methods share no mutable state, so
 * they can be called in any order.
 */
package ch.quaravik.mobile.search.search.tracking

import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import lc.AnalyticsTracker

object SearchResultTracking {

    @JvmStatic
    val pageType: AnalyticsEvent.PageType = AnalyticsEvent.PageType.SRP

    fun trackAddToFavourites(listingId: String?, offerType: AnalyticsEvent.OfferType?) {
        trackFavouritesAction(AnalyticsEvent.InteractionGoal.ADD_TO_FAVOURITES, listingId, offerType)
    }

    /**
     * apply changes the caller's own parameters object rather than a copy, so after this call its
     * pageType is SRP even if it held another value before.
     */
    fun trackClickThrough(gtmTrackingParameters: GtmTrackingParameters) {
        AnalyticsTracker.trackGtmEvent(
            AnalyticsEvent.Name.CLICK_THROUGH,
            gtmTrackingParameters.apply { pageType = SearchResultTracking.pageType }
        )
    }

    fun trackCloseContactFormInteraction(listingId: String?, offerType: AnalyticsEvent.OfferType?) {
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.INTERACTION) {
            // Qualifying with the object name makes the right side read this object's pageType
            // rather than the builder receiver's own property, which would otherwise just be
            // assigned to itself.
            pageType = SearchResultTracking.pageType
            interactionElement = AnalyticsEvent.InteractionElement.TAP_ICON
            interactionContainer = AnalyticsEvent.InteractionContainer.NAVIGATION_BAR
            interactionGoal = AnalyticsEvent.InteractionGoal.CANCEL_MESSAGE
            // The function parameter shadows the receiver property with the same name, so this is
            // needed to write the receiver's field; the same holds for offerType.
            this.listingId = listingId
            this.offerType = offerType
        }
    }

    fun trackMessageButtonInteraction(sellerLeadInteractionDetail: AnalyticsEvent.InteractionDetail, listingId: String?, offerType: AnalyticsEvent.OfferType?) {
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.INTERACTION) {
            pageType = SearchResultTracking.pageType
            interactionElement = AnalyticsEvent.InteractionElement.TAP_CTA
            interactionContainer = AnalyticsEvent.InteractionContainer.EMAIL_BUTTON
            interactionGoal = AnalyticsEvent.InteractionGoal.OPEN_MESSAGE
            // Only the enum's value is sent, not the enum constant itself.
            interactionDetail = sellerLeadInteractionDetail.value
            this.listingId = listingId
            this.offerType = offerType
        }
    }

    fun trackNavigateToVirtualTour(listingId: String?, offerType: AnalyticsEvent.OfferType?, url: String?) {
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.NAVIGATE) {
            pageType = SearchResultTracking.pageType
            interactionElement = AnalyticsEvent.InteractionElement.TAP_BUTTON
            interactionContainer = AnalyticsEvent.InteractionContainer.LISTING_CARD
            interactionGoal = AnalyticsEvent.InteractionGoal.VIRTUAL_TOUR
            this.listingId = listingId
            this.offerType = offerType
            // A null url is passed on unchanged as targetUrl.
            targetUrl = url
        }
    }

    fun trackOpenNextImageGallery(listingId: String?, offerType: AnalyticsEvent.OfferType?, currentPosition: Int, size: Int) {
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.IMAGE_GALLERY) {
            pageType = SearchResultTracking.pageType
            interactionElement = AnalyticsEvent.InteractionElement.SWIPE_IMAGE_LEFT
            interactionContainer = AnalyticsEvent.InteractionContainer.IMAGE_GALLERY_IN_LIST
            interactionGoal = AnalyticsEvent.InteractionGoal.OPEN_NEXT_IMAGE
            this.listingId = listingId
            this.offerType = offerType
            // Forms a Pair, so being at position 2 of a 5-image gallery records (2, 5).
            galleryInteractionDetail = currentPosition to size
        }
    }

    fun trackOpenPreviousImageGallery(listingId: String?, offerType: AnalyticsEvent.OfferType?, currentPosition: Int, size: Int) {
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.IMAGE_GALLERY) {
            pageType = SearchResultTracking.pageType
            interactionElement = AnalyticsEvent.InteractionElement.SWIPE_IMAGE_RIGHT
            interactionContainer = AnalyticsEvent.InteractionContainer.IMAGE_GALLERY_IN_LIST
            interactionGoal = AnalyticsEvent.InteractionGoal.OPEN_PREVIOUS_IMAGE
            this.listingId = listingId
            this.offerType = offerType
            // Same pair layout as the next-image event; only the swipe direction and goal differ.
            galleryInteractionDetail = currentPosition to size
        }
    }

    fun trackRemoveFromFavourites(listingId: String?, offerType: AnalyticsEvent.OfferType?) {
        trackFavouritesAction(AnalyticsEvent.InteractionGoal.REMOVE_FROM_FAVOURITES, listingId, offerType)
    }

    fun trackScrollList(init: (GtmTrackingParameters) -> Unit) {
        // pageType is set before init runs, so init can still overwrite it.
        AnalyticsTracker.trackGtmEvent(AnalyticsEvent.Name.SCROLL_LIST, GtmTrackingParameters(pageType = pageType).also(init))
    }

    fun trackSrpScreen(init: (GtmTrackingParameters) -> Unit) {
        // Uses the SRP constant directly, which is the same value pageType holds.
        AnalyticsTracker.trackGtmEvent(AnalyticsEvent.Name.SCREEN_SRP, GtmTrackingParameters(pageType = AnalyticsEvent.PageType.SRP).also(init))
    }

    /**
     * Adding and removing favourites send identical events apart from goal, which is the only
     * field the two public wrappers vary.
     */
    private fun trackFavouritesAction(goal: AnalyticsEvent.InteractionGoal, listingId: String?, offerType: AnalyticsEvent.OfferType?) {
        AnalyticsTracker.sendGtmEvent(AnalyticsEvent.Name.FAVOURITES) {
            pageType = SearchResultTracking.pageType
            interactionElement = AnalyticsEvent.InteractionElement.TAP_ICON
            interactionContainer = AnalyticsEvent.InteractionContainer.LISTING_CARD
            interactionGoal = goal
            this.listingId = listingId
            this.offerType = offerType
        }
    }
}
