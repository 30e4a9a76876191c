/*
 * Holds an optional set of geo tags, a coordinate pair with radius, and polygons, written to JSON
 * by LocationSerializer.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@Keep
@JsonSerialize(using = LocationSerializer::class)
data class Location(
    val geoTags: List<String>? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var radius: Int? = null,
    val polygon: MultiPolygon? = null
)
