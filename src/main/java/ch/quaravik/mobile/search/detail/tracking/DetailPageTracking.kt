/*
 * Builds analytics events for the property detail page and hands them to sendGtmEvent or
 * sendGtmParameters. Each public method fixes the event name and the interaction element,
 * container and goal for one user action, and passes through the caller's listingId and offerType.
 * Favourites, expand and image gallery events go through private helpers. The expand and gallery
 * helpers, and the recommendation click-through, first build a GtmTrackingParameters with shared
 * defaults and then run the caller's init block on it, so that block can add to those defaults or
 * override them. The object keeps no mutable state, so calls are independent and may come in any
 * order.
 */
package ch.quaravik.mobile.search.detail.tracking

import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.AnalyticsEvent.EventAction.CLICK
import ch.quaravik.mobile.tracking.AnalyticsEvent.EventCategory.BUTTON
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.ADDRESS
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.CONTACT
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.DESCRIPTION
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.FEATURES
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.IMAGE_GALLERY_FULL_SCREEN
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.IMAGE_GALLERY_IN_PAGE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.MAIN_INFO
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.NAVIGATION_BAR
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.PPA_PROMO
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionContainer.TIPS
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionDetail
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.CAROUSEL
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.ROTATE_TO_LANDSCAPE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.ROTATE_TO_PORTRAIT
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.SWIPE_IMAGE_LEFT
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.SWIPE_IMAGE_RIGHT
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.TAP_BUTTON
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.TAP_CTA
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.TAP_ICON
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.TAP_IMAGE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionElement.TAP_LINK
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.ADD_TO_FAVOURITES
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.CANCEL_MESSAGE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.CLOSE_FULL_SCREEN_GALLERY
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.ENLARGE_IMAGE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.EXTERNAL_MAP
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.GO_BACK
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.INSERTION
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.OPEN_FULL_SCREEN_GALLERY
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.OPEN_MESSAGE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.OPEN_NEXT_IMAGE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.OPEN_PREVIOUS_IMAGE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.PRE_QUALIFICATION_MP
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.REMOVE_FROM_FAVOURITES
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.REPORT_LISTING
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.ROTATE_IMAGE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.SHARE_PDP
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.SHOW_LESS
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.SHOW_MORE
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.SURVEY_LISTING
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.TRANSLATE_DESCRIPTION
import ch.quaravik.mobile.tracking.AnalyticsEvent.InteractionGoal.VIRTUAL_TOUR
import ch.quaravik.mobile.tracking.AnalyticsEvent.ListName.RECOMMENDATIONS
import ch.quaravik.mobile.tracking.AnalyticsEvent.ListType.LIST_HORIZONTAL
import ch.quaravik.mobile.tracking.AnalyticsEvent.Name.CLICK_THROUGH
import ch.quaravik.mobile.tracking.AnalyticsEvent.Name.EXPAND
import ch.quaravik.mobile.tracking.AnalyticsEvent.Name.FAVOURITES
import ch.quaravik.mobile.tracking.AnalyticsEvent.Name.INTERACTION
import ch.quaravik.mobile.tracking.AnalyticsEvent.Name.LOAD
import ch.quaravik.mobile.tracking.AnalyticsEvent.Name.NAVIGATE
import ch.quaravik.mobile.tracking.AnalyticsEvent.Name.SHARE
import ch.quaravik.mobile.tracking.AnalyticsEvent.OfferType
import ch.quaravik.mobile.tracking.AnalyticsEvent.PageType
import ch.quaravik.mobile.tracking.AnalyticsEvent.PageType.PDP
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import tracking.sendGtmEvent
import tracking.sendGtmParameters

/**
 * Stateless singleton: every method builds a fresh set of parameters per call, and the only shared
 * value is the constant page type below.
 */
object DetailPageTracking {

  /**
   * Page type stamped on every event built here. trackCompareMortgages sets the same PDP constant
   * directly instead of reading this field.
   */
  private val pageType = PageType.PDP

  /**
   * Shared by add and remove: both send the FAVOURITES event from the navigation bar icon and
   * differ only in the goal passed in.
   */
  private fun trackFavouritesAction(goal: InteractionGoal, listingId: String?, offerType: OfferType?) =
    sendGtmEvent(FAVOURITES) {
      // The qualifier is required. Inside the receiver lambda, a bare pageType resolves to the
      // builder's own property, so `pageType = pageType` would assign that property to itself and
      // never copy the PDP value.
      this.pageType = DetailPageTracking.pageType
      interactionElement = TAP_ICON
      interactionContainer = NAVIGATION_BAR
      interactionGoal = goal
      this.listingId = listingId
      this.offerType = offerType
    }

  fun trackAddToFavourites(listingId: String?, offerType: OfferType?): Unit =
    trackFavouritesAction(ADD_TO_FAVOURITES, listingId, offerType)

  /**
   * Back navigation is reported as a generic INTERACTION with goal GO_BACK, not as a NAVIGATE
   * event.
   */
  fun trackBackInteraction(listingId: String?, offerType: OfferType?): Unit = sendGtmEvent(INTERACTION) {
    this.pageType = DetailPageTracking.pageType
    interactionElement = TAP_ICON
    interactionContainer = NAVIGATION_BAR
    interactionGoal = GO_BACK
    this.listingId = listingId
    this.offerType = offerType
  }

  /**
   * Closing the contact form uses the same navigation bar icon shape as the back action, but with
   * goal CANCEL_MESSAGE.
   */
  fun trackCloseContactFormInteraction(listingId: String?, offerType: OfferType?): Unit = sendGtmEvent(INTERACTION) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_ICON
    interactionContainer = NAVIGATION_BAR
    interactionGoal = CANCEL_MESSAGE
    this.listingId = listingId
    this.offerType = offerType
  }

  /**
   * Gallery methods all route through trackImageGalleryAction, which supplies the page type and
   * the IMAGE_GALLERY event name. Each method sets the element, container and goal itself.
   */
  fun trackCloseFullScreenGallery(listingId: String?, offerType: OfferType?, currentPosition: Int, size: Int): Unit =
    trackImageGalleryAction {
      interactionElement = TAP_ICON
      interactionContainer = IMAGE_GALLERY_FULL_SCREEN
      interactionGoal = CLOSE_FULL_SCREEN_GALLERY
      this.listingId = listingId
      this.offerType = offerType
      // Position and size are packed into a Pair exactly as given, with no range check here:
      // currentPosition 3 and size 12 become 3 to 12.
      galleryInteractionDetail = currentPosition to size
    }

  /**
   * Unlike the other methods, this one uses its own event, DetailPageView.COMPARE_MORTGAGES, and
   * fills the eventAction, eventCategory and eventLabel fields instead of interaction fields. It
   * carries no listing id or offer type. The label is derived from that same event via
   * eventName().
   */
  fun trackCompareMortgages(): Unit = sendGtmEvent(DetailPageView.COMPARE_MORTGAGES) {
    this.pageType = PDP
    eventAction = CLICK
    eventCategory = BUTTON
    eventLabel = DetailPageView.COMPARE_MORTGAGES.eventName()
  }

  /**
   * trackExpandEvent already sets the TAP_BUTTON element, so the description and features toggles
   * vary only in container and goal.
   */
  fun trackDescriptionShowLess(listingId: String?, offerType: OfferType?) = trackExpandEvent {
    interactionContainer = DESCRIPTION
    interactionGoal = SHOW_LESS
    this.listingId = listingId
    this.offerType = offerType
  }

  fun trackDescriptionShowMore(listingId: String?, offerType: OfferType?) = trackExpandEvent {
    interactionContainer = DESCRIPTION
    interactionGoal = SHOW_MORE
    this.listingId = listingId
    this.offerType = offerType
  }

  /**
   * Same element and container as trackOpenFullScreenGallery. Only the goal, ENLARGE_IMAGE, tells
   * the two apart.
   */
  fun trackEnlargeImage(listingId: String?, offerType: OfferType?, currentPosition: Int, size: Int) =
    trackImageGalleryAction {
      interactionElement = TAP_IMAGE
      interactionContainer = IMAGE_GALLERY_IN_PAGE
      interactionGoal = ENLARGE_IMAGE
      this.listingId = listingId
      this.offerType = offerType
      galleryInteractionDetail = currentPosition to size
    }

  fun trackFeaturesShowLess(listingId: String?, offerType: OfferType?) = trackExpandEvent {
    interactionContainer = FEATURES
    interactionGoal = SHOW_LESS
    this.listingId = listingId
    this.offerType = offerType
  }

  fun trackFeaturesShowMore(listingId: String?, offerType: OfferType?) = trackExpandEvent {
    interactionContainer = FEATURES
    interactionGoal = SHOW_MORE
    this.listingId = listingId
    this.offerType = offerType
  }

  /**
   * Tapping the promo link is sent as NAVIGATE from the PPA_PROMO container with goal INSERTION.
   */
  fun trackInsertionNavigation(listingId: String?, offerType: OfferType?) = sendGtmEvent(NAVIGATE) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_LINK
    interactionContainer = PPA_PROMO
    interactionGoal = INSERTION
    this.listingId = listingId
    this.offerType = offerType
  }

  /**
   * The container comes from the caller, so one method serves every spot on the page where the
   * message button appears. The goal is always OPEN_MESSAGE.
   */
  fun trackMessageButtonInteraction(
    sellerLeadInteractionDetail: InteractionDetail,
    container: InteractionContainer,
    listingId: String?,
    offerType: OfferType?,
  ) = sendGtmEvent(INTERACTION) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_CTA
    interactionContainer = container
    interactionGoal = OPEN_MESSAGE
    // The event stores the .value of the supplied InteractionDetail rather than the object itself.
    interactionDetail = sellerLeadInteractionDetail.value
    this.listingId = listingId
    this.offerType = offerType
  }

  /**
   * Navigation from the main info button is tagged with goal PRE_QUALIFICATION_MP.
   */
  fun trackMoneyParkNavigation(listingId: String?, offerType: OfferType?) = sendGtmEvent(NAVIGATE) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_BUTTON
    interactionContainer = MAIN_INFO
    interactionGoal = PRE_QUALIFICATION_MP
    this.listingId = listingId
    this.offerType = offerType
  }

  /**
   * The map URL is forwarded as targetUrl, and a null url is passed through unchanged.
   */
  fun trackNavigateToExternalMap(listingId: String?, offerType: OfferType?, url: String?) = sendGtmEvent(NAVIGATE) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_BUTTON
    interactionContainer = ADDRESS
    interactionGoal = EXTERNAL_MAP
    this.listingId = listingId
    this.offerType = offerType
    targetUrl = url
  }

  /**
   * The goal is a parameter, so a single method covers every item in the tips section; the element
   * and container stay fixed.
   */
  fun trackNavigateToTipsAndToolsItem(listingId: String?, offerType: OfferType?, goal: InteractionGoal) =
    sendGtmEvent(NAVIGATE) {
      pageType = DetailPageTracking.pageType
      interactionElement = TAP_LINK
      interactionContainer = TIPS
      interactionGoal = goal
      this.listingId = listingId
      this.offerType = offerType
    }

  /**
   * Uses the general IMAGE_GALLERY container rather than the in-page or full-screen variants. It
   * is sent as NAVIGATE, not through the gallery helper, so it gets the NAVIGATE event name.
   */
  fun trackNavigateToVirtualTour(listingId: String?, offerType: OfferType?, url: String?) = sendGtmEvent(NAVIGATE) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_BUTTON
    interactionContainer = InteractionContainer.IMAGE_GALLERY
    interactionGoal = VIRTUAL_TOUR
    this.listingId = listingId
    this.offerType = offerType
    targetUrl = url
  }

  fun trackOpenFullScreenGallery(listingId: String?, offerType: OfferType?, currentPosition: Int, size: Int) =
    trackImageGalleryAction {
      interactionElement = TAP_IMAGE
      interactionContainer = IMAGE_GALLERY_IN_PAGE
      interactionGoal = OPEN_FULL_SCREEN_GALLERY
      this.listingId = listingId
      this.offerType = offerType
      galleryInteractionDetail = currentPosition to size
    }

  /**
   * A left swipe maps to OPEN_NEXT_IMAGE and a right swipe to OPEN_PREVIOUS_IMAGE, in both the
   * in-page and full-screen containers.
   */
  fun trackOpenNextImageFullScreenGallery(listingId: String?, offerType: OfferType?, currentPosition: Int, size: Int) =
    trackImageGalleryAction {
      interactionElement = SWIPE_IMAGE_LEFT
      interactionContainer = IMAGE_GALLERY_FULL_SCREEN
      interactionGoal = OPEN_NEXT_IMAGE
      this.listingId = listingId
      this.offerType = offerType
      galleryInteractionDetail = currentPosition to size
    }

  fun trackOpenNextImageGallery(listingId: String?, offerType: OfferType?, currentPosition: Int, size: Int) =
    trackImageGalleryAction {
      interactionElement = SWIPE_IMAGE_LEFT
      interactionContainer = IMAGE_GALLERY_IN_PAGE
      interactionGoal = OPEN_NEXT_IMAGE
      this.listingId = listingId
      this.offerType = offerType
      galleryInteractionDetail = currentPosition to size
    }

  fun trackOpenPreviousImageFullScreenGallery(
    listingId: String?,
    offerType: OfferType?,
    currentPosition: Int,
    size: Int,
  ) = trackImageGalleryAction {
    interactionElement = SWIPE_IMAGE_RIGHT
    interactionContainer = IMAGE_GALLERY_FULL_SCREEN
    interactionGoal = OPEN_PREVIOUS_IMAGE
    this.listingId = listingId
    this.offerType = offerType
    galleryInteractionDetail = currentPosition to size
  }

  fun trackOpenPreviousImageGallery(listingId: String?, offerType: OfferType?, currentPosition: Int, size: Int) =
    trackImageGalleryAction {
      interactionElement = SWIPE_IMAGE_RIGHT
      interactionContainer = IMAGE_GALLERY_IN_PAGE
      interactionGoal = OPEN_PREVIOUS_IMAGE
      this.listingId = listingId
      this.offerType = offerType
      galleryInteractionDetail = currentPosition to size
    }

  /**
   * Starts from page type, list name and list type for the horizontal recommendations list, then
   * lets the caller's block fill in the clicked item's details before sending CLICK_THROUGH.
   */
  fun trackRecommendationClickThrough(init: (GtmTrackingParameters.() -> Unit)) {
    val parameters = GtmTrackingParameters(
      pageType = pageType,
      listName = RECOMMENDATIONS,
      listType = LIST_HORIZONTAL,
    )
    // init runs after construction, so any list name or list type it sets replaces the defaults
    // above.
    parameters.init()
    sendGtmParameters(CLICK_THROUGH, parameters)
  }

  /**
   * Reports a loaded recommendations carousel. The model string is sent as interactionDetail,
   * alongside the list name and type that trackRecommendationClickThrough also uses.
   */
  fun trackRecommendationsLoaded(
    listingId: String?,
    offerType: OfferType?,
    model: String,
    listings: List<String>,
  ) {
    sendGtmEvent(LOAD) {
      pageType = DetailPageTracking.pageType
      interactionDetail = model
      interactionElement = CAROUSEL
      listName = RECOMMENDATIONS
      listType = LIST_HORIZONTAL
      // The count is the full list size, while the ids are truncated. For 14 listings,
      // numberOfItems is 14 and listItemsIds holds the first 9. An empty list gives 0 and an empty
      // id list.
      numberOfItems = listings.size
      // At most the first nine listing ids are reported
      listItemsIds = listings.take(9)
      this.listingId = listingId
      this.offerType = offerType
    }
  }

  /**
   * Mirror of trackAddToFavourites, with goal REMOVE_FROM_FAVOURITES.
   */
  fun trackRemoveFromFavourites(listingId: String?, offerType: OfferType?): Unit =
    trackFavouritesAction(REMOVE_FROM_FAVOURITES, listingId, offerType)

  /**
   * The report action and trackSurveyInteraction share the CONTACT container and TAP_BUTTON
   * element; only the goal differs.
   */
  fun trackReportFraudAction(listingId: String?, offerType: OfferType?) = sendGtmEvent(INTERACTION) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_BUTTON
    interactionContainer = CONTACT
    interactionGoal = REPORT_LISTING
    this.listingId = listingId
    this.offerType = offerType
  }

  fun trackRotateToLandscapeFullScreenGallery(listingId: String?, offerType: OfferType?, currentPosition: Int, size: Int) =
    trackImageGalleryAction {
      interactionElement = ROTATE_TO_LANDSCAPE
      interactionContainer = IMAGE_GALLERY_FULL_SCREEN
      interactionGoal = ROTATE_IMAGE
      this.listingId = listingId
      this.offerType = offerType
      galleryInteractionDetail = currentPosition to size
    }

  fun trackRotateToPortraitFullScreenGallery(listingId: String?, offerType: OfferType?, currentPosition: Int, size: Int) =
    trackImageGalleryAction {
      interactionElement = ROTATE_TO_PORTRAIT
      interactionContainer = IMAGE_GALLERY_FULL_SCREEN
      interactionGoal = ROTATE_IMAGE
      this.listingId = listingId
      this.offerType = offerType
      galleryInteractionDetail = currentPosition to size
    }

  /**
   * This is the only method here that sets sendContentType and sendItemId to true. The shared URL
   * is also forwarded as targetUrl.
   */
  fun trackShareAction(listingId: String?, offerType: OfferType?, url: String?) = sendGtmEvent(SHARE) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_ICON
    interactionContainer = NAVIGATION_BAR
    interactionGoal = SHARE_PDP
    this.listingId = listingId
    this.offerType = offerType
    targetUrl = url
    sendContentType = true
    sendItemId = true
  }

  /**
   * Same shape as trackReportFraudAction, but with goal SURVEY_LISTING.
   */
  fun trackSurveyInteraction(listingId: String?, offerType: OfferType?) = sendGtmEvent(INTERACTION) {
    this.pageType = DetailPageTracking.pageType
    interactionElement = TAP_BUTTON
    interactionContainer = CONTACT
    interactionGoal = SURVEY_LISTING
    this.listingId = listingId
    this.offerType = offerType
  }

  /**
   * The container is computed by InteractionContainer.translateDescriptionContainer() rather than
   * fixed to a constant like DESCRIPTION.
   */
  fun trackTranslateDescription(listingId: String?, offerType: OfferType?) = sendGtmEvent(INTERACTION) {
    pageType = DetailPageTracking.pageType
    interactionElement = TAP_BUTTON
    interactionContainer = InteractionContainer.translateDescriptionContainer()
    interactionGoal = TRANSLATE_DESCRIPTION
    this.listingId = listingId
    this.offerType = offerType
  }

  // Expand events start from the detail page type and a tapped button; init fills in the rest.
  private fun trackExpandEvent(init: GtmTrackingParameters.() -> Unit) {
    val parameters = GtmTrackingParameters(pageType = pageType, interactionElement = TAP_BUTTON)
    parameters.init()
    // The EXPAND event name is fixed here, so callers of this helper cannot change it through
    // init.
    sendGtmParameters(EXPAND, parameters)
  }

  // Image gallery events start from the detail page type; init fills in the rest.
  private fun trackImageGalleryAction(init: GtmTrackingParameters.() -> Unit) {
    // Unlike trackExpandEvent, no interaction element is preset, so each gallery caller sets its
    // own element (tap, swipe or rotate) in init.
    val parameters = GtmTrackingParameters(pageType = pageType)
    parameters.init()
    sendGtmParameters(AnalyticsEvent.Name.IMAGE_GALLERY, parameters)
  }
}
