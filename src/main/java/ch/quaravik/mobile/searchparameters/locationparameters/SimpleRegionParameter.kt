/*
 * Wraps a single location value that passes unchanged into the query map, the database string and
 * the Parcel.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.ModelMarker

/**
 * Region parameter backed by a raw "loc" value.
 */
@Keep
@ModelMarker
class SimpleRegionParameter(private val loc: String) : RegionParameter(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleRegionParameter> = object : Parcelable.Creator<SimpleRegionParameter> {
            override fun createFromParcel(p: Parcel) = SimpleRegionParameter(p.readString())

            override fun newArray(size: Int) = arrayOfNulls<SimpleRegionParameter?>(size)
        }
    }

    override fun appendToMap(map: MutableMap<String, String>) {
        map["loc"] = loc
    }

    override fun getDbPresentation(): String = loc

    /**
     * A raw value has no name to extend, so geo names are ignored.
     */
    override fun setGeoLocationName(locationName: String) {
        // do nothing
    }

    override fun toLocalizedString(context: Context?) = toString()

    /**
     * Underscores become spaces for display, so "Lake_Geneva" shows as "Lake Geneva" while the
     * stored value keeps the underscore.
     */
    override fun toString(): String = loc.replace("_", " ")

    override fun getSearchArea() = ""

    override fun describeContents() = 0

    override fun createCopy(): RegionParameter = SimpleRegionParameter(loc)

    /**
     * Reports zero, unlike PolygonArea, which reports one.
     */
    override fun numberOfLocations() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loc)
    }
}
