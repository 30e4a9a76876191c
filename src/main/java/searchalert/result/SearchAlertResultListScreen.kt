/*
 * Shows the listings that match a search alert, with a placeholder screen when there is nothing to
 * list and snackbars for errors and favourites. SearchAlertResultScreen gets its view model from
 * Hilt, observes uiState for rendering and, on first composition, writes to stateLiveData to
 * restore image positions or to start loading. The Scaffold picks one placeholder from the error
 * and loadMode fields, or passes the items and their callbacks to SearchAlertResultList. Three
 * effects keyed on state flags show snackbars and send the user's choice back to the view model or
 * navigator. SearchAlertResultHost builds the top bar.
 */
package searchalert.result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import ch.quaravik.mobile.R
import group.swissmarketplace.core.model.geo.LatLon
import searchalert2.SearchAlertResultListCardItem
import searchalert2.SearchAlertResultListViewState
import app.listing.card.CardItem
import app.theme.dimen16
import app.snackbar.model.BasicSnackbar
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import app.ui.appbar.TopAppBar
import androidx.activity.compose.BackHandler
import app.ui.list.ScrollToTopEffect
import app.ui.placeholder.PlaceholderScreen
import kotlinx.coroutines.CoroutineScope
import app.api.ApiResult.ApiError
import kotlinx.coroutines.launch

/**
 * Entry composable for the result screen; the navigator serves as the back target, the
 * detail-return source and the route to favourites and the map.
 */
@Composable
fun SearchAlertResultScreen(
    navigator: SearchAlertNavigator
) {
    val viewModel: SearchAlertResultListViewModel = hiltViewModel()
    val listState = rememberLazyListState()
    val stateLiveData = viewModel.uiState.observeAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The constant key makes this block run once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        // Restore the image position of the listing the user returns from, or load the list on first start
        val resultListHandler: DetailReturnSource = navigator
        val detailReturnBundle = resultListHandler.getDetailReturnBundle()
        // The patch runs only when a detail bundle was returned and the state is no longer
        // DEFAULT; only the card whose id equals the bundle's listingId changes, e.g. returning
        // from listing 42 at image 3 sets both its current and start positions to 3, and every
        // other item is kept as it is.
        viewModel.stateLiveData.value?.let { state ->
            if (detailReturnBundle != null && state != SearchAlertResultListViewState.DEFAULT) {
                val selectedImageIndex = detailReturnBundle.selectedImageIndex
                val listingId = detailReturnBundle.listingId
                viewModel.stateLiveData.value = state.copy(
                    list = state.list?.map {
                        if (it is SearchAlertResultListCardItem && it.id == listingId) {
                            it.copy(
                                currentImagePosition = selectedImageIndex,
                                startImagePosition = selectedImageIndex
                            )
                        } else it
                    }
                )
            }
        }
        // Checked after the patch, so a state that was restored is not reloaded; only a DEFAULT
        // state starts loading.
        if (viewModel.stateLiveData.value == SearchAlertResultListViewState.DEFAULT) {
            viewModel.loadNewMatches()
            // These coroutines run in viewModelScope, so they keep running after the composable
            // leaves; the code here sets no order among them, and network observation runs on the
            // io dispatcher.
            viewModel.viewModelScope.launch {
                viewModel.loadAllMatches()
            }
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                ObserveNetworkChangedAction(viewModel).observe()
            }
            viewModel.viewModelScope.launch {
                viewModel.loadMoreIfPossible()
            }
        }
    }
    BackHandler {
        navigator.navigateBack()
    }

    // The callback asks the view model for further results through loadMoreIfPossible.
    ScrollToTopEffect(listState = listState, 12) {
        viewModel.loadMoreIfPossible()
    }

    Scaffold(
        topBar = {
            SearchAlertResultHost(navigator = navigator)
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data -> snackbarContent(data) }
        }
    ) { paddingValues ->
        val state = stateLiveData.value

        // A null state and a null list are both treated as an empty list, which leads to the
        // placeholder branch.
        val items = state?.list ?: emptyList()
        if (items.isEmpty()) {
            // Branch order matters: an Idle error is also non-null, so it must be tested before
            // the general error case; with no error and a loadMode other than 1 or 2, the content
            // area stays empty.
            when {
                state?.error is ApiError.Idle -> {
                    PlaceholderScreen(
                        icon = R.drawable.ic_no_internet,
                        title = R.string.Srp_Error_NoInternet_title,
                        description = R.string.Srp_Error_NoInternet_text
                    )
                }

                state?.error != null -> {
                    PlaceholderScreen(
                        icon = R.drawable.ic_error_screen,
                        title = R.string.Srp_Error_title,
                        description = R.string.Srp_Error_text,
                        buttonTitle = R.string.Srp_Error_retryButton,
                        buttonAction = RetryLoadAction(viewModel) as () -> Unit
                    )
                }

                state?.loadMode == 1 -> {
                    PlaceholderScreen(
                        modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                        icon = R.drawable.ic_empty_alerts,
                        title = R.string.SAResult_emptyScreen_title,
                        description = R.string.SAResult_emptyScreen_text,
                        buttonTitle = R.string.SAResult_emptyScreen_button,
                        buttonAction = StateRenderAction(viewModel) as () -> Unit
                    )
                }

                state?.loadMode == 2 -> {
                    PlaceholderScreen(
                        modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                        icon = R.drawable.ic_empty_list,
                        title = R.string.Srp_emptyScreen_title,
                        description = R.string.Srp_EmptyScreen_SearchAlertCreated_text
                    )
                }
            }
        } else {
            // Each callback is adapted from an action object; the edit callback is an empty lambda
            // here.
            SearchAlertResultList(
                modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                list = items,
                listState = listState,
                onItemClick = DetailOpenAction(navigator, viewModel) as (SearchAlertResultListCardItem) -> Unit,
                onDelete = DeleteAlertAction(viewModel) as (String, Int) -> Unit,
                onEdit = { _, _ -> },
                onToggle = MapAddressAction(navigator) as (String, LatLon) -> Unit,
                onSelect = CopyAddressToClipboard(context),
                onRetry = ItemSelectedAction(viewModel) as (SearchAlertResultListCardItem) -> Unit
            )
        }
    }


    // Keyed on the flag, so the effect restarts whenever it changes; a snackbar shows only while
    // the flag is true.
    LaunchedEffect(stateLiveData.value?.showFavouriteSnackbar) {
        val liveData = stateLiveData.value ?: return@LaunchedEffect
        if (liveData.showFavouriteSnackbar) {
            val showSnackbar = snackbarHostState.showSnackbar(
                BasicSnackbar(
                    message = context.getString(R.string.Favourites_favouritesAdded_snackBar_text),
                    actionLabel = context.getString(R.string.Favourites_favouritesAdded_snackBar_link),
                    1,
                    null
                )
            )

            // Both results report the dismissal to the view model; only the action result also
            // opens favourites.
            when (showSnackbar) {
                SnackbarResult.Dismissed -> {
                    viewModel.onFavouriteSnackbarDismissed()
                }

                SnackbarResult.ActionPerformed -> {
                    viewModel.onFavouriteSnackbarDismissed()
                    navigator.openFavourites()
                }
            }
        }
    }

    // Keyed on hasErrorWithoutItems; showSnackbar suspends until the snackbar goes away, and its
    // result is not used.
    LaunchedEffect(stateLiveData.value?.hasErrorWithoutItems) {
        val liveData = stateLiveData.value ?: return@LaunchedEffect
        if (liveData.hasErrorWithoutItems) {
            snackbarHostState.showSnackbar(
                WithLeadingIconSnackbar(
                    message = context.getString(R.string.Snackbar_noInternetConnection),
                    3,
                    iconResId = R.drawable.icon_warning_circle
                )
            )
        }
    }

    // Keyed on hasErrorWithItems; the user can retry from the snackbar's link.
    LaunchedEffect(stateLiveData.value?.hasErrorWithItems) {
        val liveData = stateLiveData.value ?: return@LaunchedEffect
        if (liveData.hasErrorWithItems) {
            val showSnackbar = snackbarHostState.showSnackbar(
                WithTitleSnackbar(
                    message = context.getString(R.string.Srp_Error_Snackbar_text),
                    title = context.getString(R.string.Srp_Error_Snackbar_title),
                    link = context.getString(R.string.Srp_Error_Snackbar_retryButton)
                )
            )
            when (showSnackbar) {
                SnackbarResult.Dismissed -> {
                    // The state is read when the snackbar closes and passed to the handler, which
                    // runs in viewModelScope so it finishes even if the screen leaves.
                    val currentState = viewModel.stateLiveData.value
                    viewModel.viewModelScope.launch(
                        block = ErrorSnackbarDismissedHandler(viewModel, currentState, null) as suspend CoroutineScope.() -> Unit
                    )
                }

                SnackbarResult.ActionPerformed -> {
                    // The retry link requests more results instead of a full reload.
                    viewModel.loadMoreIfPossible()
                }

            }
        }
    }

    // The value returned by ErrorSnackbarListener serves as the effect's dispose result, so its
    // cleanup runs when the screen leaves composition.
    DisposableEffect(true) {
        ErrorSnackbarListener(viewModel)
    }
}

/**
 * Stateless list of result cards; every callback defaults to a no-op, so callers pass only the
 * ones they need.
 */
@Composable
fun SearchAlertResultList(
    modifier: Modifier = Modifier,
    list: List<CardItem>,
    listState: LazyListState,
    onItemClick: (item: SearchAlertResultListCardItem) -> Unit = {},
    onDelete: (id: String, loadMode: Int) -> Unit = { _, _ -> },
    onEdit: (id: String, loadMode: Int) -> Unit = { _, _ -> },
    onToggle: (id: String, startingPosition: LatLon) -> Unit = { _, _ -> },
    onSelect: (String) -> Unit = { _ -> },
    onRetry: (item: SearchAlertResultListCardItem) -> Unit = {}
) {
    // The caller's modifier goes to the LazyColumn, not to this Box.
    Box {
        LazyColumn(
            modifier = modifier.testTag("result_list"),
            contentPadding = PaddingValues(horizontal = dimen16),
            state = listState
        ) {

            // Each row's key is its item id, so ids must be unique within the list because
            // LazyColumn rejects duplicate keys; AlertResultItemContent receives the row index and
            // reads the item from the list.
            items(list.size,
                key = { index -> list[index].id },
                itemContent = AlertResultItemContent(list, onItemClick, onDelete, onEdit, onToggle, onSelect, onRetry, 0)
                    as @Composable LazyItemScope.(Int) -> Unit)
            // A trailing spacer with no key follows the last card.
            item {
                itemSpacer()
            }

        }
    }
}

@Composable
fun SearchAlertResultHost(
    navigator: SearchAlertNavigator
) {
    // The back icon navigates through NavigateBackAction; the screen's system back press goes
    // through BackHandler instead.
    TopAppBar(
        title = {
            screenTitleBar()
        },
        navigationIcon = {
            IconButton(onClick = NavigateBackAction(navigator) as () -> Unit) { backButton() }
        },
        actions = { smallItemContent() }
    )
}
