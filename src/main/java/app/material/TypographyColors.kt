/*
 * Holds the foreground and background colors of the listing labels and badges as packed Long color
 * values, each defaulting to the bits of Color.Unspecified, so an unset color stays recognisably
 * unspecified. The holder's static composition local hands one instance to every composable below
 * the theme that provides it.
 */
package app.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Foreground and background colors of the listing labels and badges. Colors are packed Color values (Long), like the other Smg*Asset classes; AppTheme provides them. */
class TypographyColors(
    @JvmField val labelStatePremiumForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelStatePremiumBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelStateTopForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelStateTopBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelStateContactedForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelStateContactedBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelStateNewForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelStateNewBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelListingForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelListingBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelExtraForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelExtraBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelPropertyForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelPropertyBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelPlusForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelPlusBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelPlusTopTextForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelPlusTopTextBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelVisitedForeground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelAppointmentArrangeBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelApplicationSubmittedBackground: Long = Color.Unspecified.value.toLong(),
    @JvmField val labelAppointmentArrangeForeground: Long = Color.Unspecified.value.toLong(),
)

/**
 * Composables read the colors through typographyAsset.current. Because the local is static,
 * providing a different instance recomposes all content under its provider, not only the readers.
 * This suits colors that are set once per theme. With no provider above, the read returns the
 * default instance, whose colors are all unspecified.
 */
object TypographyAssetHolder {
    /** Unspecified colors until AppTheme provides the real ones. */
    @JvmField val typographyAsset = staticCompositionLocalOf { TypographyColors() }
}
