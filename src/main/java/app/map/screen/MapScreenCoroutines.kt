package app.map.screen

import app.listing.preview.TorsaLioData
import com.google.maps.android.compose.MapType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The blocks the map's Java handlers launch in the view model's scope, each running the map's
 * tracking step. The trailing Continuation of each constructor is the one the callers pass
 * (always null); the block runs in the scope launch gives it.
 */

/** A preview card was opened: its click-through is tracked with the map type and zoom of that moment. */
class TrackMapClickThroughCoroutine(
    private val viewModel: MapScreenViewModel,
    private val mapType: MapType,
    private val zoom: Float,
    private val card: TorsaLioData,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TrackMapPinClickThroughAction(viewModel, mapType, zoom, card).run()
}
