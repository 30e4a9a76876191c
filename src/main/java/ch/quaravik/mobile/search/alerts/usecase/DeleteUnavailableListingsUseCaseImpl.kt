/*
 * Asks the listings repository for every listing id known to the alerts repository, with an
 * instant refresh. The ids that come back are then passed to deletePushPayloadListings.
 */
package ch.quaravik.mobile.search.alerts.usecase

import ba.Success

import cb.DeleteUnavailableListingsUseCase

import ch.quaravik.mobile.alerts.data.repos.AlertsRepository

import pa.QuaravikRepository

class DeleteUnavailableListingsUseCaseImpl(
    private val alertsRepository: AlertsRepository,
    private val quaravikRepo: QuaravikRepository
) : DeleteUnavailableListingsUseCase {
    override suspend fun deleteUnavailableListings() {
        val ids = alertsRepository.getListingIds()
        val result = quaravikRepo.fetchListings(ids, instantRefresh = true)
        // If the fetch does not succeed, nothing is passed on and the function simply returns.
        if (result !is Success) return

        val activeListingIds = result.data.map{ it.id }
        alertsRepository.deletePushPayloadListings(activeListingIds)
    }
}
