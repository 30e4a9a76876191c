@file:JvmName("u5_2")

package n1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shrinker-renamed material3 RadioButton; colours come as the packed t5_2. */
@Composable
fun a(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    colors: t5_2,
    interactionSource: MutableInteractionSource? = null,
) = RadioButton(selected, onClick, modifier ?: Modifier, enabled, colors.toRadioButtonColors(), interactionSource)
