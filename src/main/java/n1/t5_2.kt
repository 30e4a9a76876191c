package n1

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Shrinker-renamed material3 RadioButtonColors as Java callers build it: selected, unselected,
 * disabled selected and disabled unselected colours as packed Color values. An unspecified colour
 * stands for the theme's radio button default.
 */
class t5_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {

    /** The theme's radio button colours with every specified colour of this set put in. */
    @Composable
    fun toRadioButtonColors(): RadioButtonColors = RadioButtonDefaults.colors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
    )

    companion object {
        /** The theme's default colours, resolved when the button draws. */
        @JvmStatic
        fun themeDefaults(): t5_2 {
            val unspecified = Color.Unspecified.value.toLong()
            return t5_2(unspecified, unspecified, unspecified, unspecified)
        }
    }
}
