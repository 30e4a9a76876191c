package anchors

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.compose.ui.unit.dp

/**
 * HorizontalAnchorable.linkTo as the shrunk Java callers call it: the margin in dp as a float and the
 * default-arguments mask (bit 2: margin left at its default, 0.dp).
 */
object HorizontalAnchorLinks {
    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
    }
}
