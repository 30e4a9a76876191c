/*
 * Builds the listings of one saved alert and streams them as loading, success or failure
 * resources. observeListings combines three flows: the alert's unseen ids, favourite ids and
 * contacts. Each combined emission runs loadListings, which reads the alert's ordered ids, fetches
 * those listings, marks favourite, seen, contact and added-at state, and restores the alert's
 * order through ListingIndexComparator. Success results also carry the region parameter parsed
 * from the alert's stored query.
 */
package ch.quaravik.mobile.search.alerts.usecase

import ba.Failure
import ba.NotFoundOrConflict
import ba.Result
import ba.Success
import cb.GetAlertsResultListUseCase
import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.favorites.db.FavoritesRepository
import ch.quaravik.mobile.hghelpers.hgx.emitEmptyListIfEmpty
import ch.quaravik.mobile.hghelpers.hgx.parseQueryString
import ch.quaravik.mobile.leadaction.db.ContactDbRepo
import ch.quaravik.mobile.leadaction.models.ContactEntity
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter
import dd.Resource
import hc.CreateRegionParamFromQueryMapUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import pa.QuaravikRepository
import r8.ListingWithAdded

@ExperimentalCoroutinesApi
class GetAlertsResultListUseCaseImpl(
    private val alertsRepository: AlertsRepository,
    private val quaravikRepo: QuaravikRepository,
    private val favoritesRepo: FavoritesRepository,
    private val contactDbRepo: ContactDbRepo,
    private val createRegionParamFromQueryMapUseCase: CreateRegionParamFromQueryMapUseCase,
) : GetAlertsResultListUseCase {

    private suspend fun loadListings(
        alertId: Long,
        favourites: List<String>,
        unseenListings: List<String>,
        contacts: List<ContactEntity>
    ): Result<List<HgListing>> {
        val sortedList = alertsRepository.getSortedListingWithAdded(alertId)
        // An alert with no stored listings yields NotFoundOrConflict without calling quaravikRepo
        // at all.
        return if (sortedList.isEmpty()) {
            NotFoundOrConflict
        } else {
            val ids = sortedList.map { it.id }
            val result = quaravikRepo.getListingsByIds(ids)
            if (result is Success) {
                val resultList = result.data.map { listing ->
                    val addedAt = sortedList.firstOrNull { it.id == listing.id }?.addedAt ?: -1L
                    // Contacts hold a non-string advId, so it is converted to a string before
                    // comparing with the listing id.
                    val contact = contacts.firstOrNull { it.advId.toString() == listing.id }
                    listing.copy(
                        isFavorite = favourites.contains(listing.id),
                        contactType = contact?.lastContactType ?: ContactType.NOT_CONTACTED,
                        isSeen = !unseenListings.contains(listing.id),
                        addedAt = addedAt
                    )
                }.sortedByOrder(sortedList)
                Success(resultList)
            } else {
                // A non-success result is passed through unchanged, so the caller sees the
                // repository's own failure.
                result
            }
        }
    }

    private fun List<HgListing>.sortedByOrder(sortedList: List<ListingWithAdded>): List<HgListing> {
        // Maps each id to its position in the alert's list, e.g. ids [c, a, b] give c→0, a→1, b→2,
        // so fetched listings a, b, c sort to c, a, b. An id with no entry compares as null, which
        // compareValues puts before every index.
        val indexById = LinkedHashMap<String, Int>()
        sortedList.forEachIndexed { index, listing -> indexById[listing.id] = index }
        return sortedWith(ListingIndexComparator(indexById))
    }

    override suspend fun getRegionParameter(alertId: Long): RegionParameter? {
        // Returns null when the alert has no stored original query.
        val map = getAlertQueryMap(alertId) ?: return null
        return createRegionParamFromQueryMapUseCase(map)
    }

    override suspend fun getAlertQueryMap(alertId: Long): Map<String, String>? {
        return alertsRepository.getOriginalQuery(alertId)?.let { parseQueryString(it) }
    }

    override fun observeListings(alertId: Long): Flow<Resource<List<HgListing>>> {
        return flow {
            emit(Resource.loading())
            val unseenListings = emitEmptyListIfEmpty(alertsRepository.getUnseenListingsForAlert(alertId))

            val favourites = emitEmptyListIfEmpty(favoritesRepo.observeFavorites()).map { favs -> favs.map { f -> f.advId.toString() } }
            val contacts = emitEmptyListIfEmpty(contactDbRepo.observeContacts())

            // combine emits only after all three flows have emitted once, and any later change
            // reruns the whole fetch.
            combine(unseenListings, favourites, contacts) { listings, favs, contacts ->
                loadListings(alertId, favs, listings, contacts)
            }.collect {
                if (it is Success) {
                    // The region parameter is read again on every successful emission.
                    val regionParameter = getRegionParameter(alertId)
                    emit(Resource.fromResultWithData(it, regionParameter))
                } else {
                    emit(Resource.toResource(it))
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .catch { emit(Resource.toResource(Failure(it))) }
    }
}
