/*
 * Holds a latitude and longitude with optional accuracy and elevation, serializable and parcelable
 * like Address, which nests it. Each optional field is parcelled as an int flag followed by its
 * value only when the flag is 1, while the two coordinates are always written.
 */
package group.swissmarketplace.core.model.listing.detail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GeoCoordinates(
    @JvmField val accuracy: Accuracy? = null,
    @JvmField val elevation: Double? = null,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, accuracy null and elevation 412.0 produce 0, 1, 412.0, then latitude and
        // longitude.
        accuracy?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        elevation?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoCoordinates> {
            override fun createFromParcel(parcel: Parcel): GeoCoordinates {
                return GeoCoordinates(
                    accuracy = if (parcel.readInt() == 0) null else Accuracy.valueOf(parcel.readString()!!),
                    elevation = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GeoCoordinates>(size)
        }
    }
}
