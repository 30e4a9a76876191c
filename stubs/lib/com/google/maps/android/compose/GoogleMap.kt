// Stand-in for Maps Compose (com.google.maps.android:maps-compose), which the package registry here
// does not serve; play-services-maps itself is the real library. Only the members the app calls.
// GoogleMap draws no tiles: it is a plain box that composes its content, and each Marker is a
// node carrying the marker's title, so a screen shows which markers it placed. The camera state
// keeps the position it was given; animate() does not move it.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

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
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = remember { MarkerState(position) }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: (@Composable () -> Unit)? = null,
) {
    Box(modifier) { content?.invoke() }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun Marker(state: MarkerState = rememberMarkerState(), icon: BitmapDescriptor? = null, title: String? = null) {
    Box(Modifier.semantics { contentDescription = title ?: "" })
}
