/*
 * Lists the languages a user can pick, each pairing a label string resource with a Locale; the
 * label id also serves StringIdHolder through stringId.
 */
package ch.quaravik.mobile.translations.applanguage

import androidx.annotation.StringRes

import java.util.Locale

import languages.R

import options.StringIdHolder

enum class AppLanguage(
    @StringRes val titleId: Int,
    val locale: Locale?
) : StringIdHolder {

    ENGLISH(
        titleId = R.string.more_language_english,
        locale = Locale.ENGLISH
    ),

    DEUTSCH(
        titleId = R.string.more_language_deutsch,
        locale = Locale.GERMAN
    ),

    FRENCH(
        titleId = R.string.more_language_french,
        locale = Locale.FRENCH
    ),

    ITALIAN(
        titleId = R.string.more_language_italian,
        locale = Locale.ITALIAN
    ),

    /**
     * SYSTEM_DEFAULT is the only entry with a null locale, so code reading locale must handle
     * null.
     */
    SYSTEM_DEFAULT(
        titleId = R.string.more_theme_system_default,
        locale = null
    );

    override val stringId: Int
        get() = titleId

    companion object {
        /**
         * Maps a stored ordinal back to an entry: 2 gives FRENCH, while 4, -1 or any other
         * unmatched number gives SYSTEM_DEFAULT; reordering the constants changes which entry a
         * saved number maps to.
         */
        fun fromOrdinal(ordinal: Int): AppLanguage = when (ordinal) {
            DEUTSCH.ordinal -> DEUTSCH
            FRENCH.ordinal -> FRENCH
            ITALIAN.ordinal -> ITALIAN
            ENGLISH.ordinal -> ENGLISH
            else -> SYSTEM_DEFAULT
        }
    }
}
