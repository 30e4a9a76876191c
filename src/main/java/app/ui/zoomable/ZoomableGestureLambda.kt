/*
 * Runs transform-gesture detection for a zoomable element. Each pan or zoom step is checked
 * against the current scale and offset bounds, and only the steps the element should handle launch
 * a zoom effect on the state in the given scope. When the gesture ends, a fling is launched in
 * that same scope through ZoomableFlingLambda.
 */
package app.ui.zoomable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.absoluteValue
import kotlin.math.atan2

internal class ZoomableGestureLambda(
    private val state: ZoomableState,
    private val coroutineScope: CoroutineScope,
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(
        scope: PointerInputScope,
    ) {
        // The angle is the absolute atan2 in degrees, from 0 to 180. For example, a pan of (3, -3)
        // gives 45, which is neither horizontal (at most 40 or at least 140) nor vertical (60 to
        // 120), so the edge checks cannot release it.
        val onGesture = { centroid: Offset, pan: Offset, zoom: Float, timestamp: Long ->
            val angle =
                (atan2(pan.y, pan.x) * 180 / PI).absoluteValue
            val canMoveHorizontally =
                angle <= 40.0 || angle >= 180 - 40.0
            val canMoveVertically =
                angle >= 60.0 && angle <= 180 - 60.0

            val offsetX = state.offsetX
            val offsetY = state.offsetY

            val isSwipingLeft = pan.x < 0 && offsetX.value == offsetX.lowerBound
            val isSwipingRight = pan.x > 0 && offsetX.value == offsetX.upperBound

            val isSwipingTop = pan.y < 0 && offsetY.value == offsetY.lowerBound
            val isSwipingBottom = pan.y > 0 && offsetY.value == offsetY.upperBound

            val stopConsume =
                zoom == 1f && (
                        state.getScale() == 1f || (canMoveHorizontally && (isSwipingLeft || isSwipingRight)) || (canMoveVertically && (isSwipingTop || isSwipingBottom))
                        )

            if (!stopConsume) {
                // A step is released only when there is no zoom and either the scale is 1 or the
                // pan pushes against an edge already reached on that axis. Otherwise the effect
                // runs asynchronously, not inside this callback.
                coroutineScope.launch {
                    state.zoomableGestureEffect(
                        zoom = zoom,
                        panValue = h2.c_2.pack(pan),
                        centroid = h2.c_2.pack(centroid),
                        eventTimestamp = timestamp
                    )
                }
            }

            // true while the zoomable consumes the gesture
            !stopConsume
        }

        val onGestureEnded = {
            coroutineScope.launch {
                ZoomableFlingLambda(state)(this)
            }

            Unit
        }

        scope.detectTransformGesturesContinuation(
            onGestureEnd = onGestureEnded,
            onGesture = onGesture
        )
    }
}
