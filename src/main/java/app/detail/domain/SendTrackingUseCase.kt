package app.detail.domain

import app.search.mapping.LinkedMapStore
import app.search.mapping.toSearchRank
import app.search.mapping.toSortOrder
import app.config2.PriceFormatter
import app.listing.options.ListingStatus
import app.listing.options.SearchEventProcessor
import app.listing.options.TrackingEvent2
import app.listing.options.TranslateOption
import app.viewmodel2.ResourceProvider
import listing.SmgListing

class SendTrackingUseCase
constructor(
    private val tracker: SearchEventProcessor,
    private val resourceProvider: ResourceProvider,
    private val screenViewEventRecorder: LinkedMapStore,
) {
    // Builds a single PDP screen-view event from the listing and sends it.
    suspend fun trackScreenView(
        listing: SmgListing,
        isTranslateEnabled: Boolean,
    ) {
        val remoteViewing = listing.remoteViewing
        val detail = listing.listing
        // This is the number of localized texts, or null when the listing has no localization.
        val textValues = detail.localization?.getLocalizedText()?.size
        val primaryLocale = detail.localization?.primary
        val listingId = detail.listingId
        val searchRank = listing.listingType.apiValue.toSearchRank()
        val zipCode = detail.address.postalCode
        val categories = detail.categories.map { it.apiValue }
        val pricingType = detail.offerType.toSortOrder()
        val translationSetting = listOf(TranslateOption.Translate(isTranslateEnabled))
        val canton = detail.address.region
        val country = detail.address.country.apiValue
        val sellerEmail = detail.lister?.email
        // Formats the price from the prices, the offer type and the resources.
        val price =
            PriceFormatter(
                detail.prices,
                detail.offerType,
                resourceProvider,
            ).formatPrice()

        // The status is always reported as Active, whatever the listing data says.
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
                ListingStatus.Active,
                remoteViewing,
                sellerEmail,
                price,
            )
        // The locale tracker receives the event before the tracker processes it.
        trackTextValuesLocale(tracker, trackingEvent, screenViewEventRecorder)
        tracker.process(trackingEvent)
    }
}
