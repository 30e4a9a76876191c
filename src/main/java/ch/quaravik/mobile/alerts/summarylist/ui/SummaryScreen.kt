/*
 * Builds the alert summary screen: a scaffold whose toolbar and swipe-to-refresh list both read
 * the view model's state and share one SelectionTracker of alert ids and one snackbar callback.
 * Deleting from either place calls deleteAlerts on the view model and then shows an undo snackbar.
 * The snackbar's result decides whether runNextDeletion or finalizeDeletion runs next. The toolbar
 * picks a selection or normal layout from the tracker's isSelecting flag, and it reloads the
 * tracker's ids whenever a loaded list arrives.
 */
package ch.quaravik.mobile.alerts.summarylist.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ch.quaravik.mobile.alerts.AlertsResources
import ch.quaravik.mobile.alerts.summarylist.data.AlertListSummaryViewModel
import ch.quaravik.mobile.alerts.summarylist.data.AlertsState
import ch.quaravik.mobile.alerts.tracking.AlertsTracking
import ch.quaravik.mobile.ui.compose.SelectionTracker
import com.google.accompanist.insets.systemBarsPadding
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch

@Composable
fun AlertsSummaryScreen(
    modifier: Modifier,
    alertListSummaryViewModel: AlertListSummaryViewModel,
    goToSearch: () -> Unit,
    openAlert: (id: Long) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()

    // remember keeps one tracker across recompositions, so the toolbar and the list see the same
    // selection; the lambda given to it forwards an id to openAlert.
    val selectionTracker = remember { SelectionTracker<Long> { openAlert(it) } }
    val resources = LocalContext.current.resources

    // Takes the number of deleted items and uses it twice: as the plural quantity and as the
    // format argument, so size 3 picks the plural form for 3 and inserts "3". The trailing Unit
    // gives the lambda the type (Int) -> Unit that the toolbar and list expect.
    val onShowSnackBar = { size: Int ->
        coroutineScope.launch {
            // showSnackbar suspends until the action is pressed or the snackbar is dismissed,
            // which is why it runs inside a launched coroutine rather than directly in the
            // composable.
            val result = scaffoldState.snackbarHostState.showSnackbar(
                message = resources.getQuantityString(AlertsResources.PluralsResources.items_deleted, size, size),
                actionLabel = resources.getString(AlertsResources.StringResources.button_undo)
            )
            // Exactly one branch runs per snackbar: ActionPerformed calls runNextDeletion and
            // records the undo, while Dismissed calls finalizeDeletion.
            when (result) {
                SnackbarResult.ActionPerformed -> {
                    alertListSummaryViewModel.runNextDeletion() // Undo
                    AlertsTracking.trackDeletionUndone()
                }
                SnackbarResult.Dismissed -> {
                    alertListSummaryViewModel.finalizeDeletion() // Do final delete
                }
            }
        }
        Unit
    }

    Scaffold(
        modifier = modifier.systemBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            AlertsToolbar(
                viewModel = alertListSummaryViewModel,
                selectionTracker = selectionTracker,
                snackBar = onShowSnackBar
            )
        },
        snackbarHost = { SnackbarHost(it) },
    ) { _ ->
        ExistingListContent(
            viewModel = alertListSummaryViewModel,
            selectionTracker = selectionTracker,
            goToSearch = goToSearch,
            snackBar = onShowSnackBar
        )
    }
}

@Composable
fun AlertsToolbar(
    viewModel: AlertListSummaryViewModel,
    selectionTracker: SelectionTracker<Long>,
    snackBar: (Int) -> Unit
) {
    val alertsState by viewModel.state.observeAsState(AlertsState.Initial)
    // alerts is null for every state except Loaded, and the selection logic below treats null as
    // "no list".
    val alerts = (alertsState as? AlertsState.Loaded)?.alerts

    if (alerts != null) {
        // Keyed on the list itself, so any reload with a different list resets the tracker's ids.
        LaunchedEffect(alerts) {
            selectionTracker.setAll(alerts.map { it.id })
        }
    }

    // collectAsState makes the toolbar recompose whenever the tracker's selection state changes.
    val select by selectionTracker.state.collectAsState()

    val isSelecting = select.isSelecting
    if (isSelecting) {
        // allChecked compares the selected count with the list size; with no loaded list,
        // Int.MAX_VALUE keeps it false. Delete passes the selected ids as varargs and shows the
        // snackbar with their count.
        ActionToolbar(
            allChecked = select.selectedIds.size == (alerts?.size ?: Int.MAX_VALUE),
            hasSelection = select.selectedIds.isNotEmpty(),
            selectionSize = select.selectedIds.size,
            deleteClick = {
                val selectedIds = selectionTracker.selectedIds()
                viewModel.deleteAlerts(*selectedIds.toLongArray())
                snackBar(selectedIds.size)
                AlertsTracking.trackMultipleDeleted()
            },
            selectAllClick = {
                selectionTracker.selectAll(alerts?.map { it.id } ?: emptyList())
            },
            closeClick = { selectionTracker.clear() },
        )
    } else {
        // canSelect is false both before a list loads and when the loaded list is empty.
        NormalToolbar(
            canSelect = !(alerts == null || alerts.isEmpty()),
            selectionStart = { selectionTracker.enterSelection() },
            selectAllClick = { selectionTracker.selectAll(alerts?.map { it.id } ?: emptyList()) },
        )
    }
}

@Composable
fun ExistingListContent(
    viewModel: AlertListSummaryViewModel,
    selectionTracker: SelectionTracker<Long>,
    snackBar: (Int) -> Unit,
    goToSearch: () -> Unit
) {
    // loading drives the refresh indicator, and it starts false before the LiveData emits.
    val loading by viewModel.loading.observeAsState(initial = false)
    val alertsStateValue by viewModel.state.observeAsState(AlertsState.Initial)
    val selectionState by selectionTracker.state.collectAsState()
    val context = LocalContext.current

    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = loading),
        onRefresh = { viewModel.loadAlertsNew(context) },
        modifier = Modifier.fillMaxSize(),
        // swipe refresh is disabled while selecting
        swipeEnabled = !selectionState.isSelecting,
    ) {
        // Only a Loaded state renders content; every other state leaves the refresh area empty.
        when (val alertsState = alertsStateValue) {
            is AlertsState.Loaded -> {
                val alerts = alertsState.alerts
                if (alerts.isEmpty()) {
                    EmptyAlertsListScreen(goToSearch)
                } else {
                    // Tapping an item while selecting toggles it, and selectionStart selects the
                    // item it gets. A single-item delete always reports a count of 1 to the
                    // snackbar.
                    SummaryList(
                        alerts = alerts,
                        selection = selectionState.selectedIds,
                        isSelecting = selectionState.isSelecting,
                        selectionClick = { selectionTracker.toggle(it) },
                        selectionStart = { selectionTracker.select(it) },
                        deleteClick = {
                            AlertsTracking.trackSingleDeleted()
                            viewModel.deleteAlerts(it)
                            snackBar(1)
                        }
                    )
                }
            }
            else -> {}
        }
    }
}
