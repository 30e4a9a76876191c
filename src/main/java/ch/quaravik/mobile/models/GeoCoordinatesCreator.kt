/*
 * Rebuilds GeoCoordinates from a parcel in the order writeToParcel wrote it: a flag and value for
 * accuracy, the same for elevation, then latitude and longitude.
 */
package ch.quaravik.mobile.models

import android.os.Parcel
import android.os.Parcelable

class GeoCoordinatesCreator : Parcelable.Creator<GeoCoordinates>
{
    override fun newArray(size: Int): Array<GeoCoordinates?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): GeoCoordinates
    {
        var accuracy: Accuracy? = null
        if (parcel.readInt() != 0)
        {
            // valueOf throws if the name matches no Accuracy constant.
            accuracy = Accuracy.valueOf(parcel.readString()!!)
        }

        var elevation: Double? = null
        if (parcel.readInt() != 0)
        {
            elevation = parcel.readDouble()
        }

        val latitude = parcel.readDouble()
        val longitude = parcel.readDouble()
        return GeoCoordinates(accuracy, elevation, latitude, longitude)
    }
}
