package n1

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Shrinker-renamed material3 SelectableChipColors as Java callers build it: the thirteen colours
 * as packed Color values, in SelectableChipColors' constructor order. An unspecified colour stands
 * for the theme's filter chip default.
 */
class e6_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Long,
) {
    /** The theme's filter chip colours with every specified colour of this set put in. */
    @Composable
    fun toChipColors(): SelectableChipColors = FilterChipDefaults.filterChipColors().copy(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong()), Color(h.toULong()),
        Color(i.toULong()), Color(j.toULong()), Color(k.toULong()), Color(l.toULong()),
        Color(m.toULong()),
    )
}
