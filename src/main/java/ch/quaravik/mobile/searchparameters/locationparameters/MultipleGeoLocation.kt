/*
 * Holds a search region made of several geo locations and converts it to and from a query-map
 * entry, a prefixed JSON database string, an Android Parcel and display text. getDbPresentation
 * and parseColumnContent form one round trip through Jackson, while writeToParcel and CREATOR form
 * another, and each pair must agree on layout and order. Equality, hashing and the location count
 * all come from the held list.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import bv.c_2
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

@c_2
class MultipleGeoLocation(
    var geoLocationList: List<GeoLocation> = ArrayList()
) : RegionParameter() {
    /**
     * Stores the search area under key "loc", overwriting any earlier "loc" entry in the map.
     */
    override fun appendToMap(map: MutableMap<String, String>) {
        map["loc"] = searchArea
    }

    /**
     * Builds a new list from each element's copy(), so changing the copy's list leaves this one
     * untouched.
     */
    override fun createCopy(): RegionParameter {
        return MultipleGeoLocation(geoLocationList.map { it.copy() }.toMutableList())
    }

    /**
     * Lists compare element by element in order, so the same locations in another order are not
     * equal; hashCode uses the same list, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val that = other as MultipleGeoLocation
        if (geoLocationList != that.geoLocationList) return false
        return true
    }

    /**
     * Produces "MULTIPLE_GEO_AREA:" followed by the list as a JSON array, which is the form
     * parseColumnContent reads back.
     */
    override fun getDbPresentation(): String {
        return GEO_AREA_PREFIX + jacksonObjectMapper().writeValueAsString(geoLocationList)
    }

    /**
     * Joins the element ids with a bare comma, e.g. ids 12 and 34 give "12,34"; an empty list
     * gives "".
     */
    override fun getSearchArea(): String {
        val builder = StringBuilder()
        var separator = ""
        geoLocationList.forEach {
            builder.append(separator).append(it.id)
            separator = ","
        }
        return builder.toString()
    }

    override fun hashCode(): Int {
        return geoLocationList.hashCode()
    }

    override fun numberOfLocations(): Int {
        // Adds up each element's own count instead of counting the elements; an empty list yields
        // 0.
        return geoLocationList.sumBy { it.numberOfLocations() }
    }

    override fun setGeoLocationName(locationName: String) {
        //ignore
    }

    override fun toLocalizedString(context: Context?): String {
        val builder = StringBuilder()
        var separator = ""
        geoLocationList.forEach {
            builder.append(separator).append(it.toLocalizedString(context))
            separator = ", "
        }
        return builder.toString()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        var separator = ""
        geoLocationList.forEach {
            builder.append(separator).append(it)
            separator = ", "
        }
        return builder.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the element count first, then each element's fields inline; createFromParcel reads
     * the count and then exactly that many elements through GeoLocation.CREATOR, so both sides
     * must keep this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val geoLocationList = this.geoLocationList
        parcel.writeInt(geoLocationList.size)
        geoLocationList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object Factory {
        private const val GEO_AREA_PREFIX = "MULTIPLE_GEO_AREA:"

        /**
         * Jackson needs a TypeReference subclass to keep the List<GeoLocation> element type at
         * runtime; without it the elements would not be read as GeoLocation objects.
         */
        private class ColumnListTypeReference : TypeReference<List<GeoLocation>>()

        private class QueryListTypeReference : TypeReference<List<GeoLocation>>()

        /**
         * Returns null unless the text starts with the prefix and the part after the first colon
         * is bracketed like a JSON array; malformed JSON inside the brackets makes Jackson throw
         * instead.
         */
        fun parseColumnContent(columnContent: String): MultipleGeoLocation? {
            return if (columnContent.startsWith(GEO_AREA_PREFIX)) {
                val content = columnContent.substring(columnContent.indexOf(':') + 1)
                if (content.startsWith('[') && content.endsWith(']')) {
                    MultipleGeoLocation(jacksonObjectMapper().readValue(content, ColumnListTypeReference()))
                } else null
            } else {
                null
            }
        }

        fun parseQueryMap(queryMap: Map<String, String>): MultipleGeoLocation? {
            // Only a "loc" value wrapped in square brackets is parsed as a JSON list; a missing
            // key or any other value gives null.
            return queryMap["loc"]?.takeIf { it.startsWith('[') && it.endsWith(']') }?.let {
                MultipleGeoLocation(jacksonObjectMapper().readValue(it, QueryListTypeReference()))
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MultipleGeoLocation> {
            override fun createFromParcel(parcel: Parcel): MultipleGeoLocation {
                val size = parcel.readInt()
                val newGeoLocations = ArrayList<GeoLocation>(size)
                repeat(size) {
                    newGeoLocations += GeoLocation.CREATOR.createFromParcel(parcel)
                }
                return MultipleGeoLocation(newGeoLocations)
            }

            override fun newArray(size: Int): Array<MultipleGeoLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
