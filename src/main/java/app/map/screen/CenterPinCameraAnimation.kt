package app.map.screen

import app.map.holder.MapHolder
import com.google.android.gms.maps.CameraUpdate

class CenterPinCameraAnimation(
    private val mapController: MapHolder,
    private val cameraUpdate: CameraUpdate
) {

    suspend fun run() {
        // Each run replays the same camera update with a fixed 800 argument.
        mapController.animateCamera(cameraUpdate, 800)
    }
}
