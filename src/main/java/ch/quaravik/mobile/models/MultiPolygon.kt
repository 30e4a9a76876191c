/*
 * Holds polygons either as strings or as lists of LatLng lists, with JSON output through
 * MultiPolygonSerializer.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.google.android.gms.maps.model.LatLng

@Keep
@JsonSerialize(using = MultiPolygonSerializer::class)
data class MultiPolygon(
    val polyStrings: List<String>? = null,
    val polyCoordinates: List<List<LatLng>>? = null
)
