/*
 * Holds a pair of integer bounds, from and to, which are read from JSON by
 * GeoHighlightDeserializer and passed between Android components as a Parcelable.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.ModelMarker
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = GeoHighlightDeserializer::class)
@ModelMarker
@Keep
data class GeoHighlight(
    val from: Int,
    val to: Int
) : Parcelable {
    /**
     * Writes from before to, and createFromParcel reads them back in that same order, so the two
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(from)
        writeInt(to)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoHighlight> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                GeoHighlight(readInt(), readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<GeoHighlight>(size)
        }
    }
}
