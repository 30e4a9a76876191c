package maps

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

/**
 * The results map's handle on its map: the camera state the map is drawn with and, once a map
 * is drawn, the GoogleMap itself (null until then).
 */
class MapHolder(val cameraPositionState: CameraPositionState) {
    var map: GoogleMap? = null

    val cameraPosition: CameraPosition
        get() = cameraPositionState.position

    suspend fun animateCamera(update: CameraUpdate, durationMs: Int) {
        cameraPositionState.animate(update, durationMs)
    }
}
