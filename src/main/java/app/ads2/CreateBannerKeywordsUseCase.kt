/*
 * Builds a BannerKeywordEntity of banner keywords from the repository's current search parameter.
 * Each filter is read from the parameter or its JSON query and turned into a string or a string
 * list. It is stored under a fixed key in a loosely typed map, then cast back out into the
 * entity's typed fields. Range filters are rendered as "from - to", with "/" standing in for a
 * missing bound, and the range is null only when both bounds are absent.
 */
package app.ads2

import androidx.activity.z_2
import app.banner.BannerKeywordEntity
import app.viewmodel2.ResourceProvider
import contexts.ContextUtils
import kotlin.math.floor
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import listing.OfferType
import app.location.LocationRepository

class CreateBannerKeywordsUseCase(
    private val repository: LocationRepository,
    private val resourceProvider: ResourceProvider
) {

    suspend fun execute(): BannerKeywordEntity {
        val parameter = repository.getSearchParameter()
        val keywords = mutableMapOf<String, Any?>()

        // Example: from "2" and to null gives "2 - /", from null and to "5" gives "/ - 5", and
        // both null gives null, so the keyword is left unset.
        fun rangeText(from: String?, to: String?): String? = when {
            from == null && to == null -> null
            from == null -> "/ - $to"
            to == null -> "$from - /"
            else -> "$from - $to"
        }

        // Values of ten million and above are written as multiples of 1E7
        fun formatE7(value: String?): String? {
            // A null or non-numeric bound returns null here, so rangeText treats it exactly like a
            // missing bound.
            val numeric = value?.toDoubleOrNull() ?: return null
            // Below ten million the original string is returned untouched, so "850000" stays
            // "850000". 15000000 becomes 1.5 and then "1.5E7". String.format uses the default
            // locale, so the decimal mark follows the device.
            return if (numeric < 1e7) value else {
                val converted = numeric / 1e7
                String.format("%.1f", converted) + "E7"
            }
        }

        // 1. Language
        keywords["contentLanguage"] = ContextUtils.getSupportedLanguage()

        // 2. District (from searchParameter.query.location.geoTags)
        val query = parameter.query
        // If the query has no "location" entry, or it has no "geoTags", the "district" key is
        // never set and the entity gets null. A "location" that is not a JSON object makes
        // jsonObject throw.
        val geoTags = query["location"]?.let {
            it.jsonObject["geoTags"]
        }
        if (geoTags != null) {
            // Each tag must be a JSON primitive, or jsonPrimitive throws. JSON null tags give null
            // content and are dropped by filterNotNull.
            val districts = geoTags.jsonArray.map { tag ->
                tag.jsonPrimitive.contentOrNull
            }.filterNotNull()
            keywords["district"] = districts
        }

        // 3. Offer Type
        val offerType = z_2.r(parameter, "offerType")?.let { OfferType.OfferTypeCompanion.fromApiValue(it) }
        // The stored value is the localized label string for the offer type, not the raw API
        // value. It is null whenever no offer type was resolved.
        keywords["offertype"] = offerType?.let { resourceProvider.getString(it.labelRes) }

        // 4. Property Type
        keywords["propertytype"] = z_2.r(parameter, "propertyType")

        // 5. Property Subtypes
        val subtypes = query["propertySubTypes"]?.let {
            // An absent key leaves the keyword null rather than an empty list, and JSON null
            // elements are dropped.
            it.jsonArray.map { el -> el.jsonPrimitive.contentOrNull }.filterNotNull()
        }
        keywords["propertysubtypes"] = subtypes

        // 6. Rent range
        keywords["rent"] = rangeText(
            z_2.s(parameter, "monthlyRent", "from"),
            z_2.s(parameter, "monthlyRent", "to")
        )

        // 7. Price range
        val priceFrom = formatE7(z_2.s(parameter, "purchasePrice", "from"))
        // Both bounds are shortened before the range is built. For example, 5000000 and 20000000
        // give "5000000 - 2.0E7".
        val priceTo = formatE7(z_2.s(parameter, "purchasePrice", "to"))
        keywords["salesprice"] = rangeText(priceFrom, priceTo)

        // 8. Available date
        keywords["availabledate"] = rangeText(
            z_2.s(parameter, "availableDate", "from"),
            z_2.s(parameter, "availableDate", "to")
        )

        // 9. Living space
        keywords["livingspace"] = rangeText(
            z_2.s(parameter, "livingSpace", "from"),
            z_2.s(parameter, "livingSpace", "to")
        )

        // 10. Number of rooms
        val roomsFrom = z_2.s(parameter, "numberOfRooms", "from")
            ?.toDoubleOrNull()?.let { floor(it).toInt().toString() }
        // floor removes any fraction, so "3.5" becomes "3" and "-1.5" becomes "-2". A non-numeric
        // bound is dropped as missing.
        val roomsTo = z_2.s(parameter, "numberOfRooms", "to")
            ?.toDoubleOrNull()?.let { floor(it).toInt().toString() }
        keywords["numberofrooms"] = rangeText(roomsFrom, roomsTo)

        // 11. Year built
        keywords["yearbuilt"] = rangeText(
            z_2.s(parameter, "yearBuilt", "from"),
            z_2.s(parameter, "yearBuilt", "to")
        )

        // 12. Floor space (single vs total)
        keywords["floorspace"] = rangeText(
            z_2.s(parameter, "singleFloorSpace", "from"),
            z_2.s(parameter, "totalFloorSpace", "to")
        )

        // contentLanguage uses a hard cast, so a null or non-String language throws. Every other
        // field uses as?, which turns a missing or wrongly typed value into null. The list casts
        // check only that the value is a List, not its element type.
        return BannerKeywordEntity(
            platform = "SRP",
            contentLanguage = keywords["contentLanguage"] as String,
            env = "prod",
            district = keywords["district"] as? List<String>,
            offertype = keywords["offertype"] as? String,
            propertytypes = keywords["propertytype"] as? String,
            propertysubtypes = keywords["propertysubtypes"] as? List<String>,
            rent = keywords["rent"] as? String,
            salesprice = keywords["salesprice"] as? String,
            availabledate = keywords["availabledate"] as? String,
            livingspace = keywords["livingspace"] as? String,
            numberofrooms = keywords["numberofrooms"] as? String,
            yearbuilt = keywords["yearbuilt"] as? String,
            floorspace = keywords["floorspace"] as? String
        )
    }
}
