@file:JvmName("u2_2")

package n1

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shrinker-renamed FilterChipDefaults' colours for the given scheme. material3 keeps them
 * internal, so each colour is left unspecified here and resolved to the scheme's default when
 * the chip draws (e6_2.toChipColors).
 */
@Suppress("UNUSED_PARAMETER")
fun b(colorScheme: ColorScheme): e6_2 {
    val unspecified = Color.Unspecified.value.toLong()
    return e6_2(
        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
    )
}

/** Shrinker-renamed FilterChipDefaults.filterChipBorder; colours packed, widths in dp values. */
@Composable
fun a(
    enabled: Boolean,
    selected: Boolean,
    borderColor: Long,
    selectedBorderColor: Long,
    disabledBorderColor: Long,
    borderWidth: Float,
    selectedBorderWidth: Float,
): BorderStroke = FilterChipDefaults.filterChipBorder(
    enabled = enabled,
    selected = selected,
    borderColor = Color(borderColor.toULong()),
    selectedBorderColor = Color(selectedBorderColor.toULong()),
    disabledBorderColor = Color(disabledBorderColor.toULong()),
    borderWidth = borderWidth.dp,
    selectedBorderWidth = selectedBorderWidth.dp,
)
