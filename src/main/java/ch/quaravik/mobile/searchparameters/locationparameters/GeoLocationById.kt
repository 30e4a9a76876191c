/*
 * Wraps a list of GeoLocation objects with an integer state that defaults to -1 and carries them
 * through a Parcel. JSON is read through GeoLocationByIdDeserializer.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.ModelMarker
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = GeoLocationByIdDeserializer::class)
@ModelMarker
@Keep
data class GeoLocationById(
    val locations: List<GeoLocation> = listOf(),
    val state: Int = -1
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes the count first, then each location, then state, so two locations give 2, both
        // locations and the state.
        writeInt(locations.size)
        for (location in locations) {
            location.writeToParcel(dest, flags)
        }
        writeInt(state)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocationById> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val locations = arrayListOf<GeoLocation>()
                // The range end readInt() is evaluated once, so the count is read before any
                // location and the loop runs exactly that many times.
                for (i in 0 until readInt()) {
                    locations.add(GeoLocation.CREATOR.createFromParcel(parcel))
                }
                GeoLocationById(locations, readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<GeoLocationById>(size)
        }
    }
}
