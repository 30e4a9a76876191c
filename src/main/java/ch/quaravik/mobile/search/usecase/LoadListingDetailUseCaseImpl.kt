/*
 * Loads one listing by id and keeps it current with locally stored contact and favorite state. The
 * flow first emits loading, then combines the contact and favorite streams. Each time either
 * stream emits, the listing is fetched again, and a successful result is copied with the favorite
 * flag and the latest contact details. Upstream work runs on the IO dispatcher, and exceptions are
 * turned into a failure resource.
 */
package ch.quaravik.mobile.search.usecase

import ch.quaravik.mobile.favorites.db.FavoritesRepository
import ch.quaravik.mobile.hghelpers.hgx.emitEmptyListIfEmpty
import ch.quaravik.mobile.leadaction.db.ContactDbRepo
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.HgListing
import domain.ListingDetailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.HomegateRepository
import resource.Resource
import result.Failure
import result.Success

@ExperimentalCoroutinesApi
class LoadListingDetailUseCaseImpl(
    private val quaravikRepo: HomegateRepository,
    private val contactDbRepo: ContactDbRepo,
    private val favoritesRepo: FavoritesRepository,
) : ListingDetailUseCase {
    override fun invoke(listingId: String): Flow<Resource<HgListing>> = flow {
        emit(Resource.loading())

        // Because getListing is called inside the combine lambda, any change to the contacts or
        // favorites triggers a fresh repository fetch instead of reusing the earlier result.
        combine(
            contactDbRepo.observeContacts().emitEmptyListIfEmpty(),
            favoritesRepo.observeFavorites().emitEmptyListIfEmpty()
                .map { it.map { fav -> fav.advId.toString() } }
        ) { contacts, favIds ->
            when (val result = quaravikRepo.getListing(listingId)) {
                is Success -> {
                    val listing = result.data
                    // The contact's advId is compared as a string with the listing id, the same
                    // string form used for the favorite ids.
                    val contactFromDB =
                        contacts.firstOrNull { it.advId.toString() == listing.id }
                    // When no stored contact matches, the listing gets timestamp -1, NOT_CONTACTED
                    // and no multi-contact.
                    val lastUpdate = contactFromDB?.lastUpdateTimestamp ?: -1L
                    val lastType = contactFromDB?.lastContactType ?: ContactType.NOT_CONTACTED
                    val multiContact = contactFromDB?.multiContact ?: false

                    // The favorite state is taken from the favorites table:
                    // a listing is a favorite if its id is in the favIds list.
                    val isFav = listing.id in favIds

                    Success(
                        listing.copy(
                            isFavorite = isFav,
                            lastUpdateTimestamp = lastUpdate,
                            contactType = lastType,
                            isMultiContact = multiContact
                        )
                    )
                }
                else -> result
            }
        }.collect {
            when (it) {
                is Success -> emit(Resource.success(it))
                else -> emit(Resource.fromResult(it))
            }
        }
    }
        .flowOn(Dispatchers.IO)
        .catch {
            // Placed after flowOn, this catch handles exceptions thrown upstream on IO, and its
            // emit runs in the collector's context.
            emit(Resource.fromResult(Failure(it)))
        }
}
