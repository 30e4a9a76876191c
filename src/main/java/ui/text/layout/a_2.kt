@file:JvmName("a_2")

package ui.text.layout

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Shrinker outline of Compose's resource Font(resId, weight) with the style and loading strategy left at their defaults. */
fun c(resId: Int, weight: FontWeight, defaults: Int): Font = Font(resId, weight)
