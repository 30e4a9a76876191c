/*
 * Holds one page of geo search results with its from, size and total counts. It is parsed by
 * GeoLocationsDeserializer and can be passed as a Parcelable.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonDeserialize(using = GeoLocationsDeserializer::class)
data class GeoLocations(
    val results: List<GeoResult> = emptyList(),
    val from: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    var state: Int = -1,
) : Parcelable
