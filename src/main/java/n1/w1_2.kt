@file:JvmName("w1_2")

package n1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shrinker-renamed material3 Checkbox. */
@Composable
fun a(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors? = CheckboxDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) = Checkbox(checked, onCheckedChange, modifier ?: Modifier, enabled, colors ?: CheckboxDefaults.colors(), interactionSource)
