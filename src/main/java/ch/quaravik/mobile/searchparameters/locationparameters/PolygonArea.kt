/*
 * Represents a search region drawn as an encoded polyline with a display name. It converts the
 * region to and from the query map, the database string and a Parcel. Only the polyline decides
 * identity, while the name can grow as geo names are added. The companion parsers return null for
 * input that is not a polygon, so the parent's parser chain moves on to the next type.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.ModelMarker
import localization.LocaleHolder

@Keep
@ModelMarker
class PolygonArea(val polyline: String, private var locationName: String = UsersSelectionStore.getLocalizedString(LocaleHolder.AppLocale.currentLocale())) : RegionParameter() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolygonArea> = object : Parcelable.Creator<PolygonArea> {
            // Reads the polyline and then the name, the same order writeToParcel writes them.
            override fun createFromParcel(p: Parcel) = PolygonArea(p.readString(), p.readString())

            override fun newArray(size: Int): Array<PolygonArea?> = arrayOfNulls(size)
        }

        private const val POLYGON_TYPE = "POLYGON:"
        private const val DB_SPLIT_STRING = "<|>"

        fun fromDbString(columnContent: String): PolygonArea? =
                when {
                    columnContent.startsWith(POLYGON_TYPE) -> {
                        // The first colon ends the prefix, so colons inside the polyline survive;
                        // for example "POLYGON:abc<|>Zurich" yields polyline "abc" and name
                        // "Zurich".
                        val data = columnContent.substring(columnContent.indexOf(':') + 1).split(DB_SPLIT_STRING)
                        if (data.isNotEmpty()) {
                            // If there is no separator, or the name itself contains "<|>" so the
                            // split gives three or more parts, the default localized name is used
                            // instead.
                            PolygonArea(data[0], if (data.size == 2) data[1] else UsersSelectionStore.getLocalizedString(LocaleHolder.AppLocale.currentLocale()))
                        } else {
                            null
                        }
                    }
                    else -> null
                }

        fun fromQueryMap(queryMap: Map<String, String>): PolygonArea? {
            if (queryMap.containsKey("pln")) {
                val encoded = queryMap["pln"]
                if (encoded != null && encoded.isNotEmpty()) {
                    // A query carries no name, so a round trip through appendToMap keeps the
                    // polyline but resets the name to the default.
                    return PolygonArea(encoded, UsersSelectionStore.getLocalizedString(LocaleHolder.AppLocale.currentLocale()))
                }
            }
            return null
        }
    }

    /**
     * The name is left out of both hash and equality, so areas with the same polyline match
     * whatever their labels.
     */
    override fun hashCode(): Int = polyline.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return when {
            polyline != (other as PolygonArea).polyline -> false
            else -> true
        }
    }

    override fun appendToMap(map: MutableMap<String, String>) {
        map["pln"] = polyline
    }

    override fun getDbPresentation() = POLYGON_TYPE + polyline + DB_SPLIT_STRING + locationName

    override fun setGeoLocationName(locationName: String) {
        when {
            // Appends only if the name is not already present, ignoring case: "Zurich" plus "Bern"
            // gives "Zurich - Bern", and a later "bern" changes nothing. An empty name is never
            // appended because every string contains it.
            !this.locationName.contains(locationName, ignoreCase = true) -> this.locationName += (" - " + locationName)
        }
    }

    override fun getSearchArea() = ""

    override fun describeContents() = 0

    override fun toString() = locationName

    override fun numberOfLocations() = 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(polyline)
        dest.writeString(locationName)
    }

    override fun toLocalizedString(context: Context?) = toString()

    override fun createCopy() = PolygonArea(polyline, locationName)
}
