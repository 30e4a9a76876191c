/*
 * Builds the preview card data for one listing: it formats the price, maps attachment images,
 * picks the address text and icon by whether the address is empty, and derives a status badge. All
 * of these are passed positionally into TorsaLioData.
 */
package app.listing.preview

import app.config2.DateProvider
import app.config2.PriceFormatter
import app.gallery.GalleryItemMapper
import app.listing.card.StatusLabel
import app.viewmodel2.ResourceProvider
import ch.quaravik.mobile.R
import formatting.ListingFormatter
import listing.SmgListing
import listing2.PriceUnit
import sdk.util.SdkUtils

/**
 * Turns a listing of a map pin into its preview card: price, images, address, rooms and area,
 * with a CONTACTED badge, else a TODAY/YESTERDAY badge from the listing's date, as the result list's cards show them.
 */
class PreviewFormatter(
    private val timeUtils: DateProvider,
    private val resourceProvider: ResourceProvider,
) {
    fun format(listing: SmgListing, isFavourite: Boolean, isContacted: Boolean, isTenantPlus: Boolean): TorsaLioData {
        val details = listing.listing
        val price = PriceFormatter(
            listing = details.prices,
            offerType = details.offerType,
            resourceProvider = resourceProvider,
        ).formatPrice(ignoredIntervalSet = setOf(PriceUnit.month))
        // A missing localization, text or attachment list yields an empty image list rather than
        // null.
        val images = details.localization?.getLocalizedText()?.attachments
            ?.let(GalleryItemMapper::toImageItems)
            .orEmpty()
        val noAddress = details.address.isEmpty
        // When parseDate returns null, no badge is set. Otherwise the date is matched by equality
        // against today, then yesterday, and any other date gives no badge.
        val status = when (timeUtils.parseDate(details.meta?.creationDate)) {
            null -> null
            timeUtils.getToday() -> StatusLabel.TODAY
            timeUtils.getYesterday() -> StatusLabel.YESTERDAY
            else -> null
        }
        // Arguments are positional, so their order must match TorsaLioData's constructor. With no
        // address, a fixed label replaces the street and the city is empty. CONTACTED overrides
        // any date badge.
        return TorsaLioData(
            listing.id,
            details,
            price,
            images,
            if (noAddress) R.drawable.ic_location_notavailable else R.drawable.ic_location_available,
            if (noAddress) resourceProvider.getString(R.string.List_NoAddress_label) else ListingFormatter.formatStreet(details.address),
            if (noAddress) "" else ListingFormatter.formatCity(details.address) ?: "",
            details.characteristics?.numberOfRooms?.toFloat(),
            details.location,
            SdkUtils.getPreferredPrice(details)?.toFloat(),
            emptyList(),
            listing.listingType.type,
            16f / 9f,
            0,
            0,
            if (isContacted) StatusLabel.CONTACTED else status,
            isFavourite,
            isTenantPlus,
        )
    }
}
