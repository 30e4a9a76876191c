/*
 * Applies seen or unseen changes through AlertsRepository, either to one listing or to everything
 * stored under one alert id.
 */
package ch.quaravik.mobile.alerts.usecases

import ch.quaravik.mobile.alerts.data.repos.AlertsRepository
import ch.quaravik.mobile.alerts.usecases.ChangeSeenStateUseCase.SeenUnseenUpdate

class ChangeSeenStateUseCaseImpl(
    private val alertsRepository: AlertsRepository,
) : ChangeSeenStateUseCase {

    override suspend fun changeSeenState(listingId: String, seenUnseenUpdate: SeenUnseenUpdate) {
        when (seenUnseenUpdate) {
            SeenUnseenUpdate.TOGGLE -> {
                // TOGGLE reads the stored state first and writes its inverse, so a seen listing
                // becomes unseen and the reverse.
                val seen = alertsRepository.isListingSeen(listingId)
                alertsRepository.updateSeenStateForListing(listingId, !seen)
            }
            SeenUnseenUpdate.SEEN -> alertsRepository.updateSeenStateForListing(listingId, true)
            SeenUnseenUpdate.UNSEEN -> alertsRepository.updateSeenStateForListing(listingId, false)
        }
    }

    override suspend fun changeSeenStateForAlert(seenUnseenUpdate: SeenUnseenUpdate, alertId: Long) {
        when (seenUnseenUpdate) {
            // For a whole alert TOGGLE writes nothing, so the call returns without touching the
            // repository.
            SeenUnseenUpdate.TOGGLE -> {} // nothing
            SeenUnseenUpdate.SEEN -> alertsRepository.updateSeenStateForAllOfAlert(alertId, true)
            SeenUnseenUpdate.UNSEEN -> alertsRepository.updateSeenStateForAllOfAlert(alertId, false)
        }
    }
}
