/*
 * Writes a Location as one JSON object, emitting only the fields that are set, so absent values
 * produce no keys instead of JSON nulls.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
class LocationSerializer: JsonSerializer<Location>() {
    override fun serialize(value: Location?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        // A null Location writes nothing, not even a JSON null.
        if (null === value) return

        gen?.writeStartObject()
        value.geoTags?.apply {
            // An empty tag list is skipped just like a null one.
            if (this.isNotEmpty()) {
                gen?.writeArrayFieldStart("geoTags")
                this.forEach {
                    gen?.writeString(it)
                }
                gen?.writeEndArray()
            }
        }
        value.latitude?.apply {  gen?.writeNumberField("latitude", this.toDouble()) }
        value.longitude?.apply {  gen?.writeNumberField("longitude", this.toDouble()) }
        value.radius?.apply {  gen?.writeNumberField("radius", this.toInt()) }
        value.polygon?.apply {
            gen?.writeArrayFieldStart("polygon")
            // The polygon object ends up wrapped in a one-element JSON array.
            gen?.writeObject(this)
            gen?.writeEndArray()
        }

        gen?.writeEndObject()
    }
}
