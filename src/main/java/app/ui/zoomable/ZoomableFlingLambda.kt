package app.ui.zoomable

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps state.endGesture() (the fling) as a suspend call that runs in the calling coroutine.
 */
internal class ZoomableFlingLambda(
    private val state: ZoomableState
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        state.endGesture()
    }

}
