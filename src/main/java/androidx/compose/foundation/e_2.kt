package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Shrinker-renamed Modifier.clickable overloads; a set bit in [defaults] takes that parameter's default. */
object e_2 {
    /** clickable(enabled, onClickLabel, role, onClick): bit 1 enabled, bit 2 onClickLabel, bit 4 role. */
    @JvmStatic
    fun c(modifier: Modifier, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(onClickLabel = if (defaults and 2 != 0) null else onClickLabel, onClick = onClick)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick): bits 4, 8, 16 for the last three. */
    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, enabled = defaults and 4 != 0 || enabled,
        onClickLabel = if (defaults and 8 != 0) null else onClickLabel, onClick = onClick,
    )
}
