package ch.quaravik.mobile.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize

@JsonDeserialize(using = Legacy.LegacyDeserializer::class)
@Keep
@Parcelize
data class Legacy(

    /**
     * Old name for listing id. Use id and meta.advertisementId instead
     */
    @Deprecated(message = "Old name for listing id. Use id and meta.advertisementId instead")
    val advertisementID: Long? = null,

    /**
     * Legacy database id in HG5 for the delivery_group table
     */
    @Deprecated(message = "Legacy database id in HG5 for the delivery_group table")
    val deliveryGroupID: Long? = null,

    /**
     * Legacy database id in HG5 for the person table
     */
    @Deprecated(message = "Legacy database id in HG5 for the person table")
    val personID: Long? = null,

    /**
     * Legacy database id in HG5 for the publishing_group table
     */
    @Deprecated(message = "Legacy database id in HG5 for the publishing_group table")
    val publishingGroupID: Long? = null,
) : Parcelable {
    /**
     * The JSON keys end in "Id" while the properties end in "ID", so this maps them by hand. For
     * example, "personId" fills personID.
     */
    @Keep
    class LegacyDeserializer : JsonDeserializer<Legacy>() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Legacy {
            val node = p.objectCodec.readTree<JsonNode>(p)
            // A missing key gives null. A present key is coerced: "42" gives 42, while JSON null
            // or non-numeric text gives 0, not null.
            val advertisementID = node.get("advertisementId")?.asLong()
            val deliveryGroupID = node.get("deliveryGroupId")?.asLong()
            val personID = node.get("personId")?.asLong()
            val publishingGroupID = node.get("publishingGroupId")?.asLong()

            return Legacy(advertisementID = advertisementID, deliveryGroupID = deliveryGroupID, personID = personID, publishingGroupID = publishingGroupID)
        }
    }
}
