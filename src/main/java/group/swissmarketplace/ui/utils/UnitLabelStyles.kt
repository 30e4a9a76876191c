@file:JvmName("UnitLabelStyles")

package group.swissmarketplace.ui.utils

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp

/** Span of a unit label: only the colour, font size and font weight of the given style. */
fun unitBaseStyle(style: TextStyle): SpanStyle =
    SpanStyle(color = style.color, fontSize = style.fontSize, fontWeight = style.fontWeight)

/** A unit's raised exponent: the base span at 12 sp, shifted up by half (superscript). */
fun unitSuperscriptStyle(base: SpanStyle): SpanStyle =
    base.copy(fontSize = 12.sp, baselineShift = BaselineShift(0.5f))
