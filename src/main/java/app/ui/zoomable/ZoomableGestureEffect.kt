/*
 * Forwards one step to applyGesture, passing centroid as its pan and panValue as its focal point.
 */
package app.ui.zoomable

internal suspend fun ZoomableState.zoomableGestureEffect(
    zoom: Float,
    panValue: Long,
    centroid: Long,
    eventTimestamp: Long
) {
    applyGesture(zoom, centroid, eventTimestamp, panValue)
}
