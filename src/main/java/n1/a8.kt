@file:JvmName("a8")

package n1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shrinker-renamed material3 Switch. */
@Composable
fun a(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier? = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors? = SwitchDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) = Switch(checked, onCheckedChange, modifier ?: Modifier, thumbContent, enabled, colors ?: SwitchDefaults.colors(), interactionSource)
