@file:JvmName("ClickableModifiers")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Shrinker-renamed Modifier.clickable(interactionSource, indication, ...) for Java callers (its JVM
 * name is mangled): the default-arguments mask leaves enabled (bit 4) at true and the click label
 * (bit 8) at null.
 */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
    mask: Int,
): Modifier = modifier.clickable(
    interactionSource = interactionSource,
    indication = indication,
    enabled = if (mask and 4 != 0) true else enabled,
    onClickLabel = if (mask and 8 != 0) null else onClickLabel,
    onClick = onClick,
)
