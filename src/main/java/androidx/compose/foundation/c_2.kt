/*
 * Adds a background for Java callers. Each method turns the Long back into a Color through
 * toULong, which keeps all 64 bits.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Shrinker-renamed Modifier.background; colors come as packed Color values. */
object c_2 {
    @JvmStatic
    fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /**
     * The same colour conversion, filled within shape.
     */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
