/*
 * Writes a MultiPolygon to JSON through Jackson in one of two shapes. It writes a flat array of
 * strings when polyStrings is set, and otherwise a nested array of polygons whose points are
 * coordinate pairs.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

@Keep
class MultiPolygonSerializer : JsonSerializer<MultiPolygon>() {

    override fun serialize(value: MultiPolygon?, gen: JsonGenerator?, serializers: SerializerProvider?) {
        if (value == null) {
            return
        }

        if (gen != null) {

            val polyStrings = value.polyStrings
            val polyCoordinates = value.polyCoordinates

            // polyStrings wins when both lists are set, and when both are null nothing is written.
            if (polyStrings != null) {
                gen.writeStartArray()
                polyStrings.forEach { gen.writeString(it) }
                gen.writeEndArray()
            } else
                if (polyCoordinates != null) {
                    gen.writeStartArray()
                    polyCoordinates.forEach {
                        gen.writeStartArray()
                        it.forEach {
                            // Each point becomes a two-element array with longitude first, so
                            // latitude 47.0 and longitude 8.5 is written as [8.5,47.0].
                            gen.writeArray(doubleArrayOf(it.longitude, it.latitude), 0, 2)
                        }
                        gen.writeEndArray()
                    }
                    gen.writeEndArray()
                }
        }
    }
}
