@file:JvmName("z_2")

package e3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Shrinker outlines of Compose's TextStyle constructor and copy with defaults, as the design system
 * calls them: colors and text units come packed (Color.value, TextUnit's packed Long).
 */

/** A packed TextUnit back as the value (0 is Unspecified; the high word holds the unit type). */
private fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> java.lang.Float.intBitsToFloat(packed.toInt()).sp
    0x200000000L -> java.lang.Float.intBitsToFloat(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** TextStyle(color, fontSize, fontWeight, fontFamily, lineHeight); a set bit in [defaults] keeps the default. */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, unused: Any?, lineHeight: Long, defaults: Int): TextStyle =
    TextStyle(
        color = if (defaults and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (defaults and 2 == 0) unit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = unit(lineHeight),
    )

/**
 * style.copy(...) with the copy's default mask: bit 0 color, bit 1 fontSize, bit 2 fontWeight and
 * bit 12 textDecoration are taken from the arguments when clear; every other property stays.
 */
fun a(
    defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?,
    style: TextStyle, fontFamily: Any?, fontWeight: FontWeight?, shadow: Any?, textDecoration: TextDecoration?,
): TextStyle = style.copy(
    color = if (defaults and 1 == 0) Color(color.toULong()) else style.color,
    fontSize = if (defaults and 2 == 0) unit(fontSize) else style.fontSize,
    fontWeight = if (defaults and 4 == 0) fontWeight else style.fontWeight,
    textDecoration = if (defaults and 0x1000 == 0) textDecoration else style.textDecoration,
)

/** SpanStyle(color = the scheme's primary color, textDecoration), every other property unspecified. */
fun linkStyle(colorScheme: androidx.compose.material3.ColorScheme, textDecoration: TextDecoration?): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(color = colorScheme.primary, textDecoration = textDecoration)
