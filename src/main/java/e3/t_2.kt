@file:JvmName("t_2")

package e3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Shrinker outline of Compose's SpanStyle constructor with its defaults mask, as GeoRow calls it (Java can't build
 * SpanStyle's packed Color and TextUnit): bit 0 color, bit 1 fontSize, bit 2 fontWeight and bit 12 textDecoration are
 * taken from the arguments when clear (fontSize only when unspecified, its packed form being 0); every other property
 * keeps SpanStyle's default.
 */
fun span(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: TextDecoration?, shadow: Any?, defaults: Int,
): SpanStyle = SpanStyle(
    color = if (defaults and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = TextUnit.Unspecified,
    fontWeight = if (defaults and 4 == 0) fontWeight else null,
    textDecoration = if (defaults and 0x1000 == 0) textDecoration else null,
)
