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
 * Metadata about the JSON export
 */
@Keep
@ModelMarker
@JsonDeserialize(using = Meta.MetaDeserializer::class)
@Parcelize
data class Meta(
    /**
     * Date and time when the export has been generated
     */
    @Deprecated("Date and time when the export has been generated")
    val created: String? = null,
    /**
     * Date and time when the record has been created
     */
    val createdAt: String? = null,
    /**
     * Version of the schema
     */
    val schemaVersion: String? = null,
    /**
     * Name of the software which generated the export
     */
    val softwareName: String? = null,
    /**
     * Date and time when the record has been last updated
     */
    val updatedAt: String? = null
) : Parcelable {
    @Keep
    class MetaDeserializer : JsonDeserializer<Meta>() {
        /**
         * Arguments are positional and must follow the constructor order: created, createdAt,
         * schemaVersion, softwareName, updatedAt.
         */
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Meta {
            val root: JsonNode = p.codec.readTree(p)
            // Absent keys become null. Any present value is taken as text, so a number such as 2
            // becomes "2" and an explicit JSON null becomes the string "null".
            return Meta(
              root.get("created")?.asText(),
              root.get("createdAt")?.asText(),
              root.get("schemaVersion")?.asText(),
              root.get("softwareName")?.asText(),
              root.get("updatedAt")?.asText()
            )
        }
    }
}
