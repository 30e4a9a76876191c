// Stand-in for Maps Compose (com.google.maps.android:maps-compose), which the package registry here
// does not serve; play-services-maps itself is the real library. Only the members the app calls.
// GoogleMap draws no tiles: it is a plain box that composes its content, and each Marker is a
// node carrying the marker's title, so a screen shows which markers it placed (a MarkerComposable
// composes its content inside that node instead of rendering it to a bitmap). Tapping a marker's
// node calls its onClick with a Marker carrying the marker's tag, title and position, as the
// library's marker click listener does. Each marker node is placed where the map's projection puts its
// position: a Web Mercator projection of the camera over the box's size, which the drawn map (a play-services
// GoogleMap over a stand-in delegate) also answers through the camera state and MapEffect. animate() moves the
// camera at once, to the target (and zoom) of the update.
package com.google.maps.android.compose

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import kotlinx.coroutines.CoroutineScope
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sinh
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

    /** The drawn map, while a GoogleMap shows this camera (as the library's). */
    internal var map: GoogleMap? = null

    /** The drawn map's projection of this camera; null until a map is drawn. */
    val projection: Projection? get() = map?.projection

    /**
     * Moves the camera at once (the stand-in draws no frames between). A CameraUpdate carries what Play services'
     * camera update factory made of its call; here the test host plays that factory (start.PlayServicesMaps) and
     * each update carries the factory call's name and arguments. The calls the app makes are applied: a new target,
     * or a new target and zoom.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val call = ObjectWrapper.unwrap(update.zza()) as? List<*> ?: return
        val now = position
        position = when (call[0]) {
            "newLatLng" -> CameraPosition(call[1] as LatLng, now.zoom, now.tilt, now.bearing)
            "newLatLngZoom" -> CameraPosition(call[1] as LatLng, call[2] as Float, now.tilt, now.bearing)
            else -> now
        }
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
    // The drawn map: its projection places the markers (and answers the app) from the camera and the map's size.
    val density = LocalDensity.current.density
    val drawn = remember(cameraPositionState) { DrawnMap(cameraPositionState, density) }
    DisposableEffect(drawn) {
        cameraPositionState.map = drawn.map
        onDispose { if (cameraPositionState.map === drawn.map) cameraPositionState.map = null }
    }
    // A tap on the map reports the camera's target, where the library reports the tapped point. The map reads as
    // "Google Map" (the map view's own label) unless given a content description.
    val described = modifier.onSizeChanged { drawn.size = it }.semantics { this.contentDescription = contentDescription ?: "Google Map" }
    CompositionLocalProvider(LocalDrawnMap provides drawn) {
        Box(if (onMapClick != null) described.clickable { onMapClick(cameraPositionState.position.target) } else described) { content?.invoke() }
    }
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
    val drawn = LocalDrawnMap.current
    // Placed where the map's projection puts the marker's position, its anchor (bottom centre) on that point, within
    // the map's area.
    val placed = if (drawn == null) Modifier else Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        val point = drawn.toScreen(marker.position)
        layout(constraints.maxWidth, constraints.maxHeight) { placeable.place(point.x - placeable.width / 2, point.y - placeable.height) }
    }
    Box(placed.semantics { contentDescription = title ?: "" }.clickable { onClick(marker) }) { content() }
}

/** The map a GoogleMap draws, for its markers and MapEffect. */
private val LocalDrawnMap = compositionLocalOf<DrawnMap?> { null }

/**
 * The stand-in's drawn map: a play-services GoogleMap whose delegate answers the camera position and a Web Mercator
 * projection of the camera over the map's size (256 dp tiles, as the library's), the camera target at the centre.
 */
private class DrawnMap(private val camera: CameraPositionState, private val density: Float) {
    var size = IntSize.Zero

    private fun world() = 256.0 * density * 2.0.pow(camera.position.zoom.toDouble())
    private fun x(latLng: LatLng) = (latLng.longitude + 180.0) / 360.0
    private fun y(latLng: LatLng): Double {
        val sin = sin(Math.toRadians(latLng.latitude)).coerceIn(-0.9999, 0.9999)
        return 0.5 - ln((1 + sin) / (1 - sin)) / (4 * PI)
    }

    fun toScreen(latLng: LatLng): android.graphics.Point {
        val target = camera.position.target
        val world = world()
        return android.graphics.Point(
            (size.width / 2.0 + (x(latLng) - x(target)) * world).roundToInt(),
            (size.height / 2.0 + (y(latLng) - y(target)) * world).roundToInt(),
        )
    }

    fun fromScreen(point: android.graphics.Point): LatLng {
        val target = camera.position.target
        val world = world()
        val mx = x(target) + (point.x - size.width / 2.0) / world
        val my = y(target) + (point.y - size.height / 2.0) / world
        return LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * my)))), mx * 360.0 - 180.0)
    }

    private val projection = Proxy.newProxyInstance(IProjectionDelegate::class.java.classLoader, arrayOf(IProjectionDelegate::class.java)) { _, method, args ->
        when (method.name) {
            "toScreenLocation" -> ObjectWrapper.wrap(toScreen(args[0] as LatLng))
            "fromScreenLocation" -> fromScreen(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as android.graphics.Point)
            "getVisibleRegion" -> {
                val nearLeft = fromScreen(android.graphics.Point(0, size.height))
                val nearRight = fromScreen(android.graphics.Point(size.width, size.height))
                val farLeft = fromScreen(android.graphics.Point(0, 0))
                val farRight = fromScreen(android.graphics.Point(size.width, 0))
                VisibleRegion(nearLeft, nearRight, farLeft, farRight, LatLngBounds(nearLeft, farRight))
            }
            else -> null
        }
    } as IProjectionDelegate

    val map = GoogleMap(Proxy.newProxyInstance(IGoogleMapDelegate::class.java.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, _ ->
        when (method.name) {
            "getProjection" -> projection
            "getCameraPosition" -> camera.position
            else -> when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Float.TYPE -> 0f
                Integer.TYPE -> 0
                else -> null
            }
        }
    } as IGoogleMapDelegate)
}

/** Runs [block] with the drawn map once it is composed, and again when [key1] changes (as the library's). */
@Composable
fun MapEffect(key1: Any?, block: suspend CoroutineScope.(GoogleMap) -> Unit) {
    val drawn = LocalDrawnMap.current ?: return
    LaunchedEffect(key1) { block(drawn.map) }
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
