/*
 * Produces a stream of favorite listings split into a contacted list and a not-contacted list.
 * invoke emits a loading state, then combines the favorites and contacts streams and passes each
 * pair to loadListings. loadListings fetches listings by id from the remote repository, fills in
 * ids the server did not return from stored listings, and hands everything to orderListings.
 * orderListings matches listings to contact entries by id. Each result is wrapped as a success or
 * error Resource.
 */
package ch.quaravik.mobile.favorites.usecases

import ch.quaravik.mobile.favorites.db.FavoritesEntity
import ch.quaravik.mobile.favorites.db.FavoritesRepository
import ch.quaravik.mobile.hghelpers.hgx.emitEmptyListIfEmpty
import ch.quaravik.mobile.leadaction.db.ContactDbRepo
import ch.quaravik.mobile.leadaction.models.ContactEntity
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.h1_2
import kotlinx.coroutines.w1_2
import logging.ErrorLogger
import repository.HomegateRepository
import resource.Resource
import result.DataResult
import result.Success
import result.failureWithData
import usecase.GetFavoriteListingsUseCase

@w1_2
class GetFavoriteListingsUseCaseImpl(
    private val favoritesRepo: FavoritesRepository,
    private val contactDbRepo: ContactDbRepo,
    private val quaravikRepo: HomegateRepository
) : GetFavoriteListingsUseCase {
    /**
     * Scans linearly and compares the listing's string id with avdId.toString(), so avdId 42
     * matches id "42"; returns the first match with its position, or null.
     */
    private fun findListingIndex(
        list: List<HgListing>,
        avdId: Long
    ): Pair<HgListing, Int>? {
        list.forEachIndexed { index, listing ->
            if (listing.id == avdId.toString()) {
                return listing to index
            }
        }
        return null
    }

    private suspend fun loadListings(
        favoritesEntities: List<FavoritesEntity>,
        contactEntries: List<ContactEntity>
    ): DataResult<Pair<List<HgListing>, List<HgListing>>> {
        // No favorites means no network call: both lists come back empty.
        if (favoritesEntities.isEmpty()) {
            return Success(emptyList<HgListing>() to emptyList())
        }

        // Only advIds go to the server; refIds skip it and are resolved from stored listings
        // below.
        val (advIds, refIds) = favoritesRepo.partitionIds(favoritesEntities)
        val res = quaravikRepo.getListings(advIds)

        return when (res) {
            is Success -> {
                // Ids the server did not return are looked up in the local favorites store
                advIds.removeAll(res.value.map { it.id })
                favoritesRepo.updateFavorites(res.value)
                // For example, if advIds is [1,2,3] and the server returns 1 and 3, this lookup
                // gets id 2 plus every refId.
                val missingListings = favoritesRepo.getStoredListings(advIds + refIds)
                quaravikRepo.storeListings(missingListings)
                val allListings = res.value + missingListings
                Success(orderListings(allListings, contactEntries))
            }

            else -> {
                // Keeps the original failure but attaches empty lists as data.
                failureWithData(res, emptyList<HgListing>() to emptyList())
            }
        }
    }

    /**
     * Splits the listings into contacted and not contacted ones; listings without
     * a contact entry are logged and counted as not contacted.
     */
    private fun orderListings(
        listToOrder: List<HgListing>,
        contactEntries: List<ContactEntity>
    ): Pair<List<HgListing>, List<HgListing>> {
        val contacted = mutableListOf<HgListing>()
        val notContacted = mutableListOf<HgListing>()
        // Records which positions matched a contact, so unmatched listings can be collected
        // afterwards.
        val found = BooleanArray(listToOrder.size) { false }

        // Matched listings appear in the order of contactEntries, not in the order of listToOrder.
        contactEntries.forEach { contact ->
            findListingIndex(listToOrder, contact.advId)?.let { (listing, index) ->
                listing.favorite = true
                if (contact.lastContactType != ContactType.NOT_CONTACTED) {
                    // A contacted entry is a copy carrying the contact's type; a not-contacted
                    // entry is the same instance.
                    contacted += listing.copy(lastContactType = contact.lastContactType)
                } else {
                    notContacted += listing
                }
                found[index] = true
            }
        }

        // Unmatched listings go after the matched ones, keeping their order in listToOrder.
        found.forEachIndexed { index, isFound ->
            if (!isFound) {
                ErrorLogger.log("Listing with ID ${listToOrder[index].id} has no contact info")
                notContacted += listToOrder[index]
            }
        }

        return contacted to notContacted
    }

    override fun invoke(): Flow<Resource<Pair<List<HgListing>, List<HgListing>>>> = flow {
        emit(Resource.loading())

        // combine recomputes whenever either source emits, once both sources have emitted at least
        // once.
        combine(
            favoritesRepo.getFavorites().emitEmptyListIfEmpty(),
            contactDbRepo.getContacts().emitEmptyListIfEmpty()
        ) { favoritesList, contactsDbList ->
            loadListings(favoritesList, contactsDbList)
        }.collect {
            // Success becomes a success resource; any other DataResult becomes an error resource.
            when (it) {
                is Success -> emit(Resource.success(it))
                else -> emit(Resource.error(it))
            }
        }
    }.flowOn(h1_2.c())
}
