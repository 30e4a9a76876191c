/*
 * Pairs one GeoLocation with highlights grouped under string keys, each holding a list of
 * GeoHighlight. It is built by GeoResultDeserializer and can be passed as a Parcelable.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonDeserialize(using = GeoResultDeserializer::class)
data class GeoResult(
    val geoLocation: GeoLocation,
    val highlights: Map<String, List<GeoHighlight>> = emptyMap(),
) : Parcelable
