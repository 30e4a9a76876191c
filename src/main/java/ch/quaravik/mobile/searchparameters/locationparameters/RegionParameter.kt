/*
 * Defines the closed set of region kinds and picks the matching one when restoring from a database
 * string or a query map.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.content.Context
import android.os.Parcelable

sealed class RegionParameter : Parcelable {
    companion object {
        /**
         * Parsers are tried in order and the first non-null result wins, so an earlier type that
         * accepts a string shadows later ones; SimpleRegionParameter is tried by neither chain.
         */
        fun fromDbString(dbString: String) = PolygonArea.fromDbString(dbString)
                ?: (NearByWithinRange.fromDbString(dbString)
                ?: (MultipleGeoLocation.factory.fromDbString(dbString)
                ?: GeoLocation.fromDbString(dbString)))

        fun fromQueryMap(queryMap: Map<String, String>) = PolygonArea.fromQueryMap(queryMap)
                ?: (NearByWithinRange.fromQueryMap(queryMap)
                ?: (MultipleGeoLocation.factory.fromQueryMap(queryMap)
                ?: GeoLocation.fromQueryMap(queryMap)))
    }

    abstract fun getSearchArea(): String
    abstract fun numberOfLocations(): Int
    abstract fun appendToMap(map: MutableMap<String, String>)
    abstract fun getDbPresentation(): String
    abstract fun setGeoLocationName(locationName: String)
    abstract fun toLocalizedString(context: Context?): String
    abstract fun createCopy(): RegionParameter
}
