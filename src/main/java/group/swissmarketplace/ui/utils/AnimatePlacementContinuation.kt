/*
 * Suspends while it animates the offset to the value the target state holds when called. A later
 * change to the target needs another call. Starting it while an earlier animateTo runs cancels
 * that run, and the new one continues from the current value and velocity.
 */
package group.swissmarketplace.ui.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

internal suspend fun animatePlacementContinuation(
  targetOffset: MutableState<IntOffset>,
  offsetAnimatable: Animatable<IntOffset, AnimationVector2D>
) {
  // Springs the animated offset towards the current target offset
  offsetAnimatable.animateTo(targetOffset.value, spring(stiffness = Spring.StiffnessMediumLow))
}
