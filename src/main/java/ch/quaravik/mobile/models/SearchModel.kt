/*
 * Converts between a flat map of short string keys and SearchModel, a data class that Jackson
 * writes out through SearchModelSerializer. fromSearchParams reads the key map together with a
 * region parameter, a ChooseTypes value and a viewport, and builds the offer type, location,
 * categories, numeric ranges and feature flags. toSearchParams goes the other way, turning the
 * model's fields back into OptionItem values under the same keys and dropping every key whose
 * value is null. The two directions are not exact inverses; for example, the floor, the radius and
 * the boolean flags are encoded differently on each side.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.locationparameters.GeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.MultipleGeoLocation
import ch.quaravik.mobile.searchparameters.locationparameters.NearByWithinRange
import ch.quaravik.mobile.searchparameters.locationparameters.PolygonArea
import ch.quaravik.mobile.searchparameters.locationparameters.RegionParameter

import com.fasterxml.jackson.databind.annotation.JsonSerialize

@JsonSerialize(using = SearchModelSerializer::class)
@Keep
data class SearchModel(
    val offerType: OfferType? = null,
    val viewport: MultiPolygon? = null,
    val location: Location? = null,

    // General
    val categories: List<String>? = null,
    val excludeCategories: List<String>? = null,
    val purchasePrice: NumericRange? = null,
    val monthlyRent: NumericRange? = null,
    val numberOfRooms: NumericRange? = null,
    val livingSpace: NumericRange? = null,
    val lotSize: NumericRange? = null,
    val totalFloorSpace: NumericRange? = null,
    val singleFloorSpace: NumericRange? = null,
    val yearBuilt: NumericRange? = null,
    val floor: NumericRange? = null,
    val cubage: NumericRange? = null,

    // Availability
    val availableDate: StringRange? = null,

    val isChildFriendly: Boolean? = null,

    // Property features
    val hasBalcony: Boolean? = null,
    val arePetsAllowed: Boolean? = null,
    val isMinergieGeneral: Boolean? = null,
    val isMinergieCertified: Boolean? = null,
    val hasElevator: Boolean? = null,
    val isWheelchairAccessible: Boolean? = null,
    val isNewBuilding: Boolean? = null,
    val hasSwimmingPool: Boolean? = null,
    val isOldBuilding: Boolean? = null,
    val hasNiceView: Boolean? = null,
    val hasFireplace: Boolean? = null,
    val hasParking: Boolean? = null,
    val hasGarage: Boolean? = null,

    // Lister
    val listerId: String? = null,
) {
    companion object {
        /**
         * Builds a model from the key map; a key that is missing or cannot be parsed leaves its
         * field null.
         */
        fun fromSearchParams(
            regionParameter: RegionParameter,
            chooseTypes: ChooseTypes,
            viewport: MultiPolygon?,
            paramsMap: Map<String, String>
        ): SearchModel {
            // Any offer type other than PURCHASE, including a null one, becomes Rent.
            val type = if (chooseTypes.offerType == ch.quaravik.mobile.searchparameters.filterparameters.OfferType.PURCHASE) {
                OfferType.Buy
            } else {
                OfferType.Rent
            }
            // For GeoLocation and MultipleGeoLocation, the comma-separated search area is split,
            // so "a,b" becomes ["a","b"]. For NearByWithinRange, half of the smaller of height and
            // width is passed as the fourth argument, so height 4000 and width 3000 give 1500. Any
            // other region type gives a null location, and the later radius step then does
            // nothing.
            val location = when (regionParameter) {
                is GeoLocation, is MultipleGeoLocation -> Location(regionParameter.searchArea.split(","))
                is NearByWithinRange -> Location(
                    null,
                    regionParameter.center.latitude,
                    regionParameter.center.longitude,
                    (minOf(
                        regionParameter.height,
                        regionParameter.width
                    ) / 2)
                )
                is PolygonArea -> Location(null, null, null, null, MultiPolygon(listOf(regionParameter.polyline)))
                else -> null
            }
            // A subcategory from "obt" takes precedence. If "obt" is absent or not in the
            // subcategory map, the inclusion map entry for chooseTypes is used.
            val categories = paramsMap["obt"]?.let { getSubCategoryMap()[it] } ?: getInclusionMap()[chooseTypes]
            // The radius parameter is scaled by 1000 into the location's radius
            paramsMap["wdi"]?.toIntOrNull()?.let { location?.radius = it * 1000 }
            // "prf"/"prt" fill purchasePrice for Buy or monthlyRent for Rent, never both. "suf"
            // gives only a lower bound of totalFloorSpace, and "sut" gives only an upper bound of
            // singleFloorSpace. For the floor, "eg" maps to 0..0.5, "noteg" passes only 1 to
            // NumericRange, and any other value gives null.
            return SearchModel(
                offerType = type,
                viewport = viewport,
                location = location,
                categories = categories,
                excludeCategories = getExclusionMap()[chooseTypes],
                purchasePrice = if (type == OfferType.Buy) parseRange(
                    paramsMap["prf"],
                    paramsMap["prt"]
                ) else null,
                monthlyRent = if (type == OfferType.Rent) parseRange(
                    paramsMap["prf"],
                    paramsMap["prt"]
                ) else null,
                numberOfRooms = parseRange(paramsMap["nrf"], paramsMap["nrt"]),
                livingSpace = parseRange(paramsMap["slf"], paramsMap["slt"]),
                lotSize = parseRange(paramsMap["spf"], paramsMap["spt"]),
                totalFloorSpace = parseRange(paramsMap["suf"], null),
                singleFloorSpace = parseRange(null, paramsMap["sut"]),
                yearBuilt = parseRange(paramsMap["ybf"], paramsMap["ybt"]),
                floor = when (paramsMap["flo"]) {
                    "eg" -> NumericRange(0f, 0.5f)
                    "noteg" -> NumericRange(1f)
                    else -> null
                },
                cubage = parseRange(paramsMap["vof"], paramsMap["vot"]),
                availableDate = paramsMap["avf"]?.let { StringRange(it) },
                hasBalcony = parseBoolean(paramsMap["bal"]),
                arePetsAllowed = parseBoolean(paramsMap["ani"]),
                isMinergieGeneral = parseBoolean(paramsMap["mib"]),
                isMinergieCertified = parseBoolean(paramsMap["mic"]),
                hasElevator = parseBoolean(paramsMap["lif"]),
                isWheelchairAccessible = parseBoolean(paramsMap["whe"]),
                isNewBuilding = parseBoolean(paramsMap["bun"]),
                hasSwimmingPool = parseBoolean(paramsMap["swi"]),
                isOldBuilding = parseBoolean(paramsMap["buo"]),
                hasNiceView = parseBoolean(paramsMap["vie"]),
                hasFireplace = parseBoolean(paramsMap["fip"]),
                hasParking = parseBoolean(paramsMap["prk"]),
                hasGarage = parseBoolean(paramsMap["gar"])
            )
        }

        /**
         * Writes each model field back under its key; null fields produce no entry.
         */
        fun toSearchParams(query: SearchModel): Map<String, OptionItem> {
            // Values are nullable here so that every key can be assigned unconditionally before
            // the nulls are filtered out.
            val map = mutableMapOf<String, OptionItem?>()

            // Uses toString, so a Float 3.5 becomes "3.5", 1000f becomes "1000.0", and a Boolean
            // false becomes "false".
            fun Any?.toOptionItem(): OptionItem? {
                return this?.let { OptionItem(value = it.toString()) }
            }

            // Only purchasePrice is read for "prf"/"prt"; monthlyRent is not written back.
            map["prf"] = query.purchasePrice?.from.toOptionItem()
            map["prt"] = query.purchasePrice?.to.toOptionItem()
            map["nrf"] = query.numberOfRooms?.from.toOptionItem()
            map["nrt"] = query.numberOfRooms?.to.toOptionItem()
            map["slf"] = query.livingSpace?.from.toOptionItem()
            map["slt"] = query.livingSpace?.to.toOptionItem()
            map["spf"] = query.lotSize?.from.toOptionItem()
            map["spt"] = query.lotSize?.to.toOptionItem()
            map["suf"] = query.totalFloorSpace?.from.toOptionItem()
            map["sut"] = query.singleFloorSpace?.to.toOptionItem()
            map["ybf"] = query.yearBuilt?.from.toOptionItem()
            map["ybt"] = query.yearBuilt?.to.toOptionItem()
            // A lower floor bound above 0.5 gives "noteg", otherwise "eg". For example, 1 gives
            // "noteg" and 0 gives "eg". A null bound writes no key.
            map["flo"] = query.floor?.from?.let { if (it > 0.5f) OptionItem(value = "noteg") else OptionItem(value = "eg") }
            map["vof"] = query.cubage?.from.toOptionItem()
            map["vot"] = query.cubage?.to.toOptionItem()
            // Radius is an Int, so the division truncates: 5000 gives "5" and 2500 gives "2".
            map["wdi"] = query.location?.radius?.let {
                (it / 1000).toString().let { value -> OptionItem(value = value) }
            }
            // Only the start of the available-date range is kept.
            map["avf"] = query.availableDate?.from?.let { OptionItem(value = it) }
            map["bal"] = query.hasBalcony.toOptionItem()
            map["ani"] = query.arePetsAllowed.toOptionItem()
            map["mib"] = query.isMinergieGeneral.toOptionItem()
            map["mic"] = query.isMinergieCertified.toOptionItem()
            map["lif"] = query.hasElevator.toOptionItem()
            map["whe"] = query.isWheelchairAccessible.toOptionItem()
            map["bun"] = query.isNewBuilding.toOptionItem()
            map["buo"] = query.isOldBuilding.toOptionItem()
            map["swi"] = query.hasSwimmingPool.toOptionItem()
            map["vie"] = query.hasNiceView.toOptionItem()
            map["fip"] = query.hasFireplace.toOptionItem()
            map["prk"] = query.hasParking.toOptionItem()
            map["gar"] = query.hasGarage.toOptionItem()

            // The unchecked cast holds because the filter has just removed every null value.
            return map.filterValues { it != null } as Map<String, OptionItem>
        }

        /**
         * Only the exact text "true" yields true. "false", "TRUE" and null all give null, never
         * false, so a false flag is treated as unset.
         */
        private fun parseBoolean(option: String?): Boolean? {
            return if (option?.takeIf { it == "true" } != null) true else null
        }

        /**
         * Either bound may be absent. For example, ("100","-1") gives NumericRange(100, null),
         * while ("-1","abc") gives null.
         */
        private fun parseRange(from: String?, to: String?): NumericRange? {
            // "-1" means no bound; text that is not a number also gives no bound.
            val fromValue = if (from == "-1") null else from?.toFloatOrNull()
            val toValue = if (to == "-1") null else to?.toFloatOrNull()
            // The range is dropped entirely only when both bounds are null.
            return if (fromValue != null || toValue != null) NumericRange(fromValue, toValue) else null
        }
    }
}
