/*
 * Enumerates the kinds of geographic area a search can target, pairing each with the string used
 * in requests and a display-name resource; Unknown has an empty string and reuses the place name
 * resource.
 */
package ch.quaravik.mobile.searchparameters.locationparameters

import ch.quaravik.mobile.searchparameters.resources.GeoAreaNameResources

enum class LocationType(val value: String, val nameResourceId: Int) {
    Country("country", GeoAreaNameResources.search_geoArea_name_country),
    Canton("canton", GeoAreaNameResources.search_geoArea_name_canton),
    Place("place", GeoAreaNameResources.search_geoArea_name_place),
    Region("region", GeoAreaNameResources.search_geoArea_name_region),
    CityDistrict("citydistrict", GeoAreaNameResources.search_geoArea_name_citydistrict),
    CityRegion("cityregion", GeoAreaNameResources.search_geoArea_name_cityregion),
    Zip("zip", GeoAreaNameResources.search_geoArea_name_zip),
    Unknown("", GeoAreaNameResources.search_geoArea_name_place);


    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "Zip" or "", yields
         * Unknown rather than failing.
         */
        fun fromValue(value: String): LocationType = when {
            value == Country.value -> Country
            value == Canton.value -> Canton
            value == Place.value -> Place
            value == Region.value -> Region
            value == CityDistrict.value -> CityDistrict
            value == CityRegion.value -> CityRegion
            value == Zip.value -> Zip
            else -> Unknown
        }
    }
}
