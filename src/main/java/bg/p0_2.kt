@file:JvmName("p0_2")

package bg

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** Shrinker-renamed HorizontalAnchorable.linkTo(anchor, margin) with the default gone margin (bit 4 of defaults). */
fun d(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
    anchorable.linkTo(anchor, margin.dp)
