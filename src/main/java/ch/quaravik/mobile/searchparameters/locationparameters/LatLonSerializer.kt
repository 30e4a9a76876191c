/*
 * Writes a LatLon to JSON through Jackson as a flat object holding its position's lat and lon as
 * number fields.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
class LatLonSerializer : JsonSerializer<LatLon>() {
    override fun serialize(value: LatLon?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        // A null value writes nothing at all, not even a JSON null.
        if (value == null) return
        gen?.writeStartObject()
        gen?.writeNumberField("lat", value.position.lat)
        gen?.writeNumberField("lon", value.position.lon)
        gen?.writeEndObject()
    }
}
