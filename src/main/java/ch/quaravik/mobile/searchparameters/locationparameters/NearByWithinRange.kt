/*
 * Describes a rectangular search area, given as height and width in metres around a center point,
 * together with a display name. The companion factories build it from map bounds, a device
 * location, a query map, a database string or a Parcel, while appendToMap, getDbPresentation and
 * writeToParcel produce the matching outputs. calculateSouthWestToNorthEast turns the size back
 * into corner coordinates by stepping half the height and half the width across a sphere. The name
 * affects only display and storage, not equality.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import bv.c_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import locale.LocaleHolder
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@c_2
@Keep
class NearByWithinRange(
    val center: LatLng,
    val height: Int,
    var width: Int,
    private var locationName: String = defaultLocationName(LocaleHolder.AppLocale.current())
) : RegionParameter() {
    companion object {
        const val MAX_POLYGON_SIZE = 35.0

        private const val NEAR_BY_TYPE = "NEAR_BY:"
        private const val DEFAULT_NEARBY_HEIGHT = 1000
        private const val DEFAULT_NEARBY_WIDTH = 1000
        private const val DB_SPLIT_STRING = "<|>"

        /**
         * Width is measured along the southern edge and height along the eastern edge, both in
         * metres from Location.distanceTo and then truncated by toInt; the center is taken from
         * the bounds directly.
         */
        fun fromBounds(bounds: LatLngBounds): NearByWithinRange {
            val southWest = Location("southwest")
            southWest.latitude = bounds.southwest.latitude
            southWest.longitude = bounds.southwest.longitude
            val southEast = Location("southeast")
            southEast.latitude = bounds.southwest.latitude
            southEast.longitude = bounds.northeast.longitude
            val width = southWest.distanceTo(southEast)
            val northEast = Location("notheast")
            northEast.latitude = bounds.northeast.latitude
            northEast.longitude = bounds.northeast.longitude
            val height = southEast.distanceTo(northEast)
            val boundsCenter = bounds.center
            return NearByWithinRange(
                center = boundsCenter,
                height = height.toInt(),
                width = width.toInt()
            )
        }

        fun fromLocation(location: Location): NearByWithinRange {
            return NearByWithinRange(
                LatLng(location.latitude, location.longitude),
                DEFAULT_NEARBY_HEIGHT,
                DEFAULT_NEARBY_WIDTH
            )
        }

        /**
         * Either key alone is enough to build an instance, and the absent value is passed to
         * NearByStringParser as null. The parsed size pair maps its first value to height and its
         * second to width, the same order createWithinRangeString writes.
         */
        fun fromQueryMap(queryMap: Map<String, String>): NearByWithinRange? {
            return if (queryMap.containsKey("nby") || queryMap.containsKey("wrg")) {
                val center = NearByStringParser.parseLatLng(queryMap["nby"])
                val (first, second) = NearByStringParser.parseSize(queryMap["wrg"])
                NearByWithinRange(
                    center = center,
                    height = first,
                    width = second
                )
            } else {
                null
            }
        }

        /**
         * Text after the first colon is split on "<|>" into three parts: the center, the size and
         * the name, in the order getDbPresentation writes them.
         */
        fun fromColumnContent(columnContent: String): NearByWithinRange? {
            return if (columnContent.startsWith(NEAR_BY_TYPE)) {
                val content =
                    columnContent.substring(columnContent.indexOf(':') + 1).split(DB_SPLIT_STRING)
                if (content.isNotEmpty()) {
                    val size = NearByStringParser.parseSize(content[1])
                    NearByWithinRange(
                        center = NearByStringParser.parseLatLng(content[0]),
                        height = size.first,
                        width = size.second,
                        locationName = content[2]
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NearByWithinRange> {
            // Reads center, height, width and name in the same order that writeToParcel writes
            // them.
            override fun createFromParcel(parcel: Parcel) = NearByWithinRange(
                parcel.readParcelable<LatLng>(NearByWithinRange::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<NearByWithinRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This region has no area id; appendToMap sends it through the nby and wrg keys instead.
     */
    override fun getSearchArea(): String = ""

    /**
     * Longitude comes before latitude, so a center at latitude 47.37 and longitude 8.54 becomes
     * "8.54,47.37".
     */
    private fun createNearByString(): String = "${center.longitude},${center.latitude}"

    private fun createWithinRangeString(): String = "$height,$width"

    override fun appendToMap(map: MutableMap<String, String>) {
        map["nby"] = createNearByString()
        map["wrg"] = createWithinRangeString()
    }

    /**
     * Bearings are in radians clockwise from north: N is 0, E is π/2 and S is π, while "W" and any
     * other heading give 3π/2.
     */
    private fun getBearing(heading: String): Double {
        return when (heading) {
            "E" -> Math.PI / 2.0
            "S" -> Math.PI
            "N" -> 0.0
            // West and any other heading
            else -> 3 * Math.PI / 2.0
        }
    }

    /**
     * Computes the great-circle destination point on a sphere of radius 6378.1 km. The distance
     * becomes an angle, so 0.5 km gives about 7.8e-5 rad, and latitude and longitude are then
     * moved along the given bearing.
     */
    private fun getPointByDistanceAndBearing(
        latLng: LatLng,
        bearingR: Double,
        distanceKm: Double
    ): LatLng {
        val EARTH_RADIUS = 6378.1
        val latR = Math.toRadians(latLng.latitude)
        val lngR = Math.toRadians(latLng.longitude)
        val distR = distanceKm / EARTH_RADIUS
        val latR2 =
            asin(sin(latR) * cos(distR) + cos(latR) * sin(distR) * cos(bearingR))
        val lacR2 =
            lngR + atan2(sin(bearingR) * sin(distR) * cos(latR), cos(distR) - sin(latR) * sin(latR2))
        return LatLng(Math.toDegrees(latR2), Math.toDegrees(lacR2))
    }

    /**
     * Steps half the height south of the center and then half the width west to reach the
     * south-west corner, and mirrors this north and then east for the north-east corner. Integer
     * division happens first, so a height of 1001 gives 1001 / 2 = 500 and then 0.5 km.
     */
    fun calculateSouthWestToNorthEast(): Pair<LatLng, LatLng> {
        val west =
            getPointByDistanceAndBearing(
                center,
                getBearing("S"),
                height / 2 / 1000.0
            )
        val southWest = getPointByDistanceAndBearing(
            west,
            getBearing("W"),
            width / 2 / 1000.0
        )
        val north =
            getPointByDistanceAndBearing(
                center,
                getBearing("N"),
                height / 2 / 1000.0
            )
        val northEast =
            getPointByDistanceAndBearing(
                north,
                getBearing("E"),
                width / 2 / 1000.0
            )
        return Pair(southWest, northEast)
    }

    override fun createCopy(): RegionParameter {
        return NearByWithinRange(center, height, width, locationName)
    }

    /**
     * locationName is left out, so two areas with the same center and size but different names are
     * equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NearByWithinRange
        if (center != other.center) return false
        if (height != other.height) return false
        return width == other.width
    }

    override fun hashCode(): Int {
        var result = center.hashCode()
        result = 31 * result + height
        result = 31 * result + width
        return result
    }

    /**
     * Produces text such as "NEAR_BY:8.54,47.37<|>1000,1000<|>Bern", which fromColumnContent
     * splits back at "<|>".
     */
    override fun getDbPresentation(): String {
        return NEAR_BY_TYPE + createNearByString() + DB_SPLIT_STRING + createWithinRangeString() + DB_SPLIT_STRING + locationName
    }

    override fun numberOfLocations(): Int {
        return 1
    }

    /**
     * Appends the new name after " - " unless it already appears, ignoring case. For example,
     * "Near me" plus "Bern" becomes "Near me - Bern", and a later "bern" leaves it unchanged.
     */
    override fun setGeoLocationName(locationName: String) {
        if (!this.locationName.contains(locationName, true)) {
            this.locationName += " - $locationName"
        }
    }

    override fun toLocalizedString(context: Context?): String {
        return toString()
    }

    override fun toString(): String {
        return locationName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(center, flags)
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeString(locationName)
    }
}
