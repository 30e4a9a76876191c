package app.ui.zoomable

internal suspend fun s2.c_2.detectTransformGesturesContinuation(
    onGesture: (h2.c_2, h2.c_2, Float, Long) -> Boolean,
    onGestureEnd: () -> Unit
) {
    val tracker = ZoomTransform(viewConfiguration.f())
    collectInteractions(this, { event ->
        // The gesture only starts once zoom or pan exceeds the touch slop
        val isPassingThrough = if (tracker.isDragging) {
            // Once past the slop, every later event passes without rechecking.
            true
        } else {
            // Scale and offset build up across events, so slow movement still crosses the
            // threshold eventually.
            tracker.scale *= ap.a_2.e(event)
            val scalePanOffset = ap.a_2.c(event, true)
            tracker.offset = h2.c_2.f(
                tracker.offset,
                if (h2.c_2.a(scalePanOffset, h2.c_2.d)) h2.c_2.b
                else h2.c_2.e(
                    scalePanOffset,
                    ap.a_2.c(event, false)
                ))
            // Turns the relative zoom into a distance. For example, 1.1 accumulated with a value
            // of 200 gives 20.
            val zoomInterval =
                kotlin.math.abs(1 - tracker.scale) * ap.a_2.d(event, false)
            val offsetInterval = h2.c_2.b(tracker.offset)
            tracker.isDragging = zoomInterval > tracker.maxScale || offsetInterval > tracker.maxScale
            tracker.isDragging
        }

        if (isPassingThrough) {
            val zoomChange2 = ap.a_2.e(event)
            val panChange2 = ap.a_2.c(event, true)
                .let { if (h2.c_2.a(it, h2.c_2.d)) h2.c_2.b else h2.c_2.e(it, ap.a_2.c(event, false)) }
            val eventTimestamp = event.a[0].b
            // Events with no zoom and no pan never reach onGesture.
            if (zoomChange2 != 1f || !h2.c_2.a(panChange2, h2.c_2.b)) {
                val centroid = ap.a_2.c(event, false)
                val gestureRef = onGesture(h2.c_2(centroid), h2.c_2(panChange2), zoomChange2, eventTimestamp)
                // The changes are acted on only when onGesture returns true; on false they are
                // left untouched.
                if (gestureRef) {
                    val changes = event.a
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (!h2.c_2.a(fm.a_2.x(change, false), h2.c_2.b)) {
                            change.a()
                        }
                    }
                }
            }
        }
    })
    // Runs once, after collectInteractions returns.
    onGestureEnd()
}
