package app.map.screen

import android.graphics.Point
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.listing.preview.TorsaLioData
import app.snackbar.model.TextOnlySnackbar
import app.snackbar.model.WithLeadingIconSnackbar
import app.snackbar.model.WithTitleSnackbar
import app.torsalio.TorsaLioComponent
import ch.quaravik.mobile.R
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.launch
import map.pins.PinItem
import map.redux.MapErrorType
import map.redux.MapEvent
import map.redux.MapState
import maps.MapHolder

/**
 * The "map" route: the current search's hits as pins and clusters on the map, and, once a pin is
 * selected, its preview cards in a pager sheet. A card opens the detail through [navigator]; a tap
 * on the map closes the cards; a failed search or preview load shows the error snackbar.
 */
@Composable
fun MapScreen(navigator: MapNavigator) {
    val viewModel: MapScreenViewModel = hiltViewModel()
    viewModel.navigator = navigator
    val state = viewModel.collectState().value as MapState
    val context = LocalContext.current
    val cameraPositionState = rememberCameraPositionState()
    val mapHolder = remember { MapHolder(cameraPositionState) }
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Where the preview card sheet starts on the screen (0, 0 until a card is laid out): the selected
    // pin is kept above it, and the snackbar shown while cards are open sits over it.
    val cardsTop = remember { Point() }
    LaunchedEffect(viewModel) {
        viewModel.dispatch(MapEvent.MapOpen(MapCameraController(context, mapHolder)))
        TrackSwitchToMapAction(viewModel, state.getMode()).run()
    }
    LaunchedEffect(state.getError()) {
        val error = state.getError() ?: return@LaunchedEffect
        val (visuals, onDismiss) = errorSnackbar(context, error)
        handleErrorSnackbar(snackbarHostState, visuals, { viewModel.dispatch(MapEvent.Refresh.INSTANCE) }, { viewModel.dispatch(onDismiss) })
    }
    val onPageChange = remember(viewModel) { ZoomChangeLambda(viewModel) }
    val onFavoriteClick = remember(viewModel) { MarkerSelectLambda(viewModel) }
    val onMapClick = remember(viewModel) { MapClickLambda(viewModel) }
    val onImageChange = remember(viewModel) { SelectByIdLambda(viewModel) }
    Box(Modifier.fillMaxSize()) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            // The camera comes to rest once the map has loaded: the state machine loads the search's pins then.
            onMapLoaded = { viewModel.dispatch(MapEvent.MapMoved.INSTANCE) },
            // A tap on the map (not on a pin) closes the preview cards.
            onMapClick = { latLng: LatLng -> onMapClick.invoke(latLng) },
            properties = MapProperties(
                mapStyleOptions = if (isSystemInDarkTheme()) viewModel.nightMapStyle else viewModel.dayMapStyle,
            ),
        ) {
            // The drawn map, whose projection keeps the selected pin above the cards (PinAdjustLambda).
            MapEffect(mapHolder) { mapHolder.map = it }
            MapContentRenderer(
                state,
                { pin: PinItem ->
                    // The pin click is tracked with the map type and zoom of that moment.
                    val zoom = mapHolder.cameraPosition.zoom
                    viewModel.viewModelScope.launch { TrackMapPinClickedAction(viewModel, state.getMode(), zoom, pin).run() }
                    viewModel.dispatch(MapEvent.PinClicked(pin))
                },
                { pin: PinItem -> if (pin.isFavorite) viewModel.selectedMarkerIcon else viewModel.defaultMarkerIcon },
            ).invoke(currentComposer, 0)
        }
        // The state's getter, not its field: each derived state hands its page info through the getter.
        // The cards show while their pin is selected.
        val pageInfo = state.getPageInfo()
        if (pageInfo != null && pageInfo.items.isNotEmpty() && state.getSelectedPinItem() != null) {
            val onListingClick = CameraIdleLambda(viewModel, state, mapHolder)
            val onCardPositioned = PinAdjustLambda(context, cardsTop, mapHolder, state, scope)
            TorsaLioComponent(
                modifier = Modifier.align(Alignment.BottomCenter),
                torsaLioState = pageInfo,
                onBackClick = { viewModel.dispatch(MapEvent.DeselectPin.INSTANCE) },
                onPageChange = { onPageChange.invoke(it) },
                onListingClick = { card: TorsaLioData -> onListingClick.invoke(card) },
                onFavoriteClick = { onFavoriteClick.invoke(it) },
                // A long press on a card's address copies it.
                onUrlClick = remember(context) { CopyAddressAction(context) },
                onMapPointClick = { point: Point -> onCardPositioned.invoke(point) },
                onPageFlagChange = { id: String, index: Int -> onImageChange.invoke(id, index) },
            )
        }
        // SnackbarContent is called from the host's lambda: handed over as the lambda itself (a class of a
        // composable function type), the host never draws it.
        val snackbarContent = SnackbarContent(state, cardsTop, context.resources.displayMetrics.heightPixels)
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter)) { snackbarContent.invoke(it) }
    }
}

/**
 * The snackbar of a map error and the event its dismissal dispatches: a failed search offers a retry;
 * the network error says so; a preview load that failed (no results) closes the cards when dismissed.
 */
private fun errorSnackbar(context: android.content.Context, error: MapErrorType): Pair<SnackbarVisuals, MapEvent> = when (error) {
    is MapErrorType.NoResults ->
        TextOnlySnackbar(context.getString(R.string.Srp_Error_Snackbar_text)) to MapEvent.PreviewCardErrorSnackbarDismissed.INSTANCE
    is MapErrorType.NetworkError ->
        WithLeadingIconSnackbar(context.getString(R.string.Snackbar_noInternetConnection), 3, R.drawable.icon_warning_circle) to MapEvent.DismissError.INSTANCE
    else -> WithTitleSnackbar(
        context.getString(R.string.Srp_Error_Snackbar_text), context.getString(R.string.Srp_Error_Snackbar_title),
        context.getString(R.string.Srp_Error_Snackbar_retryButton), false, 0, null, 0, 0, 0, 504,
    ) to MapEvent.DismissError.INSTANCE
}

/**
 * Shows the map's error snackbar until it is acted on or dismissed: its action runs [onRetry], a
 * dismissal [onDismiss]. (HandleErrorSnackbarContinuation is the decompiled state of this coroutine.)
 */
suspend fun handleErrorSnackbar(snackbarHostState: SnackbarHostState, visuals: SnackbarVisuals, onRetry: () -> Unit, onDismiss: () -> Unit) {
    val r = snackbarHostState.showSnackbar(visuals)
    when (r) {
        SnackbarResult.ActionPerformed -> onRetry()
        SnackbarResult.Dismissed -> onDismiss()
    }
}
