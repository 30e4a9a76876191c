/*
 * Turns the view model's favourites flow into list UI state. Each emission is tracked as a screen
 * view on the IO dispatcher, then mapped to list items and published as a new FavouriteUiState. An
 * empty list becomes a single EMPTY placeholder. Otherwise the list is a plural header followed by
 * one card per favourite in flow order. The screen view is stored in the recorder, where the
 * click-through jobs read it as their parent event.
 */
package app.favourite.presentation

import ch.quaravik.mobile.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.config2.LanguageCodes
import app.config2.PriceFormatter
import app.dependencies.ScreenViewDependencies
import app.gallery.GalleryItemMapper
import app.listing.card.HeaderCardListItem
import app.listing.card.StatusLabel
import app.listing.options.TrackingEvent2.FavouritesEvent
import favourite.ui.EmptyFavouriteItem
import favourite.ui.FavouriteCardItem
import favourite.ui.FavouriteUiState
import favourites2.FavouriteListingEntity
import formatting.ListingFormatter
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import listing.ListingType
import listing2.PriceUnit
import sdk.util.SdkUtils

internal class LoadFavouritesJob(
    private val viewModel: FavouriteViewModel,
) {
    /**
     * Suspends for as long as the flow emits. Emissions are handled one at a time, each fully
     * before the next.
     */
    suspend operator fun invoke() {
        viewModel.listingFavouriteFlow.favouritesFlow()
            .collect { favouriteListings ->
                val context = viewModel.screenViewDependencies

                // The collector waits here, so the screen view is recorded and tracked before the
                // UI state for the same emission is published.
                withContext(
                    context = Dispatchers.IO,
                ) {
                    context.notifyScreenViews(favouriteListings)
                }

                val items =
                    if (favouriteListings.isEmpty()) {
                        listOf(
                            element = EmptyFavouriteItem.EMPTY,
                        )
                    } else {
                        // With 3 favourites, the plural is chosen for quantity 3 and formatted
                        // with "3", giving 4 items: the header plus 3 cards.
                        val size = favouriteListings.size
                        listOf(
                            element = HeaderCardListItem(
                                viewModel.resourceProvider
                                    .getQuantityString2(
                                        R.plurals.Favourites_header_title,
                                        size,
                                        size.toString(),
                                    ),
                            ),
                        ) + favouriteListings.map(
                            transform = { favouriteListing ->
                                FavouriteCardItem(
                                    favouriteListing.listing.listingId,
                                    favouriteListing.listing,
                                    PriceFormatter(
                                        listing = favouriteListing.listing.prices,
                                        offerType = favouriteListing.listing.offerType,
                                        resourceProvider = viewModel.favouriteResources.resourceProvider,
                                    )
                                        .formatPrice(
                                            ignoredIntervalSet = setOf(
                                                PriceUnit.month,
                                            ),
                                        ),
                                    favouriteListing.listing.localization?.getLocalizedText()?.attachments
                                        ?.let(
                                            block = GalleryItemMapper::toImageItems,
                                        )
                                        .orEmpty(),
                                    if (favouriteListing.listing.address.isEmpty) {
                                        // Icon choice follows the same empty-address check as the
                                        // street and city texts below.
                                        R.drawable.ic_location_notavailable
                                    } else {
                                        R.drawable.ic_location_available
                                    },
                                    if (favouriteListing.listing.address.isEmpty) {
                                        // Without an address, the street line shows the "no
                                        // address" label and the city line is empty.
                                        viewModel.favouriteResources.resourceProvider.getString(
                                            R.string.List_NoAddress_label,
                                        )
                                    } else {
                                        ListingFormatter.formatStreet(
                                            favouriteListing.listing.address,
                                        )
                                    },
                                    if (favouriteListing.listing.address.isEmpty) {
                                        ""
                                    } else {
                                        // formatCity may return null, which becomes an empty city
                                        // line.
                                        ListingFormatter.formatCity(
                                            favouriteListing.listing.address,
                                        )
                                            ?: ""
                                    },
                                    favouriteListing.listing.characteristics?.numberOfRooms?.toFloat(),
                                    favouriteListing.listing.getLocation(),
                                    SdkUtils.getPreferredPrice(favouriteListing.listing)?.toFloat(),
                                    ListingType.BASIC,
                                    1.7777778f,
                                    0,
                                    0,
                                    when (favouriteListing.favouriteEntity.status) {
                                        // The when is used as a value with no else branch, so any
                                        // new FavouriteStatus must be mapped here before the code
                                        // compiles. NoStatus shows no label.
                                        FavouriteStatus.NoStatus -> null
                                        FavouriteStatus.AdvertiserContacted -> StatusLabel.CONTACTED
                                        FavouriteStatus.AppointmentArranged -> StatusLabel.APPOINTMENT_ARRANGED
                                        FavouriteStatus.Visited -> StatusLabel.VISITED
                                        FavouriteStatus.ApplicationSubmitted -> StatusLabel.APPLICATION_SUBMITTED
                                    },
                                    favouriteListing.favouriteEntity.note,
                                    favouriteListing.favouriteEntity.isOffline,
                                    favouriteListing.favouriteEntity,
                                    false,
                                )
                            },
                        )
                    }

                // The removal-snackbar flag is copied from the current state, so a reload neither
                // shows nor hides that snackbar.
                viewModel.stateFlow.value =
                    FavouriteUiState(
                        items,
                        viewModel.stateFlow.value.isShowFavouriteRemovalSnackbar,
                    )
            }
    }
}

/**
 * Records the favourites screen view (contacted, total and offline counts) as the parent of the
 * tab's later events, and tracks it.
 */
private suspend fun ScreenViewDependencies.notifyScreenViews(favourites: List<FavouriteListingEntity>) {
    // For 5 favourites, 2 contacted and 1 offline, the event gets contacted 2, total 5 and offline
    // 1.
    val event = FavouritesEvent.FavouritesScreenView(
        favourites.count { it.favouriteEntity.status == FavouriteStatus.AdvertiserContacted },
        LanguageCodes.languageCode(),
        favourites.size,
        favourites.count { it.favouriteEntity.isOffline },
    )
    // Entries are keyed by event class, so each call replaces the previously recorded screen view.
    screenViewEventRecorder.entries[event::class] = event
    tracker.track(event)
}
