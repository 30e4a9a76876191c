/*
 * Shows a full-screen map for an address, with a close button and a map-type toggle drawn over it.
 * When a location is passed in, the camera starts centred on it at close zoom, and a marker titled
 * with the address is drawn if the address has more than one comma-separated part. Otherwise the
 * camera starts on a fixed wide view, and the address text is geocoded once through the view
 * model's helper so the camera can animate to the result. Whenever no marker is drawn, an info
 * banner with a fixed message string appears below the buttons.
 */
@file:JvmName("MapAddressScreenKt")

package app.map

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import group.swissmarketplace.core.model.geo.LatLon
import ch.quaravik.mobile.R
import androidx.activity.compose.BackHandler
import app.map.screen.MapNavigator
import geo2.getLatLon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import app.ui.button.ButtonStyles
import androidx.compose.ui.unit.Dp
import app.ui.banner.BannerComposables
import app.theme.SmgDimens

private const val DEFAULT_MAP_ZOOM = 16.5f
private const val DEFAULT_MAP_INITIAL_LATITUDE = 46.9472385
private const val DEFAULT_MAP_INITIAL_LONGITUDE = 7.4477075
/**
 * A smaller zoom shows a wider area, so this fallback view is much wider than the 16.5 used for a
 * given location or the 14.5 used after geocoding.
 */
private const val DEFAULT_MAP_INITIAL_ZOOM = 7.5f
private const val DEFAULT_MAP_ZOOM_WHEN_HAS_LOCATION = 14.5f

@Composable
fun MapAddressScreen(navigator: MapNavigator, address: String?, location: LatLon?) {

    val viewModel: MapViewModel = hiltViewModel()
    // Kept only in this composable's remembered state, so the map type goes back to normal when
    // the screen leaves composition.
    val mapType = remember { mutableStateOf(MapType.NORMAL) }
    // Starts as the passed location and is replaced by the geocoding result; its value is the key
    // of the camera effect below.
    val localLocation = remember { mutableStateOf(location) }

    // The initializer runs only on first composition, so a later, different location argument does
    // not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = if (location != null) {
            CameraPosition.fromLatLngZoom(LatLng(location.lat, location.lon), DEFAULT_MAP_ZOOM)
        } else {
            CameraPosition.fromLatLngZoom(
                LatLng(
                    DEFAULT_MAP_INITIAL_LATITUDE,
                    DEFAULT_MAP_INITIAL_LONGITUDE
                ), DEFAULT_MAP_INITIAL_ZOOM
            )
        }
    }

    // Without a given location, resolve one from the address text
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition; a null address leaves
        // localLocation null, so the camera stays on the fallback view.
        if (location == null) {
            localLocation.value = address?.let {
                viewModel.geocoderHelper.getLatLon(it)
            }
        }
    }

    LaunchedEffect(localLocation.value) {
        // When a location is passed, localLocation already holds it, and this guard skips the
        // animation so the camera keeps its initial position.
        if (location == null) {
            val loc = localLocation.value
            if (loc != null) {
                val update = CameraUpdateFactory.newLatLngZoom(
                    LatLng(loc.lat, loc.lon),
                    DEFAULT_MAP_ZOOM_WHEN_HAS_LOCATION
                )
                // Animates over 1500 milliseconds to the geocoded point at zoom 14.5.
                cameraPositionState.animate(update, 1500)
            }
        }
    }

    // Routes the system back press to the same dismissal as the close button.
    BackHandler {
        navigator.dismissDetail()
    }

    // Re-evaluated on each recomposition, so the style follows a change of system theme.
    val style = if (isSystemInDarkTheme()) viewModel.darkStyle else viewModel.lightStyle
    val properties = MapProperties(mapStyleOptions = style, mapType = mapType.value)
    // Elvis binds tighter than &&, so a null address gives false. For example, "Main St 1, 3000
    // Town" splits into two parts and gives true when a location is passed, while "Town" gives
    // false. A geocoded localLocation never makes this true.
    val hasCity = address?.split(", ")?.size?.let { it > 1 } ?: false && location != null
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The map fills the parent, and the button row and banner are pinned to its top edge, so
        // they draw over the map.
        val (map, buttons, banner) = createRefs()

        Box(
            modifier = Modifier.constrainAs(map) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        ) {
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = properties,
                uiSettings = MapUiSettings(zoomControlsEnabled = false)
            ) {
                if (hasCity) {
                    // location is non-null here because hasCity requires it; the remembered state
                    // keeps the position it was first given.
                    val markerState = rememberMarkerState(
                        position = LatLng(location!!.lat, location.lon)
                    )
                    Marker(state = markerState, icon = viewModel.markerIcon, title = address)
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(buttons) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(Dp(SmgDimens.getDimen16())),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The design system's icon buttons; their modifier takes its default.
            ButtonStyles.instance.IconButton(
                null, R.drawable.ic_close, { navigator.dismissDetail() }, currentComposer, 0, 1
            )

            ButtonStyles.instance.IconButton(null, R.drawable.ic_map_type, {
                // Only these two types are ever set, so each tap flips between normal and
                // satellite.
                mapType.value = if (mapType.value == MapType.NORMAL) MapType.SATELLITE else MapType.NORMAL
            }, currentComposer, 0, 1)
        }

        if (!hasCity) {
            // Colours are passed on as each Color's packed value converted to Long.
            val colors = MaterialTheme.colorScheme
            BannerComposables.INSTANCE.showBanner(
                null,
                stringResource(R.string.Map_NoAddress_message),
                null,
                colors.secondaryContainer.value.toLong(),
                R.drawable.ic_info,
                colors.onSecondaryContainer.value.toLong(),
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dp(SmgDimens.getDimen16()),
                        vertical = Dp(SmgDimens.getDimen8())
                    )
                    .constrainAs(banner) {
                        // Anchors the banner to the bottom of the button row so the two do not
                        // overlap.
                        top.linkTo(buttons.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                null, null, 0L, 0L, 0L,
                currentComposer, 0, 0,
                // title, onClick and rightCountCircleColor to timeoutSeconds take their defaults.
                1 or 4 or 128 or 256 or 512 or 1024 or 2048,
            )
        }
    }
}
