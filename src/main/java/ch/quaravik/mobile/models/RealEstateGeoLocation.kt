/*
 * Holds a latitude/longitude pair that starts out unset and converts to a map LatLng. It travels
 * as JSON, read through GeoLocationDeserializer, or as a Parcel of two doubles, latitude then
 * longitude. The creator reads them back in that same order, so the two methods must change
 * together.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable
import annotations.ModelMarker
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.google.android.gms.maps.model.LatLng

@ModelMarker
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true, value = ["isValid"])
@JsonDeserialize(using = GeoLocationDeserializer::class)
data class RealEstateGeoLocation(
    var latitude: Double = Double.MAX_VALUE,
    var longitude: Double = Double.MAX_VALUE
) : Parcelable {

    /**
     * Builds the LatLng from the raw fields without checking isValid, so an unset location passes
     * MAX_VALUE coordinates straight through.
     */
    fun asLatLngObject(): LatLng {
        return LatLng(latitude, longitude)
    }

    // Double.MAX_VALUE marks an unset coordinate
    fun isValid(): Boolean {
        // If either coordinate alone is unset, the whole location is invalid; for example (47.3,
        // MAX_VALUE) returns false.
        return latitude != Double.MAX_VALUE && longitude != Double.MAX_VALUE
    }

    override fun toString(): String {
        // Produces "lat,lng" with no space, so 47.37 and 8.54 give "47.37,8.54"; an unset location
        // prints both MAX_VALUE values.
        return latitude.toString() + "," + longitude.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        writeTo.writeDouble(latitude)
        writeTo.writeDouble(longitude)
    }

    companion object {

        /**
         * The creator class for [RealEstateGeoLocation]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RealEstateGeoLocation> =
            object : Parcelable.Creator<RealEstateGeoLocation> {
                override fun createFromParcel(parcelIn: Parcel): RealEstateGeoLocation {
                    // Kotlin evaluates arguments left to right, so the first double read becomes
                    // latitude and the second longitude, matching writeToParcel.
                    return RealEstateGeoLocation(parcelIn.readDouble(), parcelIn.readDouble())
                }

                override fun newArray(size: Int): Array<RealEstateGeoLocation?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
