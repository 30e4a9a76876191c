/*
 * Applies favorite changes for a listing across three stores: the favorites repository, the
 * contact-type database and a preferences repository holding a favorite counter and nudge flags.
 * Toggling feeds the counter, which then gates checkAndUpdateNudge. Both nudge methods write the
 * shown flag.
 */
package ch.quaravik.mobile.favorites.usecases

import ch.quaravik.mobile.favorites.FavoritesPrefRepo
import ch.quaravik.mobile.favorites.db.FavoritesRepository
import ch.quaravik.mobile.leadaction.db.ContactDbRepo
import ch.quaravik.mobile.models.ContactType
import core.OpenForTesting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import usecase.SetFavoriteUseCase

@OpenForTesting
internal class SetFavoriteUseCaseImpl constructor(
    private val favoritesRepo: FavoritesRepository,
    private val contactDbRepo: ContactDbRepo,
    private val favoritesPrefRepo: FavoritesPrefRepo
) : SetFavoriteUseCase {

    override suspend fun addFavorite(listingId: Long) {
        favoritesRepo.add(listingId)
    }

    /**
     * When the repository's toggle returns true, the contact type is reset to NOT_CONTACTED and
     * the stored favorite count rises by one. On false nothing else is written, and the toggle
     * result is returned unchanged.
     */
    override suspend fun toggleStatus(listingId: Long): Boolean {
        val wasFavorite = favoritesRepo.toggle(listingId)
        if (wasFavorite) {
            contactDbRepo.setContactType(listingId, ContactType.NOT_CONTACTED)
            favoritesPrefRepo.incrementFavoriteCount()
        }
        return wasFavorite
    }

    override suspend fun updateContactType(listingId: Long, contactType: ContactType) {
        contactDbRepo.setContactType(listingId, contactType)
    }

    override suspend fun setWithContact(listingId: Long, contactType: ContactType) {
        contactDbRepo.setContactType(listingId, contactType)
        favoritesRepo.add(listingId)
    }

    /**
     * Returns true only while the nudge is not yet marked shown, but marks it shown on every call,
     * so a second call returns false.
     */
    override fun consumeNudgeFlag(): Boolean {
        val shouldShow = !favoritesPrefRepo.isNudgeShown()
        favoritesPrefRepo.markNudgeShown()
        return shouldShow
    }

    override suspend fun checkAndUpdateNudge(): Boolean {
        if (favoritesPrefRepo.isNudgeDisabled()) {
            return false
        }

        // A count below two, such as 1, returns false and leaves every flag untouched.
        if (favoritesPrefRepo.getFavoriteCount() < 2) {
            return false
        }

        val hasSomeFavorites = withContext(Dispatchers.IO) {
            favoritesRepo.hasFavorites()
        }

        // Having favorites disables the nudge, so every later call returns false at the first
        // check. With none, the nudge is marked shown and true is returned.
        return if (hasSomeFavorites) {
            favoritesPrefRepo.disableNudge()
            false
        } else {
            favoritesPrefRepo.markNudgeShown()
            true
        }
    }
}
