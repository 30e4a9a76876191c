/*
 * Models a lister's branding (logo URL, legal name, name and address) as a parcelable data class
 * read from JSON by its own deserializer. Like Lister's deserializer, it parses the object into a
 * tree, reads each text key with asTextOrNull and maps the nested address through
 * objectMapper().treeToValue.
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

@JsonDeserialize(using = ListerBranding.ListerBrandingDeserializer::class)
@Keep
@Parcelize
data class ListerBranding(
    val logoUrl: String?,
    val legalName: String?,
    val name: String?,
    val address: Address?
) : Parcelable {
    @Keep
    class ListerBrandingDeserializer : JsonDeserializer<ListerBranding>() {
        override fun deserialize(
            p: JsonParser,
            ctxt: DeserializationContext
        ): ListerBranding {
            val node: JsonNode = p.codec.readTree(p)
            val logoUrl = node.get("logoUrl").asTextOrNull()
            val legalName = node.get("legalName").asTextOrNull()
            val name = node.get("name").asTextOrNull()
            // An absent address key makes node.get return null, so address stays null. No property
            // here has a default, so the constructor call below has to pass all four values.
            val address = node.get("address")?.let { objectMapper().treeToValue(it, Address::class.java) }
            return ListerBranding(
                logoUrl = logoUrl,
                legalName = legalName,
                name = name,
                address = address
            )
        }
    }
}
