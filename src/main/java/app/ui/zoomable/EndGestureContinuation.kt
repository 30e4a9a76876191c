package app.ui.zoomable

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import s3.r_2

internal suspend fun ZoomableState.endGesture() {
    coroutineScope {
        // Flings the content with the tracked velocity unless the gesture zoomed
        if (fitToBounds) {
            val gestureEnd = tracker.b(az.a_2.e(Float.MAX_VALUE, Float.MAX_VALUE))
            launch {
                v0.a_2.b(offsetX, r_2.b(gestureEnd), spec)
            }
            launch {
                v0.a_2.b(offsetY, r_2.c(gestureEnd), spec)
            }
        }
        // Reset so the next gesture counts as a pan until applyGesture sees a scale change.
        fitToBounds = true
        val scaleValue = scale.f()
        // applyGesture passes 0.8 as its lower bound, so a scale below 1 is brought back to 1f
        // here.
        if (scaleValue < 1f) {
            launch {
                v0.a_2.c(this@endGesture.scale, 1f)
            }
        }
    }
}
