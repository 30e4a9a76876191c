/*
 * Only PinClicked events are handled, and flatMapLatest cancels a pin's loading flow as soon as
 * another pin is clicked, so a stale pin's cards or error are never emitted after the newer pin's
 * loading event. Each flow emits in a fixed order: the loading count first, then, after the
 * request and the contacted-listings lookup finish, either the cards or the error.
 */
package app.previewcard

import app.api.ApiResult
import app.listing.preview.PreviewFormatter
import app.remoteconfig.FeatureFlags
import app.contact.usecase.ListingsFetcher
import geo2.PreviewRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import map.redux.MapEvent
import map.redux.MapState

/**
 * Side effect of the results map: a clicked pin loads the preview cards of its listings. It
 * reports the number of cards to come, then the cards (contacted listings badged), or the
 * request's error.
 */
class PreviewCardsEffect(
    private val repository: PreviewRepository,
    private val formatter: PreviewFormatter,
    private val listingsFetcher: ListingsFetcher,
    private val featureFlags: FeatureFlags,
) : (Flow<MapEvent>, () -> MapState) -> Flow<MapEvent> {

    /**
     * flatMapLatest is marked experimental in kotlinx.coroutines, which is why this opt-in is
     * needed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(actions: Flow<MapEvent>, getState: () -> MapState): Flow<MapEvent> =
        actions.filterIsInstance<MapEvent.PinClicked>().flatMapLatest { action ->
            flow {
                val ids = action.pinItem.listingIds.toList()
                // The count comes from the ids sent, not from the answer. For example, a pin with
                // 3 ids emits PreviewCardsLoading(3) before the request.
                emit(MapEvent.PreviewCardsLoading(ids.size))
                // Any result other than Success or ApiError emits nothing more, so the flow ends
                // with only the loading event.
                when (val result = repository.getPreviews(ids)) {
                    is ApiResult.Success -> {
                        // first() takes one snapshot of the contacted listings, so a contact made
                        // later does not re-badge cards already emitted.
                        val contactedIds = listingsFetcher.getListings().first().map { it.id }.toSet()
                        // Feature 6 is tenant plus, shown only for tenant-plus listings.
                        val tenantPlus = featureFlags.isFeatureEnabled(6)
                        // The badge needs both the flag and the listing's own marker. A null
                        // valueAddedServices counts as not tenant plus.
                        val cards = result.data.map {
                            formatter.format(
                                it,
                                it.isFavourite,
                                it.id in contactedIds,
                                tenantPlus && it.listing.valueAddedServices?.isTenantPlusListing == true,
                            )
                        }
                        emit(MapEvent.PreviewCardsLoaded(ArrayList(cards)))
                    }
                    is ApiResult.ApiError -> emit(MapEvent.PreviewCardsErrorLoaded(result))
                    else -> Unit
                }
            }
        }
}
