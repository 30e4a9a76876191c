/*
 * Builds display text from per-language name lists. localizedList picks the list matching
 * getSupportedLanguage, or English for any other language, and falls back to a one-item list of
 * defaultName when that list's first entry is missing or empty. displayName and toDisplayString
 * read it, treating the first entry as the main name.
 */
package group.swissmarketplace.core.model.localization

import android.os.Parcelable

import group.swissmarketplace.core.model.geo.GeoAreaType

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import locale.getSupportedLanguage

import java.util.Locale

@Serializable
@Parcelize
data class LocalizedStrings(
    val de: List<String> = emptyList(),
    val fr: List<String> = emptyList(),
    val en: List<String> = emptyList(),
    val it: List<String> = emptyList(),
    val defaultName: String = ""
) : Parcelable {
    /** True when the list has a non-empty first entry. */
    private fun List<String>.hasValue(): Boolean =
        isNotEmpty() && first().isNotEmpty()

    /**
     * Names in the current app language, or the default name alone
     * when that language has no usable entry.
     */
    val localizedList: List<String>
        get() = when (getSupportedLanguage()) {
            Locale.GERMAN.language -> if (de.hasValue()) de else listOf(defaultName)
            Locale.FRENCH.language -> if (fr.hasValue()) fr else listOf(defaultName)
            Locale.ITALIAN.language -> if (it.hasValue()) it
            else listOf(defaultName)

            else -> if (en.hasValue()) en else listOf(defaultName)
        }

    fun displayName(type: GeoAreaType): String {
        // Zip areas use the full joined form from toDisplayString.
        return if (type == GeoAreaType.Zip) {
            toDisplayString()
        } else {
            // Other types keep only the first name, cut before any " (" suffix, so "Bern (BE)"
            // becomes "Bern".
            localizedList.first().split(" (").first()
        }
    }

    fun toDisplayString(): String {
        val localized = localizedList
        if (localized.isEmpty()) return ""
        if (localized.size == 1) return localized[0]
        val strBuilder = StringBuilder()
        for (i in 1 until localized.size) {
            strBuilder.append(localized[i])
            if (i != localized.lastIndex) strBuilder.append(", ")
        }
        // For example, ["a", "b", "c"] gives "a (b, c)", while a single entry comes back without
        // parentheses.
        return localized[0] + " (" + strBuilder + ")"
    }
}
