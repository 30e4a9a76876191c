package app.map.screen

import maps.MapHolder
import com.google.android.gms.maps.CameraUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CenterPinCameraAnimation(
    private val mapController: MapHolder,
    private val cameraUpdate: CameraUpdate
) : suspend (CoroutineScope) -> Unit {

    /** The form PinAdjustLambda launches; its trailing Continuation is the one it passes (null). */
    constructor(mapController: MapHolder, cameraUpdate: CameraUpdate, completion: Continuation<*>?) : this(mapController, cameraUpdate)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each run replays the same camera update with a fixed 800 argument.
        mapController.animateCamera(cameraUpdate, 800)
    }
}
