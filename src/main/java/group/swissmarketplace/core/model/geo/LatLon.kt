/*
 * Holds a latitude and longitude pair and offers a range check, value equality and Parcel support.
 * equals compares each double with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
 * matches Double.hashCode. The parcel holds lat then lon, and the creator reads them back in that
 * order.
 */
package group.swissmarketplace.core.model.geo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class LatLon(
    val lat: Double,
    val lon: Double
) : Parcelable {
    val isValid: Boolean
        get() {
            // Exactly (0.0, 0.0) counts as unset, so LatLon(0.0, 0.0) is invalid even though both
            // values are in range.
            if (lat == 0.0 && lon == 0.0) {
                return false
            }

            if (lat < -90 || lat > 90) {
                return false
            }

            if (lon < -180 || lon > 180) {
                return false
            }

            return true
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LatLon) {
            return false
        }

        if (lat.compareTo(other.lat) != 0) {
            return false
        }

        if (lon.compareTo(other.lon) != 0) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lon.hashCode()
        return result
    }

    override fun toString(): String {
        // Longitude first, then latitude
        return "($lon,$lat)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLon> = object : Parcelable.Creator<LatLon> {
            // Kotlin evaluates arguments left to right, so the first readDouble becomes lat, as
            // writeToParcel requires.
            override fun createFromParcel(parcel: Parcel) = LatLon(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int): Array<LatLon?> = arrayOfNulls(size)
        }
    }
}
