/*
 * Lists the listing categories, each pairing the text the API and JSON use with a string resource
 * for its label. For every entry the serial name, the value and the constant name are the same
 * text, so the JSON, API and parcel forms agree. Parcelling writes the constant name and CREATOR
 * reads it back with valueOf, so a parcel holds neither an ordinal nor a resource id.
 */
package group.swissmarketplace.core.model.listing

import android.os.Parcel
import android.os.Parcelable
import ch.quaravik.mobile.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Category of a listing: [value] is its API name, [labelRes] its display label (labels as in SearchTagTranslations). */
@Serializable
enum class Type(@JvmField val value: String, @JvmField val labelRes: Int) : Parcelable {
    /**
     * From here to STORAGE_ROOM labels come from search_propertyType_ strings, except APARTMENT
     * and BUILDING_PLOT, which use search_propertySubType_ strings like every entry from
     * AGRICULTURAL_LAND on.
     */
    @SerialName("APARTMENT") APARTMENT("APARTMENT", R.string.search_propertySubType_apartment),
    @SerialName("APARTMENT_OR_HOUSE") APARTMENT_OR_HOUSE("APARTMENT_OR_HOUSE", R.string.search_propertyType_apartmentOrHouse),
    @SerialName("BUILDING_PLOT") BUILDING_PLOT("BUILDING_PLOT", R.string.search_propertySubType_buildingPlot),
    @SerialName("COMMERCIAL_AND_RESIDENTIAL") COMMERCIAL_AND_RESIDENTIAL("COMMERCIAL_AND_RESIDENTIAL", R.string.search_propertyType_commercialAndResidential),
    @SerialName("COMMERCIAL_OR_INDUSTRY") COMMERCIAL_OR_INDUSTRY("COMMERCIAL_OR_INDUSTRY", R.string.search_propertyType_commercialOrIndustry),
    @SerialName("COMMERCIAL_OR_OFFICE_OR_STORAGE_ROOM") COMMERCIAL_OR_OFFICE_OR_STORAGE_ROOM("COMMERCIAL_OR_OFFICE_OR_STORAGE_ROOM", R.string.search_propertyType_commercialOrOfficeOrStorage),
    @SerialName("FURNISHED_DWELLING") FURNISHED_DWELLING("FURNISHED_DWELLING", R.string.search_propertyType_furnishedDwelling),
    @SerialName("HOUSE_OR_CHALET_OR_RUSTICO") HOUSE_OR_CHALET_OR_RUSTICO("HOUSE_OR_CHALET_OR_RUSTICO", R.string.search_propertyType_houseOrChaletOrRustico),
    @SerialName("MULTI_FAMILY_HOUSE") MULTI_FAMILY_HOUSE("MULTI_FAMILY_HOUSE", R.string.search_propertyType_multiFamilyHouse),
    @SerialName("OFFICE") OFFICE("OFFICE", R.string.search_propertyType_office),
    @SerialName("PARKING_SPACE_OR_GARAGE") PARKING_SPACE_OR_GARAGE("PARKING_SPACE_OR_GARAGE", R.string.search_propertyType_parkingSpaceOrGarage),
    @SerialName("STORAGE_ROOM") STORAGE_ROOM("STORAGE_ROOM", R.string.search_propertyType_storageRoom),
    /**
     * Sub-type entries, in alphabetical order by name; a new one here needs its own
     * search_propertySubType_ string.
     */
    @SerialName("AGRICULTURAL_LAND") AGRICULTURAL_LAND("AGRICULTURAL_LAND", R.string.search_propertySubType_agriculturalLand),
    @SerialName("ATELIER") ATELIER("ATELIER", R.string.search_propertySubType_atelier),
    @SerialName("ATTIC_FLAT") ATTIC_FLAT("ATTIC_FLAT", R.string.search_propertySubType_atticFlat),
    @SerialName("BAR") BAR("BAR", R.string.search_propertySubType_bar),
    @SerialName("BIFAMILIAR_HOUSE") BIFAMILIAR_HOUSE("BIFAMILIAR_HOUSE", R.string.search_propertySubType_biFamiliarHouse),
    @SerialName("CHALET") CHALET("CHALET", R.string.search_propertySubType_chalet),
    @SerialName("COFFEEHOUSE") COFFEEHOUSE("COFFEEHOUSE", R.string.search_propertySubType_coffeeHouse),
    @SerialName("COMMERCIAL") COMMERCIAL("COMMERCIAL", R.string.search_propertySubType_commercial),
    @SerialName("COMMERCIAL_LAND") COMMERCIAL_LAND("COMMERCIAL_LAND", R.string.search_propertySubType_commercialLand),
    @SerialName("COVERED_SLOT") COVERED_SLOT("COVERED_SLOT", R.string.search_propertySubType_coveredSlot),
    @SerialName("DEPARTMENT_STORE") DEPARTMENT_STORE("DEPARTMENT_STORE", R.string.search_propertySubType_departmentStore),
    @SerialName("DOUBLE_GARAGE") DOUBLE_GARAGE("DOUBLE_GARAGE", R.string.search_propertySubType_doubleGarage),
    @SerialName("DUPLEX") DUPLEX("DUPLEX", R.string.search_propertySubType_duplex),
    @SerialName("FACTORY") FACTORY("FACTORY", R.string.search_propertySubType_factory),
    @SerialName("FARM_HOUSE") FARM_HOUSE("FARM_HOUSE", R.string.search_propertySubType_farmHouse),
    @SerialName("GARAGE") GARAGE("GARAGE", R.string.search_propertySubType_garage),
    @SerialName("INDUSTRIAL_LAND") INDUSTRIAL_LAND("INDUSTRIAL_LAND", R.string.search_propertySubType_industrialLand),
    @SerialName("INDUSTRIAL_OBJECT") INDUSTRIAL_OBJECT("INDUSTRIAL_OBJECT", R.string.search_propertySubType_industrialObject),
    @SerialName("LOFT") LOFT("LOFT", R.string.search_propertySubType_loft),
    @SerialName("OPEN_SLOT") OPEN_SLOT("OPEN_SLOT", R.string.search_propertySubType_openSlot),
    @SerialName("PRACTICE") PRACTICE("PRACTICE", R.string.search_propertySubType_practice),
    @SerialName("RESTAURANT") RESTAURANT("RESTAURANT", R.string.search_propertySubType_restaurant),
    @SerialName("ROOF_FLAT") ROOF_FLAT("ROOF_FLAT", R.string.search_propertySubType_roofFlat),
    @SerialName("RUSTIC_HOUSE") RUSTIC_HOUSE("RUSTIC_HOUSE", R.string.search_propertySubType_rusticHouse),
    @SerialName("SHOP") SHOP("SHOP", R.string.search_propertySubType_shop),
    @SerialName("SINGLE_GARAGE") SINGLE_GARAGE("SINGLE_GARAGE", R.string.search_propertySubType_singleGarage),
    @SerialName("SINGLE_HOUSE") SINGLE_HOUSE("SINGLE_HOUSE", R.string.search_propertySubType_singleHouse),
    @SerialName("TERRACE_FLAT") TERRACE_FLAT("TERRACE_FLAT", R.string.search_propertySubType_terraceFlat),
    @SerialName("UNDERGROUND_PARKING") UNDERGROUND_PARKING("UNDERGROUND_PARKING", R.string.search_propertySubType_undergroundParking),
    @SerialName("VILLA") VILLA("VILLA", R.string.search_propertySubType_villa),
    @SerialName("WORKSHOP") WORKSHOP("WORKSHOP", R.string.search_propertySubType_workShop);

    /**
     * Same text as [value]; since each value equals its constant name, apiValue, name and the
     * serial name can stand for one another, and an entry with a different value would break that
     * equality.
     */
    val apiValue: String get() = value

    // Travels in a parcel by name (ContactBundle writes its categories this way).
    override fun describeContents(): Int = 0

    /**
     * Only the constant name is written and [flags] is unused; a renamed constant cannot be read
     * from a parcel written under its old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        // @JvmField exposes CREATOR as the static field that Android's Parcelable mechanism looks
        // up on the class.
        @JvmField
        val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
            // readString()!! throws NullPointerException when the parcel holds null here, and
            // valueOf throws IllegalArgumentException for a name no entry has.
            override fun createFromParcel(source: Parcel): Type = valueOf(source.readString()!!)
            // An array of [size] nulls, for Parcel to fill with entries.
            override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
        }
    }
}
