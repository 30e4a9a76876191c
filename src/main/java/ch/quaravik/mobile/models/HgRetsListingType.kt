/*
 * Turns a JSON object's "type" field into a parcelable wrapper around a listing-type enum, falling
 * back to STANDARD when the field is absent or unrecognised. The outer deserializer reads the
 * object tree and passes only the "type" node on through objectMapper(). That mapper resolves the
 * enum through its own annotated deserializer, which matches the name case-insensitively.
 */
package ch.quaravik.mobile.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize

@JsonDeserialize(using = HgRetsListingType.HgRetsListingTypeDeserializer::class)
@Keep
@Parcelize
data class HgRetsListingType(
    val type: HgRetsLType
) : Parcelable {
    @JsonDeserialize(using = HgRetsLTypeDeserializer::class)
    @Keep
    enum class HgRetsLType {
        PREMIUM,
        TOP,
        STANDARD,
        BASIC
    }

    @Keep
    class HgRetsListingTypeDeserializer : JsonDeserializer<HgRetsListingType>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): HgRetsListingType {
            val node = p.objectCodec.readTree<JsonNode>(p)
            // A missing "type" key gives a null node here, so type stays null and the wrapper gets
            // STANDARD.
            val type: HgRetsLType? = node.get("type")?.let { objectMapper().treeToValue(it, HgRetsLType::class.java) }
            return HgRetsListingType(
                type = type ?: HgRetsLType.STANDARD
            )
        }
    }

    @Keep
    class HgRetsLTypeDeserializer : JsonDeserializer<HgRetsLType>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): HgRetsLType {
            val node = p.objectCodec.readTree<JsonNode>(p)
            return if (node.isTextual) {
                // Matching ignores case, so "premium" gives PREMIUM. Unknown text such as "gold",
                // and non-text nodes, give STANDARD.
                HgRetsLType.values().firstOrNull { it.name.equals(node.asText(), ignoreCase = true) }
                    ?: HgRetsLType.STANDARD
            } else {
                HgRetsLType.STANDARD
            }
        }
    }
}
