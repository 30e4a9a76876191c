package app.gestures

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

/**
 * Compose's waitForUpOrCancellation within the given bounds: the up change when every pointer lifts,
 * or null once a pointer leaves the bounds or another handler consumes the event.
 */
suspend fun AwaitPointerEventScope.handleTouchGesture(bounds: Rect): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all { it.changedToUp() }) return event.changes[0]
        if (event.changes.any { it.isConsumed || !bounds.contains(it.position) }) return null
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.any { it.isConsumed }) return null
    }
}
