package app.map.screen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.torsalio.TorsaLioComponent
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import map.pins.PinItem
import map.redux.MapEvent
import map.redux.MapState
import maps.MapHolder

/**
 * The "map" route: the current search's hits as pins and clusters on the map, and, once a pin is
 * selected, its preview cards in a pager sheet. A card opens the detail through [navigator].
 */
@Composable
fun MapScreen(navigator: MapNavigator) {
    val viewModel: MapScreenViewModel = hiltViewModel()
    viewModel.navigator = navigator
    val state = viewModel.collectState().value as MapState
    val context = LocalContext.current
    val cameraPositionState = rememberCameraPositionState()
    val mapHolder = remember { MapHolder(cameraPositionState) }
    LaunchedEffect(viewModel) {
        viewModel.dispatch(MapEvent.MapOpen(MapCameraController(context, mapHolder)))
    }
    val onPageChange = remember(viewModel) { ZoomChangeLambda(viewModel) }
    val onFavoriteClick = remember(viewModel) { MarkerSelectLambda(viewModel) }
    Box(Modifier.fillMaxSize()) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            // The camera comes to rest once the map has loaded: the state machine loads the search's pins then.
            onMapLoaded = { viewModel.dispatch(MapEvent.MapMoved.INSTANCE) },
            // dayMapStyle holds the dark style and nightMapStyle the light one.
            properties = MapProperties(
                mapStyleOptions = if (isSystemInDarkTheme()) viewModel.dayMapStyle else viewModel.nightMapStyle,
            ),
        ) {
            MapContentRenderer(
                state,
                { pin: PinItem -> viewModel.dispatch(MapEvent.PinClicked(pin)) },
                { pin: PinItem -> if (pin.isFavorite) viewModel.selectedMarkerIcon else viewModel.defaultMarkerIcon },
            ).invoke(currentComposer, 0)
        }
        // The state's getter, not its field: each derived state hands its page info through the getter.
        val pageInfo = state.getPageInfo()
        if (pageInfo != null && pageInfo.items.isNotEmpty()) {
            TorsaLioComponent(
                modifier = Modifier.align(Alignment.BottomCenter),
                torsaLioState = pageInfo,
                onBackClick = { viewModel.dispatch(MapEvent.DeselectPin.INSTANCE) },
                onPageChange = { onPageChange.invoke(it) },
                onListingClick = {
                    viewModel.dispatch(MapEvent.PreviewCardClicked(it.currentImagePosition, it.originalListing))
                },
                onFavoriteClick = { onFavoriteClick.invoke(it) },
                // A long press on a card's address copies it.
                onUrlClick = remember(context) { CopyAddressAction(context) },
            )
        }
    }
}
