/*
 * Holds one name per language plus a fallback defaultName, which Jackson fills through
 * LocalizedStringDeserializer; the two lookups translate between a language code and its stored
 * text in either direction.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize

// takes json {
//  "de" : "",
//  "fr" :"...",
//  "en": "...",
//  "it" : "...",
//  "defaultName": "..."
//}
@Parcelize
@Keep
@JsonDeserialize(using = LocalizedStringDeserializer::class)
data class LocalizedString(
    val de: String = "",
    val fr: String = "",
    val en: String = "",
    val it: String = "",
    var defaultName: String = ""
) : Parcelable {

    /**
     * The fields are compared in the order de, fr, en, it, so the first matching field wins; for
     * example, with de and fr both empty, the value "" returns "de".
     */
    fun getLanguageForValue(value: String): String? {
        return when (value) {
            de -> "de"
            fr -> "fr"
            en -> "en"
            it -> "it"
            else -> null
        }
    }

    fun getValueForLanguage(language: String): String? {
        return when (language) {
            "de" -> de
            "fr" -> fr
            "en" -> en
            "it" -> it
            else -> null
        }
    }
}
