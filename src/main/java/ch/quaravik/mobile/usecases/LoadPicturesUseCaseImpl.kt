/*
 * Maps listing ids to picture URLs through the repository, taking the first image of each
 * listing's language-picked localization.
 */
package ch.quaravik.mobile.usecases

import ba.Success
import ch.quaravik.mobile.models.getImageAttachments
import ch.quaravik.mobile.models.pickByLanguage
import pa.QuaravikRepository
import vc.LoadPicturesUseCase

class LoadPicturesUseCaseImpl(
    private val repository: QuaravikRepository
) : LoadPicturesUseCase {

    override suspend fun loadPictureUrls(listingIds: List<String>): List<String>? {
        if (listingIds.isEmpty()) {
            return null
        }
        val listings = repository.getListings(listingIds)
        return if (listings is Success) {
            // Listings whose picked localization or image list is null are skipped; empty input, a
            // non-Success fetch and zero URLs all yield null.
            listings.value
                .mapNotNull { hgListing ->
                    hgListing.listing.localization.pickByLanguage()?.let { localization ->
                        localization.getImageAttachments()?.get(0)?.url
                    }
                }
                .takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }
}
