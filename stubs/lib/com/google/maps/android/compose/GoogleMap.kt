// Stand-in for Maps Compose (com.google.maps.android:maps-compose), which the package registry here
// does not serve; play-services-maps itself is the real library. Only the members the app calls.
// GoogleMap draws no tiles: it is a plain box that composes its content, and each Marker is a
// node carrying the marker's title, so a screen shows which markers it placed (a MarkerComposable
// composes its content inside that node instead of rendering it to a bitmap). Tapping a marker's
// node calls its onClick with a Marker carrying the marker's tag, title and position, as the
// library's marker click listener does. The camera state
// keeps the position it was given; animate() does not move it.
package com.google.maps.android.compose

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.IndoorBuilding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PointOfInterest
import java.lang.reflect.Proxy

enum class MapType { NONE, NORMAL, SATELLITE, TERRAIN, HYBRID }

class MapProperties(
    val mapStyleOptions: MapStyleOptions? = null,
    val mapType: MapType = MapType.NORMAL,
)

class MapUiSettings(val zoomControlsEnabled: Boolean = true)

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    @Suppress("UNUSED_PARAMETER")
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
    }

    companion object {
        /** Saves the camera position across state saving, as the library's saver does. */
        val Saver: Saver<CameraPositionState, CameraPosition> =
            Saver(save = { it.position }, restore = { CameraPositionState(it) })
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)

    companion object {
        /** Saves the marker position across state saving, as the library's saver does. */
        val Saver: Saver<MarkerState, LatLng> = Saver(save = { it.position }, restore = { MarkerState(it) })
    }
}

@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = remember { MarkerState(position) }

/** Interface definition for building indoor level state changes. */
interface IndoorStateChangeListener {
    fun onIndoorBuildingFocused() {}

    fun onIndoorLevelActivated(building: IndoorBuilding) {}
}

/** Default implementation of IndoorStateChangeListener with no-op implementations. */
object DefaultIndoorStateChangeListener : IndoorStateChangeListener

// GoogleMap takes the library's full parameter list (maps-compose 4.x), so Java callers reach it with
// the compiled argument list; only the camera state, the modifier, the map tap and the content are used.
@Suppress("UNUSED_PARAMETER")
@Composable
fun GoogleMap(
    mergeDescendants: Boolean = false,
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentDescription: String? = null,
    googleMapOptionsFactory: () -> GoogleMapOptions = { GoogleMapOptions() },
    properties: MapProperties = MapProperties(),
    locationSource: LocationSource? = null,
    uiSettings: MapUiSettings = MapUiSettings(),
    indoorStateChangeListener: IndoorStateChangeListener = DefaultIndoorStateChangeListener,
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    onMyLocationButtonClick: (() -> Boolean)? = null,
    onMyLocationClick: ((Location) -> Unit)? = null,
    onPOIClick: ((PointOfInterest) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    content: (@Composable () -> Unit)? = null,
) {
    // A tap on the map reports the camera's target, where the library reports the tapped point. The map reads as
    // "Google Map" (the map view's own label) unless given a content description.
    val described = modifier.semantics { this.contentDescription = contentDescription ?: "Google Map" }
    Box(if (onMapClick != null) described.clickable { onMapClick(cameraPositionState.position.target) } else described) { content?.invoke() }
    // The box is ready as soon as it is composed: the map reports it loaded once, as the library does.
    androidx.compose.runtime.LaunchedEffect(Unit) { onMapLoaded?.invoke() }
}

// Marker and MarkerComposable take the library's full parameter lists (maps-compose 4.x); the
// @JvmName keeps the JVM names unmangled (Offset is an inline class), so Java callers reach them.
@Suppress("UNUSED_PARAMETER")
@Composable
@JvmName("Marker")
fun Marker(
    state: MarkerState = rememberMarkerState(),
    contentDescription: String? = "",
    alpha: Float = 1.0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    draggable: Boolean = false,
    flat: Boolean = false,
    icon: BitmapDescriptor? = null,
    infoWindowAnchor: Offset = Offset(0.5f, 0.0f),
    rotation: Float = 0.0f,
    snippet: String? = null,
    tag: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0.0f,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
    onInfoWindowClose: (Marker) -> Unit = {},
    onInfoWindowLongClick: (Marker) -> Unit = {},
) {
    MarkerNode(title, marker(state, title, tag), onClick) {}
}

@Suppress("UNUSED_PARAMETER")
@Composable
@JvmName("MarkerComposable")
fun MarkerComposable(
    vararg keys: Any,
    state: MarkerState = rememberMarkerState(),
    alpha: Float = 1.0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    draggable: Boolean = false,
    flat: Boolean = false,
    infoWindowAnchor: Offset = Offset(0.5f, 0.0f),
    rotation: Float = 0.0f,
    snippet: String? = null,
    tag: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0.0f,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
    onInfoWindowClose: (Marker) -> Unit = {},
    onInfoWindowLongClick: (Marker) -> Unit = {},
    content: @Composable () -> Unit,
) {
    MarkerNode(title, marker(state, title, tag), onClick, content)
}

@Composable
private fun MarkerNode(title: String?, marker: Marker, onClick: (Marker) -> Boolean, content: @Composable () -> Unit) {
    Box(Modifier.semantics { contentDescription = title ?: "" }.clickable { onClick(marker) }) { content() }
}

/** The map's Marker for a marker node: Play services' marker delegate is played by one holding tag, title and position. */
private fun marker(state: MarkerState, title: String?, tag: Any?): Marker {
    val delegate = Proxy.newProxyInstance(zzah::class.java.classLoader, arrayOf(zzah::class.java)) { _, method, _ ->
        when (method.name) {
            "zzi" -> ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, tag) // a null tag too
            "zzj" -> state.position
            "zzm" -> title
            else -> when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Float.TYPE -> 0f
                Integer.TYPE -> 0
                else -> null
            }
        }
    } as zzah
    return Marker(delegate)
}
