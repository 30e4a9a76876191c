/*
 * Represents one searchable location, keyed by id, with localized names, URL names, an hg5 value
 * and an optional center point. It writes itself as a "loc" query entry, as a database string of
 * GEO_AREA: plus JSON, and into a Parcel. The companion's parse functions read the query and
 * database forms back, taking a value wrapped in braces as JSON and any other text as a plain
 * name.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.ModelMarker
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import kotlinx.parcelize.parcelableCreator

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(using = GeoLocationSerializer::class)
@JsonDeserialize(using = GeoLocationDeserializer::class)
@Keep
@ModelMarker
data class GeoLocation(
    val type: LocationType = LocationType.Place,
    val id: String = "",
    val names: LocalizedStrings = LocalizedStrings(),
    val urlNames: LocalizedString = LocalizedString(),
    val hg5: LocalizedString = LocalizedString(),
    val center: LatLon? = null
) : RegionParameter(), Parcelable, Comparable<GeoLocation> {

    /**
     * Only the id goes under "loc", and parseQueryMap reads the same key, so a plain id comes back
     * as both id and default name.
     */
    override fun appendToMap(map: MutableMap<String, String>) {
        map["loc"] = searchArea
    }

    /**
     * The GEO_AREA: prefix is what lets parseColumnContent recognise the column, and the JSON
     * after it comes from the ObjectMapperProvider mapper.
     */
    override val dbPresentation: String
        get() = GEO_AREA_TYPE + ObjectMapperProvider.objectMapper().writeValueAsString(this)

    /**
     * An Unknown type counts as no location at all, and every other type counts as one.
     */
    override fun numberOfLocations(): Int = if (type == LocationType.Unknown) 0 else 1

    /**
     * With a context, Canton and Region put their type's string resource and a space before the
     * localized name. Other types, and any call with a null context, give the name alone.
     */
    override fun toLocalizedString(context: Context?): String =
        (if (context != null) ({
            when (type) {
                LocationType.Canton, LocationType.Region ->
                    context.getString(type.nameResourceId) + " "
                else -> ""
            }
        }()) else "") + names.localizedName

    override fun setGeoLocationName(locationName: String) = Unit

    override fun toString() = names.nameWithAlternatives

    /**
     * Orders by id, and returns 0 only when the ids match.
     */
    override fun compareTo(other: GeoLocation) = id.compareTo(other.id)

    override val searchArea: String
        get() = id

    override fun createCopy() = copy()

    override fun describeContents() = 0

    /**
     * The field order must match createFromParcel: type as its enum name, id, the three name
     * objects, and then a 1 or 0 flag that says whether a LatLon follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type.name)
        writeString(id)
        names.writeToParcel(dest, flags)
        urlNames.writeToParcel(dest, flags)
        hg5.writeToParcel(dest, flags)
        center?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            writeInt(0)
        }
    }

    companion object {
        private const val GEO_AREA_TYPE = "GEO_AREA:"

        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                GeoLocation(
                    type = LocationType.valueOf(readString() as String),
                    id = readString() as String,
                    names = parcelableCreator<LocalizedStrings>().createFromParcel(parcel),
                    urlNames = parcelableCreator<LocalizedString>().createFromParcel(parcel),
                    hg5 = parcelableCreator<LocalizedString>().createFromParcel(parcel),
                    center = if (readInt() == 0) null else LatLon.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GeoLocation>(size)
        }

        /**
         * Read from a database column in the format 'GEO_AREA:json'
         * @param columnContent as JSON in format 'GEO_AREA:json', where the part 'json' is generated with ObjectMapperProvider.objectMapper().writeValueAsString
         * @return the parsed GeoLocation, or a GeoLocation with an empty default name if the prefix is missing
         */
        fun parseColumnContent(columnContent: String): GeoLocation =
            if (columnContent.startsWith(GEO_AREA_TYPE)) {
                // The prefix's own colon is the first one in the string, so this keeps everything
                // after GEO_AREA:, including any colons inside the JSON.
                val areaName = columnContent.substring(columnContent.indexOf(':') + 1)
                if (areaName.startsWith('{') && areaName.endsWith('}')) {
                    jacksonObjectMapper().readValue(
                        areaName,
                        object : TypeReference<GeoLocation>() {}
                    )
                } else {
                    // Plain text whose first character is a digit becomes a Zip, as with
                    // GEO_AREA:8001, and any other text becomes a Place. The text goes into the
                    // default name, while id stays empty.
                    val type = if (areaName[0].isDigit()) LocationType.Zip else LocationType.Place

                    GeoLocation(
                        type = type,
                        names = LocalizedStrings().apply {
                            defaultName = areaName
                        }
                    )
                }
            } else {
                GeoLocation(
                    names = LocalizedStrings().apply {
                        defaultName = ""
                    }
                )
            }
        /**
         * Reads the "loc" entry that appendToMap writes and parses it as JSON when it is wrapped
         * in braces.
         */
        fun parseQueryMap(queryMap: Map<String, String>): GeoLocation {
            return queryMap["loc"]?.let {
                if (it.startsWith('{') && it.endsWith('}')) {
                    jacksonObjectMapper().readValue(
                        it,
                        object : TypeReference<GeoLocation>() {}
                    )
                } else {
                    // An empty "loc" value gives a Place.
                    val type = if (it.firstOrNull()?.isDigit() == true) LocationType.Zip else LocationType.Place

                    // A plain value fills both id and default name, so loc=8001 gives a Zip whose
                    // id and name are both 8001.
                    GeoLocation(
                        type = type,
                        id = it,
                        names = LocalizedStrings().apply {
                            defaultName = it
                        }
                    )
                }
            } ?: GeoLocation(
                names = LocalizedStrings().apply {
                    // This branch is reached only when the map has no "loc" key, and it gives a
                    // Place with an empty id and name.
                    defaultName = ""
                }
            )
        }
    }
}
