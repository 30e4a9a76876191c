package detail.presentation

import app.config2.DateProvider
import app.contact.usecase.ListingsFetcher
import app.detail.domain.GetRecommendationsUseCase
import app.favourites.db.FavouriteDao
import app.listing.contacts.ListingDetailSectionBuilder
import brarovel.IntegrationProvider
import androidx.compose.material3.SnackbarVisuals
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import listing.SmgListing
import listing.detail.items.DetailState
import listing.detail.items.TextValue
import listing.detail.items.Translation
import listing.detail.items.LocalizedText

/*
 * The names the detail page's first-commit handlers (LoadRecommendationsContinuation, TranslationToggler,
 * OfflineListingHandler) call the view model's parts by.
 */

/** The state's current value. */
fun <T> StateFlow<T>.current(): T = value

fun <T> StateFlow<T>.value(): T = value

fun <T> MutableStateFlow<T>.acceptValue(value: T) {
    this.value = value
}

/** This state with the loaded recommendations, their model and the sections built with them. */
fun DetailState.copy(recommendations: List<SmgListing>, recommendationsResource: String?, itemListBuilderResources: List<*>): DetailState =
    DetailState.`copy$default`(this, false, false, false, recommendations, null, recommendationsResource, itemListBuilderResources, null, null, null, null, null, false, 8087)

/** The gallery's current image, else [default]. */
fun DetailState.totalImageCount(default: Int): Int = getCountOrDefault(default)

/** This translation with [status]. */
@Suppress("UNCHECKED_CAST")
fun <T : TextValue> Translation<T>.copy(status: Int): Translation<T> = Translation.copyWithStatus(this, status) as Translation<T>

/** The contacted listings' rows. */
internal fun ListingsFetcher.contacted() = getListings()

suspend fun GetRecommendationsUseCase.fetchRecommendations(ids: List<String>): List<SmgListing> = execute(ids)

fun ListingDetailSectionBuilder.build(
    listing: SmgListing,
    selectedPosition: Int,
    recommendations: List<SmgListing>,
    partnerIntegrations: IntegrationProvider,
    savedItemIds: Set<String>,
    contactedItemIds: Set<String>,
): List<*> = buildSections(listing, selectedPosition, recommendations, partnerIntegrations, savedItemIds, contactedItemIds)

/** The current time in milliseconds. */
fun DateProvider.now(): Long = getCurrentTimeMillis()

/** Marks favourite [listingId] offline since [timestamp]. */
suspend fun FavouriteDao.markOffline(listingId: String, timestamp: Long) = updateFavouriteOfflineState(listingId, timestamp)

/**
 * The app's plain snackbar (theme colours, long while it has an action) with the close button when
 * [withDismissAction], as FavouriteSnackbarCollector asks for it.
 */
internal fun BasicSnackbar(message: String, actionLabel: String?, withDismissAction: Boolean): SnackbarVisuals =
    object : SnackbarVisuals by app.snackbar.model.BasicSnackbar(message, actionLabel, 0, null, 120) {
        override val withDismissAction = withDismissAction
    }

/** The translation's state under the name LoadTranslationContinuation reads it. */
@Suppress("UNCHECKED_CAST")
fun DetailViewModel.getListingLiveData() = listingLiveData as MutableStateFlow<Translation<LocalizedText>?>

/** This state with the favourite mark (not stored: not a favourite). */
fun DetailState.copy(isFavourite: Boolean?): DetailState =
    DetailState.`copy$default`(this, false, isFavourite == true, false, null, null, null, null, null, null, null, null, null, false, 8189)

/** Whether listing [listingId] is stored as contacted. */
internal fun ListingsFetcher.observeAdvertiserContacted(listingId: String) = contactedFlow(listingId)
