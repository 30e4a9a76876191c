/*
 * Builds analytics events for the product detail page from listing data and passes them to the
 * event processor. trackScreenView should run first, because it registers the screen-view event
 * with the recorder. Every later click or load event reads that event back through screenView as
 * its parent and gets null if none was recorded. Listing fields are mapped the same way in the
 * screen-view and call events: search rank from the listing type, sort order from the offer type,
 * and categories as their API values.
 */
package app.detail.domain

import app.search.mapping.LinkedMapStore
import app.tracking.registerTrackedNode
import app.search.mapping.toSearchRank
import app.search.mapping.toSortOrder
import app.config2.PriceFormatter
import app.listing.options.ListingStatus
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.listing.options.TranslateOption
import app.viewmodel2.ResourceProvider
import listing.SmgListing
import app.config2.LanguageCodes
import tracking.CallType

class SendTrackingUseCase
constructor(
    val tracker: SearchEventProcessor,
    private val resourceProvider: ResourceProvider,
    val screenViewEventRecorder: LinkedMapStore,
) {
    // Gathers localization, location, categories, offer type, seller email and a formatted price
    // from the listing into one PdpScreenView, registers it, then tracks it.
    suspend fun trackScreenView(
        listing: SmgListing,
        isTranslateEnabled: Boolean,
    ) {
        val remoteViewing = listing.remoteViewing
        val detail = listing.listing
        // This is the number of the localized text's pictures, or null when the listing has no localization.
        val textValues = detail.localization?.getLocalizedText()?.attachments?.size
        val primaryLocale = detail.localization?.primary
        val listingId = detail.listingId
        val searchRank = listing.listingType.type.toSearchRank()
        val zipCode = detail.address.postalCode
        val categories = ArrayList(detail.categories.map { it.apiValue })
        val pricingType = detail.offerType.toSortOrder()
        // The translate toggle is sent as a one-element option list.
        val translationSetting = listOf(TranslateOption.Translate(isTranslateEnabled))
        val canton = detail.address.region
        val country = detail.address.country.code
        val sellerEmail = detail.lister?.email
        // The price text is built from the listing's prices and offer type, with resource strings
        // taken from the provider.
        val price =
            PriceFormatter(
                detail.prices,
                detail.offerType,
                resourceProvider,
            ).formatPrice()

        val trackingEvent =
            TrackingEvent2.PdpEvent.PdpScreenView(
                translationSetting,
                textValues,
                listingId,
                searchRank,
                primaryLocale,
                pricingType,
                zipCode,
                canton,
                country,
                categories,
                ListingStatus.Active.INSTANCE,
                remoteViewing,
                sellerEmail,
                price,
            )
        // Registration with screenViewEventRecorder comes before tracking, and the click and load
        // events below read their parent from that recorder.
        registerTrackedNode(tracker, trackingEvent, screenViewEventRecorder)
        tracker.track(trackingEvent)
    }

    /** The screen view [trackScreenView] recorded, the parent of the page's other events; null before it. */
    private val screenView: TrackingEvent2.PdpEvent.PdpScreenView?
        get() = screenViewEventRecorder.events[TrackingEvent2.PdpEvent.PdpScreenView::class] as? TrackingEvent2.PdpEvent.PdpScreenView

    // Each click method wraps the current screenView, which may be null, into its own event type
    // and tracks it at once.
    suspend fun agencyClicked(listerId: String?) = tracker.track(TrackingEvent2.PdpEvent.PdpAgency(listerId, screenView))

    suspend fun websiteClicked() = tracker.track(TrackingEvent2.PdpEvent.PdpWebsite(screenView))

    suspend fun openMapClicked() = tracker.track(TrackingEvent2.PdpEvent.PdpShowOnMap(screenView))

    suspend fun documentClicked() = tracker.track(TrackingEvent2.PdpEvent.PdpDocuments(screenView))

    suspend fun emailClicked() = tracker.track(TrackingEvent2.PdpEvent.PdpEmail(screenView))

    suspend fun expandClicked() = tracker.track(TrackingEvent2.PdpEvent.PdpMore(screenView))

    suspend fun openShareClicked(uuid: String) = tracker.track(TrackingEvent2.PdpEvent.PdpShareEvent.PdpShareOpen(uuid, screenView))

    /** The recommendations of [model] came back: their ids and tiers. */
    suspend fun sendTrackRecommendationsLoadEvent(model: String?, items: List<SmgListing>) =
        tracker.track(
            TrackingEvent2.PdpEvent.PdpListEvent.PdpListLoad(
                model, ArrayList(items.map { it.id }), ArrayList(items.map { it.listingType.type.toSearchRank() }), screenView,
            ),
        )

    /** A call to the lister of [listing], started as [type] says. */
    suspend fun callClicked(type: CallType, listing: SmgListing) {
        // Unlike the screen view, the call event carries the app's current language code instead
        // of the listing's primary locale, plus a property reference id and a lister id, either of
        // which may be null.
        val detail = listing.listing
        tracker.track(
            TrackingEvent2.PdpEvent.PdpCall(
                type.target,
                listing.id,
                detail.address.postalCode,
                listing.listingType.type.toSearchRank(),
                detail.address.region,
                detail.address.country.code,
                detail.offerType.toSortOrder(),
                ArrayList(detail.categories.map { it.apiValue }),
                LanguageCodes.languageCode(),
                ListingStatus.Active.INSTANCE,
                detail.externalIds?.propertyReferenceID,
                detail.lister?.id,
                screenView,
            ),
        )
    }
}
