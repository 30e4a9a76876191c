/*
 * Shows the search result list, driven by ResultListViewModel. Both routes build one scaffold with
 * a Hilt view model, which collects the state, starts one-time effects for the first search, the
 * listener adapter and three observers, and loads the next page near the list's end. Snackbars
 * follow state flags and report their outcome back to the view model. The body shows one view
 * chosen from the state's list and error: an offline or error placeholder, the empty-results
 * screen, or the lazy column of ResultListItems rows.
 */
package results.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.cards.SortItem
import app.listing.card.HeaderCardListItem
import app.snackbar.model.BasicSnackbar
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import app.ui.placeholder.PlaceholderScreen
import ch.quaravik.mobile.R
import kotlinx.coroutines.launch
import search.SortOption

/**
 * The result list: a top bar (back, title, alert, map and filter actions), the cards with the sort header,
 * load-more row, banner slots and survey card, the empty and error states and the snackbars.
 */

/** The sort sheet's options, in the order it lists them. */
private val sortItems = listOf(
    SortItem(SortOption.TopOffers, R.string.objectList_sortType_topOffers),
    SortItem(SortOption.Newest, R.string.objectList_sortType_latest),
    SortItem(SortOption.PriceAsc, R.string.objectList_sortType_price_ascending),
    SortItem(SortOption.PriceDesc, R.string.objectList_sortType_price_descending),
    SortItem(SortOption.TenantPlus, R.string.Pdp_TenantPlus_BottomSheet_title),
)

/** Route "resultList": the list for the stored current search. */
@Composable
fun ResultListScreenContent(navigator: DetailView) {
    // hiltViewModel() takes the view model from the nearest ViewModelStoreOwner, so recompositions
    // of this route keep one instance and its state.
    ResultListScaffold(navigator, hiltViewModel())
}

/**
 * Route "resultListDeepLink". The view model searches the stored current search; [searchParam]
 * is not read here.
 */
@Composable
fun ResultListScreen(searchParam: String?, navigator: DetailView) {
    ResultListScaffold(navigator, hiltViewModel())
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultListScaffold(navigator: DetailView, viewModel: ResultListViewModel) {
    // collectAsState recomposes on each new value; the state flow drops a value equal to the last,
    // and equality covers only the eleven constructor fields.
    val state by viewModel.state.flow.collectAsState()
    val searchAlertExists by viewModel.searchAlertExistsState.collectAsState()
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // The first search runs once, while nothing has been loaded yet.
    LaunchedEffect(true) {
        // DEFAULT is compared with equals, so a stored state that differs in any constructor
        // field, such as an already loaded list, skips the search.
        if (viewModel.stateStore.value == ResultListState.DEFAULT) {
            // Because the search is launched in viewModelScope rather than the effect's scope, it
            // keeps running if the scaffold leaves composition first.
            viewModel.viewModelScope.launch {
                viewModel.search(ResultListState.DEFAULT, ResultListState.DEFAULT.currentSortOption)
            }
        }
    }
    // The block must return a DisposableEffectResult, so ListenerAdapter's dispose runs when the
    // scaffold leaves composition.
    DisposableEffect(true) { ListenerAdapter(viewModel) }
    // The cards' hearts follow the stored favourites, their Contacted tags the contacted listings.
    LaunchedEffect(true) { FavouriteChangedObserver(viewModel).start() }
    LaunchedEffect(true) { ContactedStatusObserver(viewModel).start() }
    // When the network comes back, what could not load loads again.
    LaunchedEffect(true) { NetworkChangedObserver(viewModel).start() }

    // The next page loads when the last three rows come into view.
    val nearEnd by remember {
        // derivedStateOf notifies only when the Boolean flips, so scrolling inside the same region
        // does not relaunch the effect below.
        derivedStateOf {
            val info = listState.layoutInfo
            // With 20 items and last visible index 17, 17 >= 17 gives true; with 2 items, 0 >= -1
            // is already true; with no items the first test gives false.
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 3
        }
    }
    // loadMore runs only on the flip to true; staying near the end does not call it again until
    // nearEnd turns false and back.
    LaunchedEffect(nearEnd) { if (nearEnd) viewModel.loadMore() }

    LaunchedEffect(state.showFavouriteSnackbar) {
        if (state.showFavouriteSnackbar) {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so
            // the calls below run only after that.
            val result = snackbarHostState.showSnackbar(
                BasicSnackbar(
                    context.getString(R.string.Favourites_favouritesAdded_snackBar_text),
                    context.getString(R.string.Favourites_favouritesAdded_snackBar_link),
                    1,
                    null,
                    0
                )
            )
            // Clearing the flag sets the effect's key back to false, so the next favourite that
            // sets it shows the snackbar again.
            viewModel.onFavouriteSnackbarDismissed()
            if (result == SnackbarResult.ActionPerformed) navigator.onClose()
        }
    }

    // A page or a sort that failed while cards show: the error snackbar, whose retry tries again; dismissed, the
    // error is cleared. Without internet the notice stays until the network comes back.
    LaunchedEffect(state.showErrorState, state.showListState) {
        // Both flags need a non-empty list, so a failure with no cards goes to the placeholders
        // below instead.
        if (state.showErrorState || state.showListState) {
            val result = snackbarHostState.showSnackbar(
                WithTitleSnackbar(
                    message = context.getString(R.string.Srp_Error_Snackbar_text),
                    title = context.getString(R.string.Srp_Error_Snackbar_title),
                    actionLabel = context.getString(R.string.Srp_Error_Snackbar_retryButton),
                )
            )
            // state is read again after the snackbar returns, so the branch follows the latest
            // state; when both flags hold, the page error wins over the sort error.
            when {
                result == SnackbarResult.Dismissed && state.showErrorState -> viewModel.onErrorSnackbarDismissed()
                result == SnackbarResult.Dismissed -> viewModel.onSortErrorSnackbarDismissed()
                state.showErrorState -> viewModel.loadMore()
                else -> viewModel.sortBy(state.currentSortOption)
            }
        }
    }
    // When the combined flag turns false the effect is cancelled, and cancelling showSnackbar
    // takes the notice off the screen; the result is not read.
    LaunchedEffect(state.showLoadingMoreState || state.showSortErrorState) {
        if (state.showLoadingMoreState || state.showSortErrorState) {
            snackbarHostState.showSnackbar(
                WithLeadingIconSnackbar(context.getString(R.string.Snackbar_noInternetConnection), 3, R.drawable.icon_warning_circle)
            )
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { TitleLambda.INSTANCE.invoke(currentComposer, 0) },
                navigationIcon = { ResultListSnackbarContent(navigator).invoke(currentComposer, 0) },
                actions = {
                    IconButton(onClick = ResultListRetryHandler(navigator) as () -> Unit) {
                        AlertButtonLambda.INSTANCE.invoke(currentComposer, 0)
                    }
                    ResultListActions(navigator, viewModel).invoke(this, currentComposer, 0)
                },
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data -> ErrorStateContent(Modifier).invoke(data, currentComposer, 0) }
        },
    ) { padding ->
        val modifier = Modifier.padding(top = padding.calculateTopPadding())
        val items = state.list
        // singleOrNull yields the header only for a one-item list, so a header followed by cards
        // leaves it null.
        val header = items?.singleOrNull() as? HeaderCardListItem
        when {
            // Idle is tested before the general error branch, because Idle is non-null too and
            // would otherwise get the retry screen.
            items == null && state.error is ApiResult.ApiError.Idle -> PlaceholderScreen(
                modifier = modifier,
                icon = R.drawable.ic_no_internet,
                title = R.string.Srp_Error_NoInternet_title,
                description = R.string.Srp_Error_NoInternet_text,
            )

            items == null && state.error != null -> PlaceholderScreen(
                modifier = modifier,
                icon = R.drawable.ic_error_screen,
                title = R.string.Srp_Error_title,
                description = R.string.Srp_Error_text,
                buttonTitle = R.string.Srp_Error_retryButton,
                buttonAction = ReloadActionHandler(viewModel) as () -> Unit,
            )

            // The alert button is offered only while searchAlertExists is false.
            state.canShowEmpty && header != null -> EmptyResultsScreenKt.EmptyResultsScreen(
                modifier, header, RetryClickHandler(navigator, viewModel) as () -> Unit,
                !searchAlertExists, currentComposer, 0, 0
            )

            // A null list with a null error matches no branch, so the body stays blank until a
            // result arrives; listState is the one nearEnd reads.
            items != null -> LazyColumn(modifier = modifier, state = listState) {
                // The wrappers read each row from items by index; keys must be unique, since
                // LazyColumn rejects a repeated key.
                @Suppress("UNCHECKED_CAST")
                items(
                    items.size,
                    key = ListItemWrapper(ResultItemKeyFunction.INSTANCE, items) as (Int) -> Any,
                    contentType = ListItemAccessor(items) as (Int) -> Any?,
                ) { index ->
                    ResultListItems(
                        items, ResultItemClickHandler(navigator, viewModel), 0,
                        ItemFavoriteHandler(viewModel), ItemUnfavoriteHandler(viewModel),
                        AddressSearchHandler(navigator, viewModel), ClipboardAddressCopier(context),
                        ResultItemViewedHandler(viewModel), 0, sortItems, state.currentSortOption,
                        ResultListStartHandler(viewModel), ListingClickHandler(viewModel),
                        BannerLayoutProvider(viewModel), SurveyCardSeenReference(viewModel),
                        NavigateToSurveyReference(navigator),
                    ).invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
