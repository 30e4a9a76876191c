package ch.quaravik.mobile.alerts.usecases

/**
 * Logic for updating the seen state of alerts.
 */
interface ChangeSeenStateUseCase {

    suspend fun changeSeenState(listingId: String, seenUnseenUpdate: SeenUnseenUpdate = SeenUnseenUpdate.TOGGLE)

    suspend fun changeSeenStateForAlert(seenUnseenUpdate: SeenUnseenUpdate, alertId: Long)

    /**
     * TOGGLE flips the current state; SEEN and UNSEEN set it outright.
     */
    enum class SeenUnseenUpdate {
        TOGGLE, SEEN, UNSEEN
    }
}
