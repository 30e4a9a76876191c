package group.swissmarketplace.ui.utils

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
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

/** Whether a bounce-click element is held down. */
enum class BounceClickState { Pressed, Idle }

/** Modifier styles built with Modifier.composed. */
object UiStyle {
    /** Bounce click: the element shrinks while a pointer holds it down and springs back on release. */
    @JvmField
    val Instance: @Composable Modifier.() -> Modifier = {
        val pressedState = remember { mutableStateOf(BounceClickState.Idle) }
        val scale by animateFloatAsState(if (pressedState.value == BounceClickState.Pressed) 0.95f else 1f, label = "bounceClick")
        graphicsLayer { scaleX = scale; scaleY = scale }
            .pointerInput(Unit) { while (true) bounceClickContinuation(pressedState, this) }
    }
}
