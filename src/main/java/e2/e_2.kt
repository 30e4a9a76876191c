package e2

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** Shrinker-renamed IntSize.toSize() for Java callers, which get the IntSize boxed; gives the packed Size. */
object e_2 {
    @JvmStatic
    fun i(size: Any): Long {
        val s = (size as IntSize).toSize()
        return (s.width.toRawBits().toLong() shl 32) or (s.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
