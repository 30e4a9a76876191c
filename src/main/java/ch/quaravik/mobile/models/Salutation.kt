/*
 * Maps JSON salutation strings onto four enum constants through a custom Jackson deserializer,
 * which matches on each constant's value string instead of its Kotlin name.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = Salutation.SalutationDeserializer::class)
@Keep
enum class Salutation(val value: String) {
    Company("COMPANY"),
    Female("FEMALE"),
    Male("MALE"),
    Neutral("NEUTRAL");

    @Keep
    class SalutationDeserializer : JsonDeserializer<Salutation>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Salutation {
            val node: JsonNode = p.codec.readTree(p)
            // Unknown or non-textual values fall back to Neutral
            return if (node.isTextual) {
                // Matching is exact and case-sensitive, so "FEMALE" gives Female, while "female"
                // or "Female" falls through to Neutral.
                values().firstOrNull { it.value == node.asText() } ?: Neutral
            } else {
                Neutral
            }
        }
    }
}
