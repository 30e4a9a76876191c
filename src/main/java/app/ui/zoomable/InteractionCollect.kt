/*
 * Forwards pointer events to the callback until one carries a consumed change or leaves no pointer
 * pressed.
 */
package app.ui.zoomable

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent

internal suspend fun AwaitPointerEventScope.collectInteractions(
    event: (PointerEvent) -> Unit,
) {
    do {
        val pointerEvent = awaitPointerEvent()
        val canceled = pointerEvent.changes
            .any { it.isConsumed }
        if (!canceled) {
            event(pointerEvent)

            // A release event is still forwarded before the loop ends, so the callback sees the
            // final lift.
            val isInteraction = pointerEvent.changes.any { it.pressed }
            if (!isInteraction) break
        } else {
            break
        }
    } while (true)
}
