package anchors

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.dp

/**
 * VerticalAnchorable.linkTo as the shrunk Java callers call it: the margin in dp as a float and the
 * default-arguments mask (bit 2: margin left at its default, 0.dp).
 */
object VerticalAnchorLinks {
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
    }
}
