package searchalert.presentation.alert

import app.api.ApiResult
import app.listing.options.TrackingEvent2.MsaDashboardEvent

private suspend fun deleteAlertContinuation(
    viewModel: SearchAlertViewModel,
    alertId: String
) {
    // Flags the matching items before the request, and clears the flag again if the request fails.
    val viewState = viewModel.mutableViewState.value
    viewModel.mutableViewState.value = viewState.copy(
        items = updateMatchingItems(alertId, viewState.items, true)
    )

    viewModel.tracking.tracker.track(
        MsaDashboardEvent.DeleteSearchAlert(
            alertId,
            viewModel.tracking.contextStore.contexts[MsaDashboardEvent.MsaScreenView::class]
                as? MsaDashboardEvent.MsaScreenView
        )
    )

    val deleteAlertResult = viewModel.deleteAlertUseCase.repository.deleteAlert(alertId)
    // Every non-success result is an ApiError (a network failure too), which rolls back and sets
    // deleteFailed.
    if (deleteAlertResult !is ApiResult.Success) {
        if (deleteAlertResult is ApiResult.ApiError) {
            // Re-reads the state because it may have changed while the request was suspended.
            val items = updateMatchingItems(alertId, viewModel.mutableViewState.value.items, false)
            viewModel.mutableViewState.value = viewModel.mutableViewState.value.copy(
                items = items,
                deleteFailed = true
            )
        }
        return
    }

    // Deleted is tracked only after the request succeeded.
    viewModel.tracking.tracker.track(
        MsaDashboardEvent.SearchAlertDeleted(
            alertId,
            viewModel.tracking.contextStore.contexts[MsaDashboardEvent.MsaScreenView::class]
                as? MsaDashboardEvent.MsaScreenView
        )
    )

    // Notifications of an alert are posted with the hash of its id
    viewModel.alertNotifications.notificationHelper.notificationManager.cancel(null, alertId.hashCode())
    viewModel.mutableViewState.value = viewModel.mutableViewState.value.copy(alertDeleted = true)
}

/** The delete dialog's confirm: deletes the alert on the server, then shows the snackbar and cancels its notification. */
internal suspend fun SearchAlertViewModel.deleteAlert(alertId: String) = deleteAlertContinuation(this, alertId)
