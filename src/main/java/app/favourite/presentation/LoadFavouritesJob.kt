package app.favourite.presentation

import ch.quaravik.mobile.R
import kotlinx.coroutines.withContext
import app.ui2.t0_2

/**
 * Keeps the state's items in step with the stored favourites. Each emission rebuilds the whole
 * list.
 */
internal class LoadFavouritesJob(
    private val viewModel: FavouriteViewModel,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes, so invoke keeps running while the calling
        // coroutine is active.
        viewModel.listingFavouriteFlow.favouritesFlow()
            .collect { favouriteListings ->
                val context = viewModel.screenViewDependencies

                // The screen-view notification finishes in this context before the new items are
                // published.
                withContext(
                    context = t0_2.b,
                ) {
                    context.notifyScreenViews(favouriteListings)
                }

                // An empty list shows a single EmptyFavouriteItem. Otherwise a header comes before
                // one card per favourite, so three favourites give four items.
                val items =
                    if (favouriteListings.isEmpty()) {
                        listOf(
                            element = EmptyFavouriteItem,
                        )
                    } else {
                        // size picks the plural form and is also shown as the number in the
                        // header.
                        val size = favouriteListings.size
                        listOf(
                            element = HeaderCardListItem(
                                headlineLabel = viewModel.resourceProvider
                                    .getQuantityString2(
                                        resId = R.plurals.Favourites_header_title,
                                        quantity = size,
                                        formatArgs = size.toString(),
                                    ),
                            ),
                        ) + favouriteListings.map(
                            transform = { favouriteListing ->
                                FavouriteCardItem(
                                    id = favouriteListing.listing.listingId,
                                    listing = favouriteListing.listing,
                                    formattedPrice = PriceFormatter(
                                        prices = favouriteListing.listing.prices,
                                        offerType = favouriteListing.listing.offerType,
                                        resourceProvider = viewModel.favouriteResources.resourceProvider,
                                    )
                                        .formatPrice(
                                            displayedListingPeriods = setOf(
                                                ListingPeriod.month,
                                            ),
                                        ),
                                    attachments = favouriteListing.listing.localization?.getLocalizedText()?.attachments
                                        ?.let(
                                            block = GalleryItemMapper::toImageItems,
                                        )
                                        .orEmpty(),
                                    addressIconResId = if (favouriteListing.listing.address.isEmpty()) {
                                        // An empty address changes the icon, address and city
                                        // together, so all three branches must test the same
                                        // condition.
                                        R.drawable.ic_location_notavailable
                                    } else {
                                        R.drawable.ic_location_available
                                    },
                                    address = if (favouriteListing.listing.address.isEmpty()) {
                                        // Uses the localized no-address label instead of a
                                        // formatted address.
                                        viewModel.favouriteResources.resourceProvider.getString(
                                            resId = R.string.List_NoAddress_label,
                                        )
                                    } else {
                                        ListingFormatter.formatAddress(
                                            address = favouriteListing.listing.address,
                                        )
                                    },
                                    city = if (favouriteListing.listing.address.isEmpty()) {
                                        ""
                                    } else {
                                        // The city becomes an empty string when formatting returns
                                        // null.
                                        ListingFormatter.formatCity(
                                            address = favouriteListing.listing.address,
                                        )
                                            ?: ""
                                    },
                                    roomsCount = favouriteListing.listing.characteristics?.numberOfRooms?.toFloat(),
                                    location = favouriteListing.listing.getLocation(),
                                    netPrice = favouriteListing.listing.getPreferredPrice()?.toFloat(),
                                    offerType = ListingType.BASIC,
                                    aspectRatio = 1.7777778f,
                                    imagesCount = 0,
                                    videosCount = 0,
                                    statusLabel = when (favouriteListing.favouriteEntity.status) {
                                        // FAVOURITE is the base state and shows no label. The when
                                        // has no else, so a new status will not compile until it
                                        // is mapped here.
                                        FavouriteListingStatus.FAVOURITE -> null
                                        FavouriteListingStatus.CONTACTED -> StatusLabel.CONTACTED
                                        FavouriteListingStatus.APPOINTMENT_ARRANGED -> StatusLabel.APPOINTMENT_ARRANGED
                                        FavouriteListingStatus.VISITED -> StatusLabel.VISITED
                                        FavouriteListingStatus.APPLICATION_SUBMITTED -> StatusLabel.APPLICATION_SUBMITTED
                                    },
                                    note = favouriteListing.favouriteEntity.note,
                                    isOffline = favouriteListing.favouriteEntity.isOffline,
                                    favouriteEntity = favouriteListing.favouriteEntity,
                                    false,
                                )
                            },
                        )
                    }

                // Replaces only items and keeps the other state fields from the current value.
                viewModel.stateFlow.value =
                    viewModel.stateFlow.value.copy(
                        items = items,
                    )
            }
    }
}
