package app.detail.domain

import app.api.ApiResult
import detail.wiring.DetailRepository
import listing.SmgListing

/**
 * Loads one listing by id (GET /listings/listing/{id}); API errors such as NotFound are returned
 * as they come.
 */
class GetDetailUseCase(private val repository: DetailRepository) {
    suspend fun execute(listingId: String, isTenantPlusEnabled: Boolean): ApiResult<SmgListing> =
        repository.detailApi.fetchListing(listingId, isTenantPlusEnabled)
}
