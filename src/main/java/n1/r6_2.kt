package n1

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

/**
 * Shrinker-renamed material3 SliderColors as Java callers build it: the ten colours as packed
 * Color values, in SliderColors' constructor order.
 */
class r6_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
    @JvmField val i: Long,
    @JvmField val j: Long,
) {
    /** The material3 SliderColors these values stand for. */
    fun toSliderColors(): SliderColors = SliderColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()), Color(e.toULong()),
        Color(f.toULong()), Color(g.toULong()), Color(h.toULong()), Color(i.toULong()), Color(j.toULong()),
    )
}
