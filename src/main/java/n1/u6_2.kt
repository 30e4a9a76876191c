@file:JvmName("u6_2")

package n1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shrinker-renamed material3 Slider; colors come as the packed r6_2. */
@Composable
fun a(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: r6_2,
    interactionSource: MutableInteractionSource? = null,
) = Slider(value, onValueChange, modifier ?: Modifier, enabled, valueRange, steps, onValueChangeFinished, colors.toSliderColors(), interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() })
