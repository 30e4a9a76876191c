/*
 * Holds the text input's colors for each state as packed Color values, and every one defaults to
 * the packed value of Color.Unspecified. TextInputAssetHolder exposes a static composition local
 * whose fallback is an all-default instance, so code that reads it with no provider above gets
 * unspecified colors. Because the local is static, providing a new instance recomposes everything
 * below the provider, not only the readers.
 */
package app.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colors of the text input by state (default, focused, error, disabled). Colors are packed Color values (Long), like the other Smg*Asset classes; AppTheme provides them. */
class TextInputAssetColors(
    @JvmField val defaultTextColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val defaultContainerColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val defaultPlaceholderColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val defaultCursorColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val defaultOutlineColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val defaultLeadingIconColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val defaultErrorOutlineColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val defaultErrorCursorColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val defaultErrorLeadingIconColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val focusedTextColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val focusedContainerColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val focusedPlaceholderColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val focusedCursorColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val focusedOutlineColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val focusedLeadingIconColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val focusedTrailingIconColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val focusedSupportingTextColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val disabledTextColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val disabledOutlineColor: Long = Color.Unspecified.value.toLong(),
    @JvmField val disabledContainerColor: Long = Color.Unspecified.value.toLong(),
)

object TextInputAssetHolder {
    /** Unspecified colors until AppTheme provides the real ones. */
    @JvmField val DEFAULT_TEXT_INPUT_ASSET = staticCompositionLocalOf { TextInputAssetColors() }
}
