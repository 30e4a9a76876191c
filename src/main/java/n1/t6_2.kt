/*
 * d reads the current theme's slider colours and packs each of the ten into a Long, in the order
 * r6_2.toSliderColors unpacks them. Unpacking therefore gives back the same colours.
 */
@file:JvmName("t6_2")

package n1

import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable

/** Shrinker-renamed SliderDefaults' theme colours (the current colour scheme's), as packed values. */
@Composable
fun d(): r6_2 {
    // Must run during composition, because SliderDefaults.colors reads the theme's colour scheme.
    val colors = SliderDefaults.colors()
    return r6_2(
        colors.thumbColor.value.toLong(), colors.activeTrackColor.value.toLong(), colors.activeTickColor.value.toLong(),
        colors.inactiveTrackColor.value.toLong(), colors.inactiveTickColor.value.toLong(),
        colors.disabledThumbColor.value.toLong(), colors.disabledActiveTrackColor.value.toLong(),
        colors.disabledActiveTickColor.value.toLong(), colors.disabledInactiveTrackColor.value.toLong(),
        colors.disabledInactiveTickColor.value.toLong(),
    )
}
