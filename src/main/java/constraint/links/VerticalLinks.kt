package constraint.links

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Shrinker outlines of ConstraintLayout's anchor links (`linkTo(anchor, margin)`), margins in dp;
 * a set bit 2 in [defaults] takes the default margin 0.
 */
object VerticalLinks {
    @JvmStatic
    fun linkTo(from: HorizontalAnchorable, to: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
        from.linkTo(to, if (defaults and 2 != 0) 0.dp else margin.dp)

    @JvmStatic
    fun linkTo(from: VerticalAnchorable, to: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
        from.linkTo(to, if (defaults and 2 != 0) 0.dp else margin.dp)
}
