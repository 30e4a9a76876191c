/*
 * Renders a listing detail screen: DetailScreen gets its view model from Hilt, collects its state
 * flows, and wires each tap in the top bar, the body list and the contact bar to view-model and
 * navigator calls. DetailBodyContent puts the sections and every callback into a single LazyColumn
 * through detailSectionItems, and DetailFooter draws the share and favourite actions in the top
 * bar. One-shot messages come from boolean flags in DetailState: each raised flag starts a
 * LaunchedEffect that shows a snackbar and reports the outcome to the view model. A contact tap
 * either acts at once or, when several options exist, opens the sheet drawn by DetailBottomSheet;
 * both sides use one shared SheetState.
 */
package detail.presentation

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.Dimens
import androidx.compose.ui.unit.dp
import favourites.FavouriteButton
import ch.quaravik.mobile.R
import group.swissmarketplace.core.model.navigation.DetailReturnBundle
import detail.ContactButtons
import detail.TenantPlusBottomSheet
import listing.detail.items.DetailSection
import listing.detail.items.DetailState
import listing.detail.items.LoadState
import listing.detail.items.Recommendations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import detail.presentation.DetailTopAppBar as TopAppBar
import androidx.activity.compose.BackHandler

/**
 * Builds the whole detail screen. Every callback reads the `state` captured in the current
 * composition, so a tap always acts on the latest rendered listing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailScreen(navigator: DetailNavigator) {
    // hiltViewModel returns the same instance for the current ViewModelStoreOwner, so
    // recomposition does not create a new view model.
    val viewModel: DetailViewModel = hiltViewModel()

    // The cast throws if the composition's context is not an Activity. The activity is needed for
    // sharing, the login snackbar and string lookups below.
    val activity = LocalContext.current as Activity
    // Until the flow emits, DetailState(loading = true) is used, so the first frame is a loading
    // state rather than an empty listing.
    val state = viewModel.state.collectAsStateWithLifecycle(DetailState(loading = true)).value
    val listState = rememberLazyListState()
    // Collected with collectAsState, so unlike `state` it keeps collecting while the lifecycle is
    // below STARTED.
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    // Stays null until the flow emits, and DetailBodyContent receives that null as is.
    val recommendations by viewModel.recommendations().collectAsStateWithLifecycle(null)

    // All four message effects below share this one host. showSnackbar suspends until the current
    // snackbar leaves, so messages queue instead of overlapping.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shared by the contact bar, which shows the sheet, and DetailBottomSheet, which reads
    // isVisible and hides it.
    val sheetState = rememberModalBottomSheetState()
    // Coroutines launched from this scope are cancelled when DetailScreen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Opened by onTenantPlusClick and closed by the TenantPlusBottomSheet dismiss. It is held with
    // remember, not rememberSaveable, so it starts closed again after activity recreation.
    val isContactSheetOpen = remember { mutableStateOf(false) }

    // The constant key runs applyResult once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        viewModel.applyResult(navigator)
    }

    // The constant key means onScreenDisposed fires only when DetailScreen leaves composition.
    DisposableEffect(true) {
        onDispose { viewModel.onScreenDisposed() }
    }

    // Replaces the default back pop with returnToDetail, the same call as the top-bar navigation
    // icon. The bundle holds the listing id and state.selectedImageIndex(0), or is null while no
    // listing is loaded.
    BackHandler {
        navigator.returnToDetail(
            state.listing?.id?.let { DetailReturnBundle(it, state.selectedImageIndex(0)) }
        )
    }

    // The Scaffold supplies the top bar and snackbar host. The body and contact bar share one Box
    // inside it, so the bar drawn later sits on top of the list.
    ConstraintLayout {
        Scaffold(
            topBar = {
                TopAppBar.Primary(
                    onNavigationClick = {
                        navigator.returnToDetail(
                            state.listing?.id?.let { DetailReturnBundle(it, state.selectedImageIndex(0)) }
                        )
                    },
                    actions = {
                        DetailFooter(
                            onFavouriteClick = { LoadingToggleLambda(viewModel).invoke() },
                            onShare = { viewModel.onShareClicked() },
                            state = state,
                            activity = activity
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { data ->
                    DetailSnackbar(snackbarData = data, state = state)
                }
            },
        ) { paddingValues ->
            Box(modifier = Modifier.fillMaxSize()) {
                // Only the scaffold's top padding is applied, so the contact bar overlaps the end
                // of the list. Several taps report to the view model before navigating, for
                // example onImageClick calls onImageClicked and then opens the gallery.
                // onSimilarListingClick receives (id, index) but passes (index, id) to
                // FindDetailLambda. onShowMoreClick is not passed, so it keeps its no-op default.
                DetailBodyContent(
                    isRefreshing = isRefreshing,
                    recommendations = recommendations,
                    modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                        .fillMaxSize()
                        .testTag("detail_screen"),
                    sections = state.sections,
                    onImageClick = { index ->
                        viewModel.onImageClicked(index)
                        ImagesUpdater(navigator).invoke(index, state.galleryItems())
                    },
                    onVideoClick = { url ->
                        viewModel.onVideoClicked()
                        navigator.openVideo(url)
                    },
                    onVirtualTourClick = { url ->
                        viewModel.onVirtualTourClicked()
                        navigator.openVirtualTour(url)
                    },
                    onDocumentClick = { url -> StringLambda5(navigator, viewModel).invoke(url) },
                    onMapClick = { latitude, longitude -> navigator.openMap(latitude, longitude) },
                    onPhoneClick = { phone ->
                        StringEnterLambda(navigator, viewModel).invoke(phone)
                    },
                    onPhoneItemClick = { phone -> ItemSelectedLambda(navigator, viewModel).invoke(phone) },
                    onWebsiteClick = { url -> StringActionLambda(navigator, viewModel).invoke(url) },
                    onDescriptionExpand = NetworkStateUpdater(viewModel),
                    onSimilarListingClick = { id, index ->
                        FindDetailLambda(navigator, viewModel).invoke(index, id)
                    },
                    onLinkClick = { url -> context.openUrl(url) },
                    onRetryClick = { RetryLambda(viewModel).invoke() },
                    onSimilarFavouriteClick = { id, isFavourite ->
                        viewModel.toggleSimilarFavourite(id, isFavourite, navigator)
                    },
                    onSectionExpand = { viewModel.onSectionExpanded(it) },
                    onAddressClick = { navigator.openAddress(it) },
                    onAgencyClick = { SelectionLambda(navigator, viewModel).invoke(it) },
                    onSectionVisible = { viewModel.onSectionVisible(it) },
                    onTrackEvent = { viewModel.trackEvent(it) },
                    onReportClick = { state.listing?.let { navigator.setFavorited(it.id, it.listing.offerType == listing.OfferType.RENT) } },
                    onLoadRecommendations = { viewModel.loadRecommendations() },
                    onTenantPlusClick = remember(isContactSheetOpen) { { isContactSheetOpen.value = true } },
                    listState = listState,
                    onPageChange = { ItemIndexUpdater(viewModel).invoke(it) },
                    onAddressMapClick = AddressSelectedLambda(navigator, viewModel),
                    onAddressLongClick = AddressCopier(context),
                    translation = viewModel.listingLiveData.collectAsState().value as listing.detail.items.Translation<listing.detail.items.LocalizedText>?,
                    onTranslateClick = ShowAddressIfNeededAction(viewModel),
                )
                // Contact bar pinned to the bottom once the listing has loaded
                if (state.contactTypes.isNotEmpty() && !state.loading) {
                    // Aligned to BottomCenter of the enclosing full-size Box, which pins the
                    // contact buttons to the bottom edge above the list.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    ) {
                        // The branch depends only on contactOptions.size. For example, three
                        // options show the selection sheet, while a single option goes straight to
                        // ItemsPanelLambda with the sheet state and scope.
                        ContactButtons(
                            contactTypes = state.contactTypes,
                            onContactClick = { contactType ->
                                if (state.contactOptions.size > 1) {
                                    // show() suspends while the sheet animates, so it runs in the
                                    // screen scope. DetailBottomSheet then composes the sheet once
                                    // sheetState reports it visible.
                                    scope.launch { sheetState.show() }
                                } else {
                                    ItemsPanelLambda(state, viewModel, navigator, scope, sheetState).invoke()
                                }
                            },
                            onMessageClick = {
                                viewModel.onMessageClicked()
                                viewModel.contactBundle()?.let { navigator.navigateToContact(it) }
                            }
                        )
                    }
                }
            }
        }
    }

    // The effect is keyed on the flag, so it runs once while the flag stays true and again only
    // after the flag turns false and then true. Only a Dismissed result clears the flag;
    // ActionPerformed leaves it set.
    if (state.showContactedMessage) {
        LaunchedEffect(state.showContactedMessage) {
            // Strings are resolved when the effect starts, so they follow the context's current
            // locale.
            val title = context.getString(R.string.ContactForm_Message_Sent_Success_title)
            val text = context.getString(R.string.ContactForm_Message_Sent_Success_text)
            val result = snackbarHostState.showSnackbar(
                WithTitleSnackbar(
                    message = text,
                    title = title,
                    withDismissAction = true,
                    icon = R.drawable.ic_check_circle,
                    iconColor = R.color.messageSuccessIconColor,
                    textColor = R.color.messageTextColor,
                    containerColor = R.color.messageSuccessColor,
                )
            )
            if (result == SnackbarResult.Dismissed) {
                viewModel.onContactedMessageDismissed()
            }
        }
    }

    // Set when the listing is saved as favourite from here; "View" opens the favourites.
    if (state.isShowAddedFavouriteSnackbar) {
        // FavouriteSnackbarCollector(...) returns a function that is invoked right away with ().
        // Both lambdas clear the flag through onFavouriteSnackbarDismissed; only the trailing one
        // also calls navigator.refresh().
        LaunchedEffect(state.isShowAddedFavouriteSnackbar) {
            FavouriteSnackbarCollector(context, snackbarHostState, { viewModel.onFavouriteSnackbarDismissed() }) {
                viewModel.onFavouriteSnackbarDismissed()
                navigator.refresh()
            }()
        }
    }

    if (state.showLoginRequired) {
        LaunchedEffect(state.showLoginRequired) {
            // Launched in the screen scope rather than the effect's own scope, so the snackbar
            // keeps running if showLoginRequired turns false first. The dismiss path and the login
            // path both call onLoginRequiredShown.
            scope.launch {
                showLoginRequiredSnackbar(
                    activity = activity,
                    snackbarHostState = snackbarHostState,
                    onDismiss = { viewModel.onLoginRequiredShown() },
                    onLogin = {
                        viewModel.onLoginRequiredShown()
                    }
                )
            }
        }
    }

    // Nothing here clears the flag after the snackbar ends. While it stays true the key does not
    // change, so the message is not shown again.
    if (state.showNoInternetConnection) {
        LaunchedEffect(state.showNoInternetConnection) {
            val message = activity.getString(R.string.Snackbar_noInternetConnection)
            snackbarHostState.showSnackbar(
                WithLeadingIconSnackbar(message, 3, R.drawable.icon_warning_circle)
            )
        }
    }

    if (state.showError) {
        LaunchedEffect(state.showError) {
            val title = activity.getString(R.string.Snackbar_Error_title)
            val text = activity.getString(R.string.Snackbar_Error_text)
            val retry = activity.getString(R.string.Snackbar_Error_retryButton)
            val result = snackbarHostState.showSnackbar(
                WithTitleSnackbar(
                    message = text,
                    title = title,
                    actionLabel = retry,
                    duration = 3,
                    icon = R.drawable.icon_warning_circle,
                )
            )
            // Retry only on the action button; every other way the snackbar ends goes through
            // onErrorDismissed.
            when (result) {
                SnackbarResult.ActionPerformed -> viewModel.retry()
                SnackbarResult.Dismissed -> viewModel.onErrorDismissed()
            }
        }
    }

    // The sheet is in composition only while the flag is true. Closing it removes it entirely, so
    // reopening starts it fresh.
    if (isContactSheetOpen.value) {
        TenantPlusBottomSheet(
            state = state,
            onDismiss = remember(isContactSheetOpen) { { isContactSheetOpen.value = false } },
            onLinkClick = { navigator.openUrl(it) }
        )
    }

    // Called on every composition; DetailBottomSheet itself decides whether anything is drawn.
    DetailBottomSheet(
        sheetState = sheetState,
        state = state,
        scope = scope,
        viewModel = viewModel,
        navigator = navigator
    )
}

/**
 * Each action depends on its own null check, so the top bar can show both actions, only one, or
 * none while state is null.
 */
@Composable
fun DetailFooter(
    onFavouriteClick: () -> Unit,
    onShare: () -> Unit,
    state: DetailState?,
    activity: Activity,
) {
    if (state != null && state.sharingInfo != null) {
        // onShare runs before shareListing, so the view model is told of the tap before the system
        // share UI opens.
        IconButton(
            onClick = {
                onShare()
                shareListing(activity, state.sharingInfo)
            }
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_share), contentDescription = null)
        }
    }

    if (state != null && state.listing != null) {
        // isLoading is fixed at false, and the icon follows state.isFavourite, so it only changes
        // when a new state arrives.
        FavouriteButton(
            modifier = Modifier
                .minimumInteractiveComponentSize()
                .size(Dimens.iconSize.value),
            onClick = onFavouriteClick,
            isLoading = false,
            isFavourite = state.isFavourite
        )
    }
}

/**
 * Stateless list body: every callback has a default, so callers pass only what they use. Some
 * defaults chain to other parameters. onAddressMapClick forwards LatLon(lat, lon) to onMapClick,
 * onAddressLongClick falls back to onAddressClick, onPhoneItemClick calls onPhoneClick with the
 * item's number, and onWebsiteClick falls back to onLinkClick.
 */
@Composable
fun DetailBodyContent(
    isRefreshing: Boolean,
    recommendations: LoadState<Recommendations>?,
    modifier: Modifier = Modifier,
    sections: List<DetailSection>,
    onImageClick: (Int) -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    onVirtualTourClick: (String) -> Unit = {},
    onDocumentClick: (String) -> Unit = {},
    onMapClick: (Double, Double) -> Unit = { _, _ -> },
    onPhoneClick: (String) -> Unit = {},
    onSimilarListingClick: (String, Int) -> Unit = { _, _ -> },
    onLinkClick: (String) -> Unit = {},
    onRetryClick: () -> Unit = {},
    onSimilarFavouriteClick: (String, Boolean) -> Unit = { _, _ -> },
    onSectionExpand: (String) -> Unit = {},
    onShowMoreClick: (String, String) -> Unit = { _, _ -> },
    onAddressClick: (String) -> Unit = {},
    onAgencyClick: (String) -> Unit = {},
    onSectionVisible: (String) -> Unit = {},
    onTrackEvent: (String) -> Unit = {},
    onReportClick: () -> Unit = {},
    onLoadRecommendations: () -> Unit = {},
    onTenantPlusClick: () -> Unit = {},
    listState: LazyListState,
    onPageChange: (Int) -> Unit = {},
    onAddressMapClick: (String, group.swissmarketplace.core.model.geo.LatLon) -> Unit = { _, latLon -> onMapClick(latLon.lat, latLon.lon) },
    onAddressLongClick: (String) -> Unit = onAddressClick,
    translation: listing.detail.items.Translation<listing.detail.items.LocalizedText>? = null,
    onTranslateClick: () -> Unit = {},
    onPhoneItemClick: (listing.detail.items.ContactPhoneItem) -> Unit = { onPhoneClick(it.number) },
    onWebsiteClick: (String) -> Unit = onLinkClick,
    onDescriptionExpand: (Boolean) -> Unit = {},
) {
    // This scope is separate from DetailScreen's and is handed to detailSectionItems. Its
    // coroutines are cancelled when DetailBodyContent leaves composition.
    val scope = rememberCoroutineScope()

    // listState comes from the caller, so DetailScreen owns the scroll position and it survives
    // recomposition of this function.
    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        detailSectionItems(
            sections = sections,
            isRefreshing = isRefreshing,
            recommendations = recommendations,
            onImageClick = onImageClick,
            onVideoClick = onVideoClick,
            onVirtualTourClick = onVirtualTourClick,
            onDocumentClick = onDocumentClick,
            onMapClick = onMapClick,
            onPhoneClick = onPhoneClick,
            onSimilarListingClick = onSimilarListingClick,
            onLinkClick = onLinkClick,
            onRetryClick = onRetryClick,
            onSimilarFavouriteClick = onSimilarFavouriteClick,
            onSectionExpand = onSectionExpand,
            onShowMoreClick = onShowMoreClick,
            onAddressClick = onAddressClick,
            onAgencyClick = onAgencyClick,
            onSectionVisible = onSectionVisible,
            onTrackEvent = onTrackEvent,
            onReportClick = onReportClick,
            onLoadRecommendations = onLoadRecommendations,
            onTenantPlusClick = onTenantPlusClick,
            scope = scope,
            listState = listState,
            onPageChange = onPageChange,
            onAddressMapClick = onAddressMapClick,
            onAddressLongClick = onAddressLongClick,
            translation = translation,
            onTranslateClick = onTranslateClick,
            onPhoneItemClick = onPhoneItemClick,
            onWebsiteClick = onWebsiteClick,
            onDescriptionExpand = onDescriptionExpand,
        )
    }
}

/**
 * Draws the contact-option picker. The caller's sheetState and scope are used both to dismiss it
 * and to pass on to the option items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailBottomSheet(
    sheetState: SheetState,
    state: DetailState?,
    scope: CoroutineScope,
    viewModel: DetailViewModel,
    navigator: DetailNavigator
) {
    // The sheet is only needed when there is more than one contact option to pick from
    if (sheetState.isVisible && state != null && state.contactOptions.size > 1) {
        // ModalBottomSheet stays in composition only while the guard holds. It leaves as soon as
        // sheetState.isVisible turns false or the option count drops to one.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // hide() suspends during the closing animation, which is why it runs in the
                    // launched coroutine. Once hidden, isVisible is false and the sheet drops out.
                    sheetState.hide()
                }
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = Dimens.getDimen16().dp, topEnd = Dimens.getDimen16().dp),
        ) {
            // align(CenterHorizontally) is available because the sheet content is a ColumnScope;
            // items are spaced evenly by Dimens.spacing().
            LazyColumn(
                modifier = Modifier
                    .padding(bottom = Dimens.largeSpacing().dp)
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing().dp),
            ) {
                // Receives the same view model, navigator, scope and sheetState that the contact
                // bar used to open this sheet.
                contactOptionItems(
                    state = state,
                    viewModel = viewModel,
                    navigator = navigator,
                    scope = scope,
                    sheetState = sheetState
                )
            }
        }
    }
}
