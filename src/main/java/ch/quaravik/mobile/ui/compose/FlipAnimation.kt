/*
 * Drives a flip animation for a selectable icon from a SelectionState. One transition animates
 * three floats together: the unselected face's alpha, the selected face's alpha, and a rotation
 * between 0 and 180 degrees. The alpha swap is a near-instant step taken partway through the
 * rotation. The three animated State values are bundled into FlipTransitionData for the caller to
 * read.
 */
package ch.quaravik.mobile.ui.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Label for the transition of the Alpha Icon
 */
const val alphaIconLabel = "alphaValueIcon"
const val alphaSelectedLabel = "alphaValueSelected"
const val rotationLabel = "rotationValue"

const val unit: Int = 1

const val rotationDurationMillis = 500
const val alphaDurationMillis = 175

const val fullAlpha = 1f
const val zeroAlpha = 0f
const val zeroRotation = 0f
const val flipAngle = 180f

/**
 * Allows to animate an icon when it is selected.
 * Flip animation
 * @return Flip transition represented as a state
 */
@Composable
fun updateTransitionData(selectionState: SelectionState): FlipTransitionData {
    // Within a composable
    val transition = updateTransition(selectionState, label = "")
    // tween takes duration first and delay second, so alpha holds for 175 ms, then jumps within 1
    // ms.
    val alphaIcon = transition.animateFloat(transitionSpec = {
        tween(unit, alphaDurationMillis)
    }, label = alphaIconLabel) { state ->
        when (state) {
            SelectionState.Selected -> zeroAlpha
            SelectionState.UnSelected -> fullAlpha
        }
    }

    // Mirrors alphaIcon, so once settled exactly one face is fully visible.
    val alphaSelected = transition.animateFloat(transitionSpec = {
        tween(unit, alphaDurationMillis)
    }, label = alphaSelectedLabel) { state ->
        when (state) {
            SelectionState.Selected -> fullAlpha
            SelectionState.UnSelected -> zeroAlpha
        }
    }

    // Rotation runs the full 500 ms with no delay, so the alpha swap lands 175 ms into it.
    val rotation = transition.animateFloat(transitionSpec = {
        tween(rotationDurationMillis)
    }, label = rotationLabel) { state ->
        when (state) {
            SelectionState.Selected -> flipAngle
            SelectionState.UnSelected -> zeroRotation
        }
    }

    // Each field is a State that keeps updating by itself, so the wrapper is only rebuilt when the
    // transition changes.
    return remember(transition) {
        FlipTransitionData(alphaIcon, alphaSelected, rotation)
    }
}
