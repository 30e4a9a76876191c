/*
 * Turns pointer gestures on a segmented control into segment indices and selection callbacks. The
 * caller sets segmentCount and notifiedIndex, and inputModifier reads them on each press. While a
 * gesture lasts, the pressed segment is kept in selectedIndex, which goes back to -1 afterwards. A
 * press on the notified segment becomes a drag that reports the segments it crosses, while a press
 * elsewhere reports only when handleTouchGesture returns a change.
 */
package app.segmentedcontrol

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import app.gestures.handleTouchGesture

class SegmentedControlState {
    val onSelectionChange: MutableState<(Int) -> Unit> = mutableStateOf<(Int) -> Unit>({})
    @JvmField
    val segmentCount: MutableState<Int> = mutableStateOf(0)
    /**
     * Only read here, to choose between drag and tap handling.
     */
    @JvmField
    val notifiedIndex: MutableState<Int> = mutableStateOf(0)
    /**
     * Pressed segment during a gesture, or -1 when no pointer is down.
     */
    @JvmField
    val selectedIndex: MutableState<Int> = mutableStateOf(-1)
    val widthScale = mutableStateOf(1.0f)

    val inputModifier: Modifier = Modifier.pointerInput(getSegmentCount()) {

        forEachGesture {
            awaitPointerEventScope {
                val down = awaitFirstDown()
                val segmentWidth = size.width.toFloat() / getSegmentCount()
                val posX = down.position.x
                // Maps x by its fraction of the width: with width 300 and 3 segments, x 250 gives
                // 2.5, truncated to 2, and presses at or past either edge clamp to 0 or 2.
                val clampedIndex = (posX / size.width * getSegmentCount())
                    .toInt()
                    .coerceIn(0, getSegmentCount() - 1)
                selectedIndex.value = clampedIndex

                val capturedNotifiedEqualsSelected = getSelectedIndex() == getNotifiedIndex()
                // Column of the pressed segment over the full height, so index 1 of 3 across 300
                // px spans 100 to 200.
                val touchBounds = Rect(
                    (getSelectedIndex().toFloat() * segmentWidth),
                    0f,
                    ((getSelectedIndex() + 1) * segmentWidth.toFloat()),
                    size.height.toFloat()
                )

                if (capturedNotifiedEqualsSelected) {
                    // Dragging from the current segment follows the pointer across segments.
                    drag(down.id) { change ->
                        val dx = change.position.x
                        val calculatedIndex = (dx / size.width * getSegmentCount())
                            .toInt()
                            .coerceIn(
                                minimumValue = 0,
                                maximumValue = getSegmentCount() - 1
                            )
                        selectedIndex.value = calculatedIndex

                        // Fires on every move event while the index differs from notifiedIndex,
                        // not just when it changes.
                        if (getSelectedIndex() != getNotifiedIndex()) {
                            onSelectionChange.value.invoke(getSelectedIndex())
                        }
                    }

                    selectedIndex.value = -1
                } else {
                    val resultingPointerInputChange = handleTouchGesture(touchBounds)
                    // Only a non-null result reports the pressed segment.
                    if (resultingPointerInputChange != null) {
                        onSelectionChange.value.invoke(getSelectedIndex())
                    }
                    selectedIndex.value = -1
                }
            }
        }
    }

    fun getSelectedIndex() = selectedIndex.value

    fun getSegmentCount() = segmentCount.value

    fun getNotifiedIndex() = notifiedIndex.value
}
