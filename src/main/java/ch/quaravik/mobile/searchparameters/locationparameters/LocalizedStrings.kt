/*
 * Keeps a list of names per language and picks the list for currentLanguage(), using defaultName
 * when that list has no usable first entry. Jackson reads and writes it through the custom classes
 * named in its annotations. setLocalizedNames replaces every field with the single names of a
 * LocalizedString.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import kotlinx.parcelize.Parcelize
import java.util.Locale

// takes json: {
// "de": "...",
// "fr": "...",
// "en": "...",
// "it": "..."
// }
// handles multiple values for key
@Parcelize
@Keep
@JsonSerialize(using = LocalizedStringsSerializer::class)
@JsonDeserialize(using = LocalizedStringsDeserializer::class)
data class LocalizedStrings(
    var de: List<String> = emptyList(),
    var fr: List<String> = emptyList(),
    var en: List<String> = emptyList(),
    var it: List<String> = emptyList(),
    var defaultName: String = ""
) : Parcelable {

    private val localizedNames: List<String>
        get() {
            return when (currentLanguage()) {
                // Only German, French and Italian have their own branch, so any other language,
                // including English, reads the en list.
                Locale.GERMAN.language -> if (de.hasValues()) de else listOf(defaultName)
                Locale.FRENCH.language -> if (fr.hasValues()) fr else listOf(defaultName)
                Locale.ITALIAN.language -> if (it.hasValues()) it else listOf(defaultName)
                else -> if (en.hasValues()) en else listOf(defaultName)
            }
        }

    /**
     * Only the first entry is checked, so listOf("", "x") counts as empty and falls back to
     * defaultName.
     */
    private fun List<String>.hasValues() = isNotEmpty() && first().isNotEmpty()

    /**
     * Keeps the text before the first " (", so "Alpha (Beta)" becomes "Alpha"; a string without
     * that marker comes back whole.
     */
    private fun String.removeAlternatives() = split(" (").first()

    /**
     * Only the first name of the chosen list is used, with its bracketed part cut off.
     */
    val localizedName: String
        get() = localizedNames.first().removeAlternatives()

    val nameWithAlternatives: String
        get() = localizedNames.joinNames()

    fun setLocalizedNames(localizedString: LocalizedString) {
        de = listOf(localizedString.de)
        fr = listOf(localizedString.fr)
        en = listOf(localizedString.en)
        it = listOf(localizedString.it)
        defaultName = localizedString.defaultName
    }
}
