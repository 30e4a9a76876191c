package searchalert.presentation.alert

import androidx.lifecycle.viewModelScope
import search.alert.ui.SearchAlertViewState
import kotlinx.coroutines.launch

internal suspend fun enterCompositionContinuation(
    viewModel: SearchAlertViewModel,
    params: EnterCompositionParams
) {
    viewModel.tracking.trackScreenView()
    // Captured before showPrompt is set, so the DEFAULT check below ignores that change.
    val viewState = viewModel.viewState.value

    if (viewModel.promptCheck.execute()) {
        viewModel.mutableViewState.value = viewState.copy(showPrompt = true)
    }

    // Still in the initial state: start the observing jobs
    if (viewState == SearchAlertViewState.DEFAULT) {
        viewModel.viewModelScope.launch { viewModel.observeAlerts() }
        viewModel.viewModelScope.launch { viewModel.observeNewMatches() }
    }

    // A restored screen skips the refresh and keeps its current alerts.
    if (!params.isRestored) {
        viewModel.refreshAlerts()
    }
}

/** How the alerts tab enters composition: [isRestored] when it comes back from an alert's results (its alerts are kept). */
internal class EnterCompositionParams(val isRestored: Boolean)
