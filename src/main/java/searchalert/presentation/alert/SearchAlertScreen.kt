package searchalert.presentation.alert

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.listing.card.CardItem
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import ch.quaravik.mobile.R
import kotlinx.coroutines.launch
import search.alert.ui.SearchAlertCardItem

/**
 * The alerts tab: the stored search alerts with their new-match marks, the empty and error
 * placeholders, and a snackbar that offers a retry when a fetch fails over a shown list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchAlertScreen(navigator: AlertScreenCallbacks) {
    val viewModel: SearchAlertViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The id of the alert whose delete dialog shows ("" while none does).
    val alertIdToDelete = remember { mutableStateOf("") }

    // Coming back from an alert's results keeps the current alerts without a refresh.
    LaunchedEffect(true) {
        enterCompositionContinuation(viewModel, EnterCompositionParams(navigator.isReturningFromSearchAlert()))
    }
    // Leaving the tab drops the snackbars not shown yet.
    DisposableEffect(true) {
        ClearErrorEffect(viewModel)
    }

    LaunchedEffect(state.showFetchAlertErrorSnackbar) {
        if (state.showFetchAlertErrorSnackbar) {
            showFetchErrorSnackbar(snackbarHostState, context, { viewModel.handleRetryFetchingAlert() }) {
                viewModel._state.value = viewModel._state.value.copy(showFetchAlertErrorSnackbar = false)
            }
        }
    }

    LaunchedEffect(state.showAlertOnMigratingSnackbar) {
        if (state.showAlertOnMigratingSnackbar) {
            showMigrationSnackbar(snackbarHostState, context) {
                viewModel._state.value = viewModel._state.value.copy(showPrompt = false)
            }
        }
    }

    LaunchedEffect(state.showDeleteSuccessSnackbar) {
        if (state.showDeleteSuccessSnackbar) {
            showDeleteSuccessSnackbar(snackbarHostState, context) {
                viewModel._state.value = viewModel._state.value.copy(alertDeleted = false)
            }
        }
    }

    LaunchedEffect(state.showDeleteErrorSnackbar) {
        if (state.showDeleteErrorSnackbar) {
            showGenericErrorSnackbar(snackbarHostState, context) {
                viewModel._state.value = viewModel._state.value.copy(deleteFailed = false)
            }
        }
    }

    // The delete dialog: its confirm deletes the alert, either button closes it.
    alertIdToDelete.value.takeIf { it.isNotEmpty() }?.let { alertId ->
        AlertDialog(
            onDismissRequest = { alertIdToDelete.value = "" },
            title = deleteDialogTitleLambda,
            text = deleteDialogTextLambda,
            confirmButton = {
                TextButton(onClick = {
                    alertIdToDelete.value = ""
                    viewModel.viewModelScope.launch { viewModel.deleteAlert(alertId) }
                }, content = deleteButtonLambda)
            },
            dismissButton = {
                TextButton(onClick = { alertIdToDelete.value = "" }, content = cancelButtonLambda)
            },
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(title = { ScreenTitleContent(context).invoke(currentComposer, 0) })
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState, snackbar = snackbarLambda) },
    ) { paddingValues ->
        AlertContent(
            modifier = Modifier.padding(paddingValues),
            listState = listState,
            items = state.items,
            onAlertClick = ErrorMessageLambda(navigator) as (SearchAlertCardItem) -> Unit,
            onAlertEdit = ViewModelNoopLambda(viewModel) as (SearchAlertCardItem) -> Unit,
            onAlertDelete = TextUpdateLambda(alertIdToDelete) as (SearchAlertCardItem) -> Unit,
            onAddAlert = RetryLambda(navigator) as () -> Unit,
            onRetry = FetchLambda(viewModel) as () -> Unit,
        )
    }
}

/** Shows that the alert was deleted; [onDismiss] runs once the snackbar goes. */
suspend fun showDeleteSuccessSnackbar(snackbarHostState: SnackbarHostState, context: Context, onDismiss: () -> Unit) {
    snackbarHostState.showSnackbar(WithLeadingIconSnackbar(context.getString(R.string.SearchAlert_Delete_Snackbar_text), 1, R.drawable.ic_check_circle))
    onDismiss()
}

/** Shows that something went wrong (the delete failed); [onDismiss] runs once the snackbar goes. */
suspend fun showGenericErrorSnackbar(snackbarHostState: SnackbarHostState, context: Context, onDismiss: () -> Unit) {
    snackbarHostState.showSnackbar(WithLeadingIconSnackbar(context.getString(R.string.Snackbar_Error_text), 1, R.drawable.icon_warning_circle))
    onDismiss()
}

/** Offers to fetch the alerts again after a failed fetch over shown alerts: its retry runs [onRetry], else [onDismiss] runs once it goes. */
suspend fun showFetchErrorSnackbar(snackbarHostState: SnackbarHostState, context: Context, onRetry: () -> Unit, onDismiss: () -> Unit) {
    val result = snackbarHostState.showSnackbar(WithTitleSnackbar(
        context.getString(R.string.Srp_Error_Snackbar_text), context.getString(R.string.Srp_Error_Snackbar_title),
        context.getString(R.string.Srp_Error_Snackbar_retryButton), false, 2, null, 0, 0, 0, 488,
    ))
    when (result) {
        SnackbarResult.ActionPerformed -> onRetry()
        SnackbarResult.Dismissed -> onDismiss()
    }
}

/** Tells that the alerts are being moved over (no fetch has completed on this device yet); [onDismiss] runs once it goes. */
suspend fun showMigrationSnackbar(snackbarHostState: SnackbarHostState, context: Context, onDismiss: () -> Unit) {
    snackbarHostState.showSnackbar(WithLeadingIconSnackbar(context.getString(R.string.SearchAlert_Migration_Snackbar_text), 2, R.drawable.icon_warning_circle))
    onDismiss()
}

/** The list of alert cards, or the empty or error placeholder the items hold. */
@Composable
fun AlertContent(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    items: List<CardItem>,
    onAlertClick: (SearchAlertCardItem) -> Unit,
    onAlertEdit: (SearchAlertCardItem) -> Unit,
    onAlertDelete: (SearchAlertCardItem) -> Unit,
    onAddAlert: () -> Unit,
    onRetry: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        modifier = modifier,
        state = listState,
        content = AlertListContent(items, onAddAlert, 0, onRetry, onAlertClick, onAlertEdit, onAlertDelete)
            as LazyListScope.() -> Unit,
    )
}
