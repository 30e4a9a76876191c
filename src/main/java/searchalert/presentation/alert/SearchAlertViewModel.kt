package searchalert.presentation.alert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.account.data.AccountRepository
import app.listing.card.CardItem
import app.searchalert.ContextAndConfig
import app.searchalert.usecase.AlertContextProvider
import app.searchalert.usecase.CheckLoadAlertMigrationUseCase
import app.searchalert.usecase.CreateRentAlertUseCase
import app.searchalert.usecase.SearchAlertScheduler
import app.searchalert.usecase.SendTrackingUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import search.alert.ui.EmptySearchAlert
import search.alert.ui.ErrorSearchAlert
import search.alert.ui.SearchAlertCardItem
import search.alert.ui.SearchAlertViewState

internal class SearchAlertViewModel(
    val alertRepository: AccountRepository,
    val listingsRepository: AccountRepository,
    val searchRepository: CreateRentAlertUseCase,
    val matchesRepository: AccountRepository,
    private val analyticsTracker: CheckLoadAlertMigrationUseCase,
    private val refreshScheduler: SearchAlertScheduler,
    private val alertSettingsRepository: SendTrackingUseCase,
    private val notificationsRepo: ContextAndConfig,
) : ViewModel() {

    /**
     * Writable state is public because the continuation classes update it directly.
     */
    val _state = MutableStateFlow(SearchAlertViewState.DEFAULT)
    val state: StateFlow<SearchAlertViewState> = _state

    /** The names the delete continuation reaches the state, tracking, repository and notifications by. */
    val mutableViewState: MutableStateFlow<SearchAlertViewState> get() = _state
    val tracking: SendTrackingUseCase get() = alertSettingsRepository
    val deleteAlertUseCase: SearchAlertScheduler get() = refreshScheduler
    val alertNotifications = AlertContextProvider(notificationsRepo)

    /** The names entering the screen (enterCompositionContinuation) reaches the state, the migration check and the observing jobs by. */
    val viewState: StateFlow<SearchAlertViewState> get() = _state
    val promptCheck: CheckLoadAlertMigrationUseCase get() = analyticsTracker
    suspend fun observeAlerts() = ObserveAlertsContinuation(this).observeAlerts()
    suspend fun observeNewMatches() = ObserveNewMatchesContinuation(this).observeSearchAlertNewMatches()

    suspend fun refreshAlerts() {
        // A null or empty first emission from alertsFlow counts as having no alerts.
        val hasAlerts = alertRepository.alertsFlow().firstOrNull()?.isNotEmpty() == true
        // 24 hours in milliseconds
        val fetchAlerts = refreshScheduler.schedule(86400000)

        // The fetch result is applied only while the state is loading; otherwise the state is kept
        // as it is. Either way loading ends as false.
        _state.value = if (_state.value.loading) {
            when (fetchAlerts) {
                is ApiResult.Success -> {
                    // An empty fetch with no alerts in the flow shows the empty placeholder. When
                    // alerts exist, items are left unchanged. A non-empty fetch with no alerts in
                    // the flow clears the placeholder; the cards the flow brought in meanwhile stay.
                    when {
                        fetchAlerts.data.isEmpty() && !hasAlerts -> _state.value.copy(
                            items = listOf(EmptySearchAlert.INSTANCE)
                        )

                        hasAlerts -> _state.value

                        else -> _state.value.copy(
                            items = _state.value.items.filterIsInstance<SearchAlertCardItem>()
                        )
                    }
                }

                is ApiResult.ApiError -> {
                    // When alerts already exist, the error shows as a snackbar over them. Without
                    // any alerts, the list becomes the error placeholder.
                    if (hasAlerts) {
                        _state.value.copy(showFetchAlertErrorSnackbar = true)
                    } else {
                        _state.value.copy(items = listOf(ErrorSearchAlert.INSTANCE))
                    }
                }
            }
        } else {
            _state.value
        }.copy(loading = false)
    }

    /**
     * The snackbar is hidden right away, before the refetch runs in viewModelScope.
     */
    fun handleRetryFetchingAlert() {
        _state.value = _state.value.copy(showFetchAlertErrorSnackbar = false, loading = true)
        viewModelScope.launch {
            refreshAlerts()
        }
    }

    /** The error placeholder's retry. */
    fun retryFetchingAlert() = handleRetryFetchingAlert()

    companion object {
        /**
         * Only values under these criteria keys are shown on alert cards. They keep the order of
         * the criteria map, not the order of this set.
         */
        val FILTER_KEYS = setOf(
            "location",
            "type",
            "price",
            "room",
            "livingSpace",
            "lotSize",
            "floor",
            "volume",
            "floorType",
            "facility",
            "yearBuilt"
        )
    }

}

/** Named-argument copy of the Java view state; an argument left out keeps the state's value. */
internal fun SearchAlertViewState.copy(
    items: List<CardItem> = this.items,
    alertDeleted: Boolean = this.showDeleteSuccessSnackbar,
    deleteFailed: Boolean = this.showDeleteErrorSnackbar,
    showFetchAlertErrorSnackbar: Boolean = this.showFetchAlertErrorSnackbar,
    showPrompt: Boolean = this.showAlertOnMigratingSnackbar,
    loading: Boolean = this.loading,
) = SearchAlertViewState(
    items, alertDeleted, deleteFailed, showFetchAlertErrorSnackbar,
    showPrompt, loading,
)

/** The items with the alert [alertId] marked as being deleted or not. */
internal fun updateMatchingItems(alertId: String, items: List<CardItem>, isDeleting: Boolean): List<CardItem> = items.map {
    if (it is SearchAlertCardItem && it.id == alertId) SearchAlertCardItem.copy(it, isDeleting, false, 0x5F) else it
}
