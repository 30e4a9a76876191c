/*
 * Pairs each of three theme choices with a title string resource and an AppCompatDelegate night
 * mode, exposing the title through StringIdProvider.stringId so it can be used wherever a
 * StringIdProvider is accepted.
 */
package ch.quaravik.mobile.search.utils

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import ch.quaravik.mobile.R
import resources.StringIdProvider

enum class ThemeMode(@StringRes val titleId: Int, val delegateId: Int) : StringIdProvider {
    LIGHT(titleId = R.string.more_theme_light, delegateId = AppCompatDelegate.MODE_NIGHT_NO),
    DARK(titleId = R.string.more_theme_dark, delegateId = AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM(titleId = R.string.more_theme_system_default, delegateId = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    override val stringId: Int
        get() = titleId

    companion object {
        /**
         * Ordinals follow declaration order: 0 gives LIGHT, 1 gives DARK, and any other value,
         * including 2, negatives or out-of-range numbers, falls back to SYSTEM.
         */
        fun fromOrdinal(ordinal: Int) = when (ordinal) {
            LIGHT.ordinal -> LIGHT
            DARK.ordinal -> DARK
            else -> SYSTEM
        }
    }
}
