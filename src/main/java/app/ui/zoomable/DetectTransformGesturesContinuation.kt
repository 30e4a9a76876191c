/*
 * Turns raw pointer events into transform gestures. For each gesture, a fresh ZoomTransform
 * accumulates zoom and pan until one of them passes the touch slop. From then on, every event with
 * a real zoom or pan change is sent to onGesture together with its centroid and time. onGestureEnd
 * runs after collectInteractions returns for that gesture.
 */
package app.ui.zoomable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom

internal suspend fun PointerInputScope.detectTransformGesturesContinuation(
    onGesture: (Offset, Offset, Float, Long) -> Boolean,
    onGestureEnd: () -> Unit
) = awaitEachGesture {
    val tracker = ZoomTransform(viewConfiguration.touchSlop)
    collectInteractions { event ->
        // The gesture only starts once zoom or pan exceeds the touch slop
        val isPassingThrough = if (tracker.isDragging) {
            true
        } else {
            // Zoom and pan keep accumulating across events until the slop is crossed.
            tracker.scale *= event.calculateZoom()
            tracker.offset = h2.c_2.pack(h2.c_2.unpack(tracker.offset) + event.calculatePan())
            val zoomInterval =
                kotlin.math.abs(1 - tracker.scale) * event.calculateCentroidSize(useCurrent = false)
            val offsetInterval = h2.c_2.unpack(tracker.offset).getDistance()
            // Once true it stays true, and this event itself is forwarded.
            tracker.isDragging = zoomInterval > tracker.maxScale || offsetInterval > tracker.maxScale
            tracker.isDragging
        }

        if (isPassingThrough) {
            val zoomChange2 = event.calculateZoom()
            val panChange2 = event.calculatePan()
            // The first pointer's uptime stands for the whole event.
            val eventTimestamp = event.changes[0].uptimeMillis
            if (zoomChange2 != 1f || panChange2 != Offset.Zero) {
                val centroid = event.calculateCentroid(useCurrent = false)
                val gestureRef = onGesture(centroid, panChange2, zoomChange2, eventTimestamp)
                // Only moved pointers are consumed, and only when the callback accepts the step.
                if (gestureRef) {
                    val changes = event.changes
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (change.positionChange() != Offset.Zero) {
                            change.consume()
                        }
                    }
                }
            }
        }
    }
    onGestureEnd()
}
