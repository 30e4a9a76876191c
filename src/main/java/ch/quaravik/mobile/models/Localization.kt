/*
 * Turns a JSON object with optional de, en, fr and it entries and a primary language code into a
 * Parcelable Localization through a custom Jackson deserializer. The object is read as a tree,
 * each language key present becomes an L10N, and absent keys stay null.
 */
package ch.quaravik.mobile.models

import android.os.Parcelable
import androidx.annotation.Keep
import bv.ModelMarker
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize

/**
 * Localized values of an object in its different languages (e.g. DE, EN)
 */
@Keep
@ModelMarker
@JsonDeserialize(using = Localization.LocalizationDeserializer::class)
@Parcelize
data class Localization(
    /**
     * DE localization
     */
    val de: L10N? = null,
    /**
     * EN localization
     */
    val en: L10N? = null,
    /**
     * FR localization
     */
    val fr: L10N? = null,
    /**
     * IT localization
     */
    val it: L10N? = null,
    /**
     * The primary language
     */
    val primary: String
) : Parcelable {
    @Keep
    class LocalizationDeserializer : JsonDeserializer<Localization>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Localization {
            // The whole object is read first, so keys can be looked up in any order.
            val root: JsonNode = p.codec.readTree(p)

            // A missing key yields null through ?.let; a present node is converted by the mapper
            // from objectMapper().
            val de = root.get("de")?.let {
                val l10N = objectMapper().treeToValue(it, L10N::class.java)
                l10N
            }

            val en = root.get("en")?.let {
                val l10N = objectMapper().treeToValue(it, L10N::class.java)
                l10N
            }

            val fr = root.get("fr")?.let {
                val l10N = objectMapper().treeToValue(it, L10N::class.java)
                l10N
            }

            // Inside the lambda, it still means the node, not the val being declared.
            val it = root.get("it")?.let {
                val l10N = objectMapper().treeToValue(it, L10N::class.java)
                l10N
            }

            // When asTextOrNull yields null, primary falls back to "de", so it is never null.
            val primary = root.get("primary").asTextOrNull() ?: "de"

            // Arguments are positional and must keep the constructor order.
            return Localization(
                de, en, fr, it, primary
            )
        }
    }
}
