package g1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shrinker-renamed shapes: [a] as a field is CircleShape, as a function RoundedCornerShape(size dp). */
object f_2 {
    @JvmField
    val a: Shape = CircleShape

    @JvmStatic
    fun a(size: Float): Shape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape with rounded top corners (dp) and square bottom corners. */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float): Shape = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}
