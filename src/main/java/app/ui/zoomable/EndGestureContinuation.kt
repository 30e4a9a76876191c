/*
 * Finishes a gesture. If no step zoomed, it flings both offsets by decay with the tracked
 * velocity. It then resets fitToBounds, animates the scale back to 1 when it ended below 1, and
 * waits for all these animations.
 */
package app.ui.zoomable

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Velocity

internal suspend fun ZoomableState.endGesture() {
    coroutineScope {
        // Flings the content with the tracked velocity unless the gesture zoomed
        if (fitToBounds) {
            // The Float.MAX_VALUE cap leaves the tracked velocity effectively unlimited.
            val gestureEnd = tracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
            launch {
                offsetX.animateDecay(gestureEnd.x, spec)
            }
            launch {
                offsetY.animateDecay(gestureEnd.y, spec)
            }
        }
        fitToBounds = true
        val scaleValue = scale.value
        if (scaleValue < 1f) {
            launch {
                this@endGesture.scale.animateTo(1f)
            }
        }
    }
}
