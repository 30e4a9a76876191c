package group.swissmarketplace.ui.utils

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun bounceClickContinuation(
  pressedState: MutableState<BounceClickState>,
  pressScope: PointerInputScope
) {
  // Handles one transition per call, so callers must loop to keep toggling between pressed and
  // idle.
  pressScope.awaitPointerEventScope {
    // Pressed once a pointer goes down, idle again once it is lifted or cancelled
    val newState = if (pressedState.value == BounceClickState.Pressed) {
      waitForUpOrCancellation()
      BounceClickState.Idle
    } else {
      // false: downs already consumed by other handlers also count as presses.
      awaitFirstDown(false)
      BounceClickState.Pressed
    }
    pressedState.value = newState
  }
}
