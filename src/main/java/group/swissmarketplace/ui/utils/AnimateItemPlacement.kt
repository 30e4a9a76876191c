/*
 * Makes a composable glide to its new spot instead of jumping. Each placement records the new
 * position in the parent, and a layout-phase offset of animated value minus target draws the
 * content where the Animatable currently is. animatePlacementContinuation, launched with the
 * target state and the Animatable, drives the movement, and the offset shrinks to zero as the
 * value reaches the target.
 */
package group.swissmarketplace.ui.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import androidx.compose.foundation.layout.offset
import kotlinx.coroutines.launch

/** Moves an item to its new place in a row or column with a spring (animatePlacementContinuation) instead of jumping. */
fun Modifier.animateItemPlacement(): Modifier = composed {
    // The scope is tied to the composition, so animations it launches are cancelled when the item
    // leaves.
    val scope = rememberCoroutineScope()
    // Kept as a MutableState rather than a plain value so that the launched continuation and the
    // offset lambda both read the latest target.
    val targetOffset = remember { mutableStateOf(IntOffset.Zero) }
    // Null until the first placement, so the Animatable starts at the first measured position
    // rather than at zero.
    var animatable by remember { mutableStateOf<Animatable<IntOffset, AnimationVector2D>?>(null) }
    this
        .onPlaced { coordinates ->
            targetOffset.value = coordinates.positionInParent().round()
            // On the first placement at (0,100), the Animatable is created at (0,100), its target
            // equals the position, nothing is launched and the offset stays zero.
            val anim = animatable ?: Animatable(targetOffset.value, IntOffset.VectorConverter).also { animatable = it }
            // For a move to (0,40) while resting at (0,100), the targets differ and an animation
            // starts; the offset begins at (0,60), so the item first appears at its old place.
            if (anim.targetValue != targetOffset.value) scope.launch { animatePlacementContinuation(targetOffset, anim) }
        }
        .offset { animatable?.let { it.value - targetOffset.value } ?: IntOffset.Zero }
}
