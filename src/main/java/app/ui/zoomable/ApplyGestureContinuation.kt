/*
 * Applies one transform step to the zoom state. It clamps the new total scale, derives each
 * offset's allowed range from how far the zoomed size exceeds the container, and snaps both
 * offsets and the scale. The three snaps run as sibling coroutines in coroutineScope, so the call
 * returns only when all of them finish. It also records the pan in tracker and clears fitToBounds
 * on any zoom step, which makes endGesture skip its fling.
 */
package app.ui.zoomable

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun ZoomableState.applyGesture(
    scale: Float,
    pan: Long,
    timestamp: Long,
    focalPoint: Long
) {
    coroutineScope {
        val zoomedSizeBefore = h2.f_2.f(targetSize, getScale())
        val scaleBefore = getScale()
        // Step 2 at scale 3 gives 6, capped at maxScale; 0.8 is the floor.
        val scaleTemp = (scale * scaleBefore).coerceIn(0.8f, maxScale)
        val zoomedSizeAfter = h2.f_2.f(targetSize, scaleTemp)
        val gestureZoomX = (h2.f_2.d(zoomedSizeAfter) - h2.f_2.d(zoomedSizeBefore))
        val gestureZoomY = (h2.f_2.b(zoomedSizeAfter) - h2.f_2.b(zoomedSizeBefore))
        val gesturePanX = h2.c_2.c(pan) - offsetX.value + (h2.f_2.d(zoomedSizeBefore) - h2.f_2.d(containerSize)) * 0.5f
        val gesturePanY = h2.c_2.d(pan) - offsetY.value + (h2.f_2.b(zoomedSizeBefore) - h2.f_2.b(containerSize)) * 0.5f
        // Compensates the offset for the size change around the gesture point
        val offsetCorrectionX = gestureZoomX * 0.5f - gestureZoomX * gesturePanX / h2.f_2.d(zoomedSizeBefore)
        val offsetCorrectionY = gestureZoomY * 0.5f - gestureZoomY * gesturePanY / h2.f_2.b(zoomedSizeBefore)
        val extraWidth = h2.f_2.d(zoomedSizeAfter) - h2.f_2.d(containerSize)
        // An overflow of 100 allows offsets from -50 to 50; any negative overflow gives 0 and pins
        // the offset.
        val limitX = kotlin.math.max(extraWidth, 0f) * 0.5f
        offsetX.updateBounds(-limitX, limitX)
        launch {
            offsetX.snapTo(h2.c_2.c(focalPoint) + offsetX.value + offsetCorrectionX)
        }
        val extraHeight = h2.f_2.b(zoomedSizeAfter) - h2.f_2.b(containerSize)
        val limitY = kotlin.math.max(extraHeight, 0f) * 0.5f
        offsetY.updateBounds(-limitY, limitY)
        launch {
            offsetY.snapTo(h2.c_2.d(focalPoint) + offsetY.value + offsetCorrectionY)
        }
        launch {
            this@applyGesture.scale.snapTo(scaleTemp)
        }
        tracker.addPosition(timestamp, h2.c_2.unpack(pan))
        if (scale != 1f) {
            fitToBounds = false
        }
    }
}
