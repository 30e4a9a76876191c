package i2

import androidx.compose.ui.graphics.Color

/** Shrinker-renamed Color statics for Java callers; colors are packed Color values. */
object u_2 {
    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    /** Color's stability marker ($stable), read by the generated hashCode of the asset classes. */
    @JvmField
    val h: Int = 0

    @JvmStatic
    fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
