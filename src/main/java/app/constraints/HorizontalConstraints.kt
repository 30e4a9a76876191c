package app.constraints

import anchors.HorizontalAnchorLinks
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** Links a horizontal anchor as the shrunk Java callers call it (margin in dp, default-arguments mask). */
object HorizontalConstraints {
    @JvmStatic
    fun linkHorizontal(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
        HorizontalAnchorLinks.linkTo(anchorable, anchor, margin, mask)
    }
}
