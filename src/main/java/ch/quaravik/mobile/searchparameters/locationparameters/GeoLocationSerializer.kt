/*
 * Writes a GeoLocation as a single JSON object with type, id, name and hg5 fields. Nothing at all
 * is emitted when either the location or the generator is null.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.IOException

@Keep
class GeoLocationSerializer : JsonSerializer<GeoLocation>() {

    @Throws(IOException::class)
    override fun serialize(
        geoLocation: GeoLocation?, gen: JsonGenerator?, serializers: SerializerProvider?,
    ) {
        geoLocation ?: return
        gen?.apply {
            writeStartObject()
            writeStringField("type", geoLocation.type.value)
            writeStringField("id", geoLocation.id)
            // The whole names object goes out under the singular key "name".
            writeObjectField("name", geoLocation.names)
            writeObjectField("hg5", geoLocation.hg5)
            writeEndObject()
        }
    }
}
