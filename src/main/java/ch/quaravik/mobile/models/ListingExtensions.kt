/*
 * Extension and top-level helpers that turn listing model data into display strings, tracking
 * values, map coordinates and filter tables. Price, address, name and room-count helpers read
 * nullable model fields and return null or a shorter string whenever a needed part is missing, so
 * callers can hide a row instead of showing an empty one. The feature labels come from one private
 * table that pairs each nullable Boolean getter of Characteristics with a name and a string
 * resource. The category name lists and filter maps are lazy and built on first read, and the
 * inclusion and exclusion maps reuse the very list instances those lazies hold.
 */
package ch.quaravik.mobile.models

import android.content.Context
import ch.quaravik.mobile.hghelpers.hgx.TokenUtils
import ch.quaravik.mobile.searchparameters.filterparameters.ChooseTypes
import ch.quaravik.mobile.tracking.AnalyticsEvent
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.NullNode
import com.google.android.gms.maps.model.LatLng
import formatting.PriceFormatter
import java.text.DecimalFormat
import kotlin.math.ceil
import kotlin.reflect.KProperty1
import locale.LocaleHolder
import resources.R

/**
 * True only when all three parts are absent: a text of "" still counts as content because only
 * null is checked.
 */
fun L10N.isEmptyL10N(): Boolean {
    return attachments.isEmpty() && text == null && urls.isEmpty()
}

fun HgRetsListingType.HgRetsLType.isPremiumOrTop(): Boolean {
    return this == HgRetsListingType.HgRetsLType.PREMIUM || this == HgRetsListingType.HgRetsLType.TOP
}

/**
 * The when is used as an expression with no else branch, so it compiles only while it names every
 * value of HgRetsLType, and a new listing type will not build until it gets a mapping here.
 */
fun HgRetsListingType.toAnalyticsListingType(): AnalyticsEvent.ListingType = when (type) {
    HgRetsListingType.HgRetsLType.STANDARD -> AnalyticsEvent.ListingType.STANDARD
    HgRetsListingType.HgRetsLType.TOP -> AnalyticsEvent.ListingType.TOP
    HgRetsListingType.HgRetsLType.PREMIUM -> AnalyticsEvent.ListingType.PREMIUM
    HgRetsListingType.HgRetsLType.BASIC -> AnalyticsEvent.ListingType.BASIC
}

/**
 * When both names exist they are joined by a newline, legal name first; otherwise whichever is
 * non-null is returned, and null only when both are null.
 */
fun Lister.getLegalNameOrName(): String? {
    return if (legalName != null && name != null) {
        "$legalName\n$name"
    } else legalName ?: name
}

/**
 * The landline wins unless it is null or blank, then the mobile is tried the same way, so a phone
 * of " " with a mobile set returns the mobile, and two blank values give null.
 */
fun Lister.getContactPhone(): String? {
    return phone?.takeIf { it.isNotBlank() } ?: mobile?.takeIf { it.isNotBlank() }
}

fun GeoCoordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Uses only the last category of the list, and yields null for an empty list as well as for a
 * category whose stringRes is null.
 */
fun List<Category>.getLastCategoryStringRes() = lastOrNull()?.stringRes

/**
 * The when has no else, so every Category must sit in exactly one branch and adding a Category
 * forces a choice here. The APPT, HOUSE, PARK, PROP and SECONDARY branches hold the same members
 * as the lazy lists further down, so moving a category between groups may need the matching list
 * changed too.
 */
fun Category.toObjectCategory(): ObjectCategory = when (this) {
    Category.AgriculturalInstallation,
    Category.MountainFarm,
    Category.Farm,
    -> ObjectCategory.AGRI
    Category.Apartment,
    Category.Duplex,
    Category.AtticFlat,
    Category.RoofFlat,
    Category.Studio,
    Category.SingleRoom,
    Category.FurnishedFlat,
    Category.TerraceFlat,
    Category.BachelorFlat,
    Category.Loft,
    Category.Attic,
    Category.SharedApartment,
    Category.Flat,
    Category.GardenApartment,
    Category.Maisonette,
    -> ObjectCategory.APPT
    Category.AlottmentGarden,
    -> ObjectCategory.GARDEN
    Category.Hotel,
    Category.Restaurant,
    Category.Coffeehouse,
    Category.Bar,
    Category.ClubDisco,
    Category.Casino,
    Category.MovieTheater,
    Category.SquashBadminton,
    Category.IndoorTennisCourt,
    Category.TennisCourt,
    Category.SportsHall,
    Category.Campground,
    Category.OutdoorSwimmingPool,
    Category.IndoorSwimmingPool,
    Category.GolfCourse,
    Category.Motel,
    Category.Pub,
    Category.BedAndBreakfast,
    Category.CafeBar,
    -> ObjectCategory.GASTRO
    Category.SingleHouse,
    Category.RowHouse,
    Category.BifamiliarHouse,
    Category.TerraceHouse,
    Category.Villa,
    Category.FarmHouse,
    Category.MultipleDwelling,
    Category.CaveHouse,
    Category.Castle,
    Category.GrannyFlat,
    Category.Chalet,
    Category.Rustico,
    Category.House,
    Category.Bungalow,
    Category.Home,
    Category.HousePart,
    Category.EngadineHouse,
    Category.RusticHouse,
    -> ObjectCategory.HOUSE
    Category.Office,
    Category.Shop,
    Category.AdvertisingArea,
    Category.Commercial,
    Category.StorageRoom,
    Category.Practice,
    Category.Kiosk,
    Category.Gardening,
    Category.FuelStation,
    Category.Garage,
    Category.CheeseFactory,
    Category.Butcher,
    Category.Bakery,
    Category.Hairdresser,
    Category.ShoppingCentre,
    Category.Factory,
    Category.IndustrialObject,
    Category.Arcade,
    Category.Atelier,
    Category.ResidentialCommercialBuilding,
    Category.Library,
    Category.Hospital,
    Category.Laboratory,
    Category.MiniGolfCourse,
    Category.NursingHome,
    Category.RidingHall,
    Category.Sanatorium,
    Category.Workshop,
    Category.PartyRoom,
    Category.Sauna,
    Category.Solarium,
    Category.CarpentryShop,
    Category.OldAgeHome,
    Category.DepartmentStore,
    Category.Institution,
    Category.DisplayWindow,
    Category.ParkingSpace,
    Category.CarPark,
    Category.PatricianHouse,
    Category.Plot,
    Category.Retail,
    Category.RetailSpace,
    Category.Warehouse,
    Category.ExhibitionSpace,
    -> ObjectCategory.INDUS
    Category.OpenSlot,
    Category.CoveredSlot,
    Category.SingleGarage,
    Category.DoubleGarage,
    Category.UndergroundSlot,
    Category.BoatDryDock,
    Category.BoatLandingStage,
    Category.CoveredParkingPlaceBike,
    Category.OutdoorParkingPlaceBike,
    Category.HorseBox,
    Category.BoatMooring,
    -> ObjectCategory.PARK
    Category.BuildingLand,
    Category.AgriculturalLand,
    Category.CommercialLand,
    Category.IndustrialLand,
    -> ObjectCategory.PROP
    Category.HobbyRoom,
    Category.CellarCompartment,
    Category.AtticCompartment,
    -> ObjectCategory.SECONDARY
}

/**
 * Joins the enum constant names with a bare comma and no space, for example [Apartment, Loft]
 * gives "Apartment,Loft", and an empty list gives "".
 */
fun List<Category>.getTrackingCategories(): String =
    joinToString(",") { it.name }

fun Size.toInterestedFormType(): InterestedFormType = when (this) {
    Size.Flowfact -> InterestedFormType.FLOW_FACT
    Size.Maxi -> InterestedFormType.MAXI
    Size.Mini -> InterestedFormType.MINI
    Size.NoAddress -> InterestedFormType.WITHOUT_ADDRESS
    Size.WithAddress -> InterestedFormType.WITH_ADDRESS
}

/**
 * Rent listings use the gross rent, while every other offer type adds the buy extra (null counts
 * as 0) to the buy price. Both are cut to whole units by toLong, so 1999.95 becomes 1999. Unlike
 * formatPrice, a value of 0 is still shown here. With currency "CHF", price 850000.0 and extra
 * 25000 the result is "CHF " followed by PriceFormatter.formatAmount(875000), and with no currency
 * the prefix is dropped.
 */
fun Listing.formatGrossPrice(): String? {
    val grossPrice = if (offerType == OfferType.Rent) {
        prices?.rent?.gross?.toLong()
    } else {
        prices?.buy?.price?.toLong()?.plus(prices?.buy?.extra ?: 0L)
    }
    return grossPrice?.let {
        "${prices?.currency?.plus(" ") ?: ""}${PriceFormatter.formatAmount(it)}"
    }
}

/**
 * Returns only the unit label that goes after a price, not the price itself. For rent, Day, Week
 * and Year give a label, and any other interval or a null rent gives null. A yearly rent per
 * square metre nests two string_slash_combi calls: the first joins "" with the area suffix, and
 * the second joins that result with the per-year text.
 */
fun Prices.formatPriceWithUnit(offerType: OfferType, context: Context): String? {
    return if (offerType == OfferType.Rent) {
        val areaLabel = when (rent?.interval) {
            PriceInterval.Day -> context.getString(R.string.string_slash_combi, "", context.getString(R.string.per_day))
            PriceInterval.Week -> context.getString(R.string.string_slash_combi, "", context.getString(R.string.per_week))
            PriceInterval.Year -> when (rent?.area) {
                AreaThePriceRefersTo.M2 -> context.getString(R.string.string_slash_combi,
                        context.getString(R.string.string_slash_combi, "", context.getString(R.string.square_meters_suffix)),
                        context.getString(R.string.per_year))

                AreaThePriceRefersTo.Km2 -> context.getString(R.string.string_slash_combi,
                        context.getString(R.string.string_slash_combi, "", context.getString(R.string.square_kilometers_suffix)),
                        context.getString(R.string.per_year))

                else -> context.getString(R.string.string_slash_combi, "", context.getString(R.string.per_year))
            }

            else -> null
        }
        // Holds the rent label, which is null for intervals other than Day, Week and Year.
        areaLabel
    } else {
        // Every non-Rent offer type lands here, and only an M2 or Km2 buy area gives a label; a
        // buy price without an area has no suffix.
        when (buy?.area) {
            AreaThePriceRefersTo.M2 -> context.getString(R.string.string_slash_combi, "", context.getString(R.string.square_meters_suffix))
            AreaThePriceRefersTo.Km2 -> context.getString(R.string.string_slash_combi, "", context.getString(R.string.square_kilometers_suffix))
            else -> null
        }
    }
}

/**
 * Only maps the Boolean onto OfferType.Rent or OfferType.Buy and passes both options through, so
 * the result follows the rules of formatPrice.
 */
fun Prices.formatRentOrBuyPrice(
    isRent: Boolean,
    decimalFormat: DecimalFormat = PriceFormatter.defaultDecimalFormat(),
    includeCurrency: Boolean = true,
): String? =
    if (isRent) formatPrice(
        offerType = OfferType.Rent,
        decimalFormat = decimalFormat,
        includeCurrency = includeCurrency
    ) else {
        // Any false isRent is formatted as Buy.
        formatPrice(OfferType.Buy, decimalFormat, includeCurrency = includeCurrency)
    }

/**
 * Needs the section that matches the offer type. A Rent request with a null rent does not fall
 * back to buy and returns null, and any non-Rent type reads the buy section. The zero check runs
 * before the extra is added, so a buy price of 0 with an extra of 5000 still returns null.
 */
fun Prices.formatPrice(
    offerType: OfferType,
    decimalFormat: DecimalFormat = PriceFormatter.defaultDecimalFormat(),
    includeCurrency: Boolean = true,
): String? {
    // The gross rent is cut to whole units, so 0.4 becomes 0 and is hidden like a real 0.
    val price = if (offerType == OfferType.Rent && rent != null) {
        rent?.gross?.toLong()?.takeIf { it > 0L } // rent values of 0.0 shall not be displayed
    } else if (offerType != OfferType.Rent && buy != null) {
        buy?.price?.toLong()?.takeIf { it > 0L }?.plus(buy?.extra ?: 0L) // buy values of 0.0 shall not be displayed
    } else null
    // With currency "CHF" and a gross rent of 2450.80 the result is "CHF " +
    // decimalFormat.format(2450). When includeCurrency is false, or the currency is null, only the
    // number is returned.
    return price?.let {
        val currencyPrefix = currency?.let {
            if (includeCurrency) "$it " else ""
        } ?: ""
        currencyPrefix + decimalFormat.format(it)
    }
}

/**
 * Treats both a Kotlin null and Jackson's NullNode as absent, since asText() on a NullNode would
 * return the text "null" rather than null.
 */
fun JsonNode?.asTextOrNull(): String? {
    return if (this == null || this is NullNode) null else asText()
}

/**
 * Calls each getter in characteristicsProperties on this object and keeps only those that return
 * true, so false and null are both left out. It returns property name to label resource in table
 * order. For example, hasBalcony true with hasCellar null gives one entry, "hasBalcony" mapped to
 * the balcony label.
 */
fun Characteristics.toLabelMap(): Map<String, Int> {
    return characteristicsProperties.filterKeys { it.invoke(this) == true }.values.toMap()
}

/**
 * Returns null when no Boolean flag in the table is true; the distance values are not checked, so
 * an object with only distances set is still treated as empty.
 */
fun Characteristics.orNullIfNoFlags(): Characteristics? {
    return if (characteristicsProperties.keys.any { it.invoke(this) == true }) this else null
}

/**
 * The street part is put in front with ", " only when formatStreet gives a non-empty value, so a
 * missing street leaves just the postal code and locality. Any space between postal code and
 * locality has to come from TokenUtils.formatPostalCode, because none is added here.
 */
fun Address.formatFullAddress(): String {
    var address = TokenUtils.formatPostalCode(postalCode) + (locality ?: "")
    val streetAddress = formatStreet()
    if (!streetAddress.isNullOrEmpty()) address = "$streetAddress, $address"
    return address
}

/**
 * Null when the street is null or empty, even if a house number exists. The number follows after
 * one space only when it is non-null.
 */
fun Address.formatStreet(): String? {
    return if (street.isNullOrEmpty()) null else street + (streetNumber?.let { " $it" } ?: "")
}

/**
 * Builds the same postal code and locality text that formatFullAddress uses as its tail.
 */
fun Address.formatPostalCodeAndLocality(): String {
    return TokenUtils.formatPostalCode(postalCode) + (locality ?: "")
}

/**
 * Both names are joined by one space; with only one name, that name is returned, and with neither
 * the result is null.
 */
fun Person.getPersonFullName(): String? = when {
    givenName != null && familyName != null -> "$givenName $familyName"
    else -> givenName ?: familyName
}

/**
 * Chooses strictly by the primary language code. A null or other code gives null, even when one of
 * the four translations is filled.
 */
fun Localization.pickByLanguage(): L10N? {
    return when (primary) {
        "de" -> de
        "fr" -> fr
        "it" -> it
        "en" -> en
        else -> null
    }
}

/**
 * Never returns an empty list: a null receiver, null attachments or no Image attachments all give
 * null.
 */
fun L10N?.getImageAttachments(): List<Attachment>? {
    return this?.attachments?.filter { it.type == AttachmentType.Image }?.takeIf { it.isNotEmpty() }
}

/**
 * A whole value such as 3.0 is shown as "3", and any other value is rounded to one decimal, so 3.5
 * becomes "3.5" or "3,5" depending on the separator of LocaleHolder.currentLocale(). The text is
 * then placed into the number_with_rooms string.
 */
fun formatNumberOfRooms(numberRooms: Double, context: Context): String {
    return String.format(
        context.getString(R.string.number_with_rooms),
        if (numberRooms == ceil(numberRooms)) "%d".format(LocaleHolder.currentLocale(), numberRooms.toInt()) else "%.1f".format(LocaleHolder.currentLocale(), numberRooms)
    )
}

/**
 * As a top-level val, this table is built once when the file's class is first loaded, before any
 * function here can read it. The name strings match the characteristic keys in subCategoryMap, so
 * renaming one entry means updating the other. mapOf keeps insertion order, and that order sets
 * the order of the toLabelMap result.
 */
private val characteristicsProperties = mapOf<KProperty1.Getter<Characteristics, Boolean?>, Pair<String, Int>>(
    Characteristics::arePetsAllowed.getter to ("arePetsAllowed" to R.string.insertion_formfield_label_animalAllowed),
    Characteristics::hasAttic.getter to ("hasAttic" to R.string.insertion_formfield_label_hasAttic),
    Characteristics::hasBalcony.getter to ("hasBalcony" to R.string.insertion_formfield_label_balcony),
    Characteristics::hasBuildingLawRestrictions.getter to ("hasBuildingLawRestrictions" to R.string.insertion_formfield_label_underLaw),
    Characteristics::hasCableTv.getter to ("hasCableTv" to R.string.insertion_formfield_label_cableTv),
    Characteristics::hasCellar.getter to ("hasCellar" to R.string.insertion_formfield_label_hasCellar),
    Characteristics::hasChargingStation.getter to ("hasChargingStation" to R.string.insertion_formfield_label_hasChargingStation),
    Characteristics::hasConnectedBuildingLand.getter to ("hasConnectedBuildingLand" to R.string.insertion_formfield_label_plotConnected),
    Characteristics::hasDishwasher.getter to ("hasDishwasher" to R.string.insertion_formfield_label_hasDishwasher),
    Characteristics::hasElevator.getter to ("hasElevator" to R.string.insertion_formfield_label_lift),
    Characteristics::hasFireplace.getter to ("hasFireplace" to R.string.insertion_formfield_label_firePlace),
    Characteristics::hasFlatSharingCommunity.getter to ("hasFlatSharingCommunity" to R.string.insertion_formfield_label_hasFlatSharingCommunity),
    Characteristics::hasGarage.getter to ("hasGarage" to R.string.insertion_formfield_label_garage),
    Characteristics::hasGarageUnderground.getter to ("hasGarageUnderground" to R.string.insertion_formfield_label_hasGarageUnderground),
    Characteristics::hasGardenShed.getter to ("hasGardenShed" to R.string.insertion_formfield_label_hasGardenShed),
    Characteristics::hasGasSupply.getter to ("hasGasSupply" to R.string.insertion_formfield_label_gasSupply),
    Characteristics::hasLakeView.getter to ("hasLakeView" to R.string.insertion_formfield_label_hasLakeView),
    Characteristics::hasLiftingPlatform.getter to ("hasLiftingPlatform" to R.string.insertion_formfield_label_liftingPlatform),
    Characteristics::hasMountainView.getter to ("hasMountainView" to R.string.insertion_formfield_label_hasMountainView),
    Characteristics::hasNiceView.getter to ("hasNiceView" to R.string.insertion_formfield_label_withView),
    Characteristics::hasParking.getter to ("hasParking" to R.string.insertion_formfield_label_parking),
    Characteristics::hasPlayground.getter to ("hasPlayground" to R.string.insertion_formfield_label_hasPlayground),
    Characteristics::hasPowerSupply.getter to ("hasPowerSupply" to R.string.insertion_formfield_label_powerSupply),
    Characteristics::hasRamp.getter to ("hasRamp" to R.string.insertion_formfield_label_ramp),
    Characteristics::hasSewageSupply.getter to ("hasSewageSupply" to R.string.insertion_formfield_label_sewageSupply),
    Characteristics::hasSteamer.getter to ("hasSteamer" to R.string.insertion_formfield_label_hasSteamer),
    Characteristics::hasStoreRoom.getter to ("hasStoreRoom" to R.string.insertion_formfield_label_hasStoreRoom),
    Characteristics::hasSwimmingPool.getter to ("hasSwimmingPool" to R.string.insertion_formfield_label_swimmingpool),
    Characteristics::hasTumbleDryer.getter to ("hasTumbleDryer" to R.string.insertion_formfield_label_hasTumbleDryer),
    Characteristics::hasWashingMachine.getter to ("hasWashingMachine" to R.string.insertion_formfield_label_hasWashingMachine),
    Characteristics::hasWaterSupply.getter to ("hasWaterSupply" to R.string.insertion_formfield_label_waterSupply),
    Characteristics::isChildFriendly.getter to ("isChildFriendly" to R.string.insertion_formfield_label_family),
    Characteristics::isCornerHouse.getter to ("isCornerHouse" to R.string.insertion_formfield_label_cornerHouse),
    Characteristics::isGroundFloor.getter to ("isGroundFloor" to R.string.insertion_formfield_value_floor_groundfloor),
    Characteristics::isGroundFloorRaised.getter to ("isGroundFloorRaised" to R.string.insertion_formfield_label_highfloor),
    Characteristics::isMiddleHouse.getter to ("isMiddleHouse" to R.string.insertion_formfield_label_middleHouse),
    Characteristics::isMinergieCertified.getter to ("isMinergieCertified" to R.string.insertion_formfield_label_minergyCertified),
    Characteristics::isMinergieGeneral.getter to ("isMinergieGeneral" to R.string.insertion_formfield_label_minergyBuilt),
    Characteristics::isNewBuilding.getter to ("isNewBuilding" to R.string.insertion_formfield_label_builtNew),
    Characteristics::isOldBuilding.getter to ("isOldBuilding" to R.string.insertion_formfield_label_builtOld),
    Characteristics::isPartiallyRefurbished.getter to ("isPartiallyRefurbished" to R.string.insertion_formfield_label_isPartiallyRefurbished),
    Characteristics::isQuiet.getter to ("isQuiet" to R.string.insertion_formfield_label_isQuiet),
    Characteristics::isRefurbished.getter to ("isRefurbished" to R.string.insertion_formfield_label_isRefurbished),
    Characteristics::isSmokingAllowed.getter to ("isSmokingAllowed" to R.string.insertion_formfield_label_isSmokingAllowed),
    Characteristics::isUnderRoof.getter to ("isUnderRoof" to R.string.insertion_formfield_label_underRoof),
    Characteristics::isWheelchairAccessible.getter to ("isWheelchairAccessible" to R.string.insertion_formfield_label_wheelchairAccess)
)

// Distance characteristics and their label resources
private val distancesMap = mapOf<KProperty1.Getter<Characteristics, Long?>, Int>(
    Characteristics::distanceFromPublicTransport.getter to R.string.insertion_formfield_label_distanceFromPublicTransport,
    Characteristics::distanceFromShops.getter to R.string.insertion_formfield_label_distanceFromShops,
    Characteristics::distanceFromKindergarten.getter to R.string.insertion_formfield_label_distanceFromKindergarten,
    Characteristics::distanceFromSchool.getter to R.string.insertion_formfield_label_distanceFromSchool,
    Characteristics::distanceFromSchool2.getter to R.string.insertion_formfield_label_distanceFromSchool2,
    Characteristics::distanceFromMotorway.getter to R.string.insertion_formfield_label_distanceFromMotorway
)

/**
 * Each of these getters forces its lazy on the first call and returns the same instance on every
 * later call.
 */
fun getApartmentList(): List<String> {
    return apartmentList.value
}

fun getHouseList(): List<String> {
    return houseList.value
}

fun getRoomList(): List<String> {
    return roomList.value
}

fun getParkingList(): List<String> {
    return parkingList.value
}

fun getCommercialList(): List<String> {
    return commercialList.value
}

fun getStorageList(): List<String> {
    return storageList.value
}

fun getLandList(): List<String> {
    return landList.value
}

/**
 * Returns the shared HashMap instance itself, so any entry a caller adds or removes is seen by
 * every later call.
 */
fun getInclusionMap(): HashMap<ChooseTypes, List<String>> {
    return inclusionMap.value
}

/**
 * Returns the shared HashMap instance, the same way as getInclusionMap.
 */
fun getExclusionMap(): HashMap<ChooseTypes, List<String>> {
    return exclusionMap.value
}

fun getSubCategoryMap(): HashMap<String, List<String>> {
    return subCategoryMap.value
}

/**
 * Holds the same fifteen names, in the same order, as the APPT branch of toObjectCategory.
 */
private val apartmentList = lazy {
    listOf(
        Category.Apartment,
        Category.Duplex,
        Category.AtticFlat,
        Category.RoofFlat,
        Category.Studio,
        Category.SingleRoom,
        Category.FurnishedFlat,
        Category.TerraceFlat,
        Category.BachelorFlat,
        Category.Loft,
        Category.Attic,
        Category.SharedApartment,
        Category.Flat,
        Category.GardenApartment,
        Category.Maisonette
    ).map { it.name }
}
/**
 * Holds the same eighteen names as the HOUSE branch of toObjectCategory.
 */
private val houseList = lazy {
    listOf(
        Category.SingleHouse,
        Category.RowHouse,
        Category.BifamiliarHouse,
        Category.TerraceHouse,
        Category.Villa,
        Category.FarmHouse,
        Category.MultipleDwelling,
        Category.CaveHouse,
        Category.Castle,
        Category.GrannyFlat,
        Category.Chalet,
        Category.Rustico,
        Category.House,
        Category.Bungalow,
        Category.Home,
        Category.HousePart,
        Category.EngadineHouse,
        Category.RusticHouse
    ).map { it.name }
}
/**
 * Holds only the first eight categories of the GASTRO branch, from Hotel to SquashBadminton.
 */
private val roomList = lazy {
    listOf(
        Category.Hotel,
        Category.Restaurant,
        Category.Coffeehouse,
        Category.Bar,
        Category.ClubDisco,
        Category.Casino,
        Category.MovieTheater,
        Category.SquashBadminton
    ).map { it.name }
}
/**
 * Holds the same eleven names as the PARK branch.
 */
private val parkingList = lazy {
    listOf(
        Category.OpenSlot,
        Category.CoveredSlot,
        Category.SingleGarage,
        Category.DoubleGarage,
        Category.UndergroundSlot,
        Category.BoatDryDock,
        Category.BoatLandingStage,
        Category.CoveredParkingPlaceBike,
        Category.OutdoorParkingPlaceBike,
        Category.HorseBox,
        Category.BoatMooring
    ).map { it.name }
}
/**
 * A subset of the INDUS branch: categories such as Garage, Plot or Warehouse map to INDUS but are
 * not listed here.
 */
private val commercialList = lazy {
    listOf(
        Category.Office,
        Category.Shop,
        Category.Practice,
        Category.Kiosk,
        Category.DepartmentStore,
        Category.Factory,
        Category.Atelier,
        Category.CarpentryShop,
        Category.Workshop,
        Category.Arcade,
        Category.ExhibitionSpace,
        Category.IndustrialObject,
        Category.Commercial,
        Category.RetailSpace,
        Category.Retail
    ).map { it.name }
}

/**
 * Holds the three SECONDARY categories, which also appear in subCategoryMap.
 */
private val storageList = lazy {
    listOf(
        Category.HobbyRoom,
        Category.CellarCompartment,
        Category.AtticCompartment
    ).map { it.name }
}

/**
 * Holds the four PROP categories.
 */
private val landList = lazy {
    listOf(
        Category.BuildingLand,
        Category.AgriculturalLand,
        Category.CommercialLand,
        Category.IndustrialLand
    ).map { it.name }
}

/**
 * Reading this map forces all seven category lazies and stores their list instances, so each value
 * is the same object the matching get…List function returns.
 */
private val inclusionMap = lazy {
    hashMapOf(
        ChooseTypes.APPARTMENT to apartmentList.value,
        ChooseTypes.HOUSE to houseList.value,
        ChooseTypes.ROOM to roomList.value,
        ChooseTypes.PARKING to parkingList.value,
        ChooseTypes.COMMERCIAL to commercialList.value,
        ChooseTypes.STORAGE to storageList.value,
        ChooseTypes.LAND to landList.value
    )
}

/**
 * Matches inclusionMap for every type except APPARTMENT. That entry holds only seven of the
 * fifteen apartment names, from SingleRoom to BachelorFlat.
 */
private val exclusionMap = lazy {
    hashMapOf(
        ChooseTypes.APPARTMENT to listOf(
            Category.SingleRoom,
            Category.Studio,
            Category.Attic,
            Category.Loft,
            Category.FurnishedFlat,
            Category.SharedApartment,
            Category.BachelorFlat
        ).map { it.name },
        ChooseTypes.HOUSE to houseList.value,
        ChooseTypes.ROOM to roomList.value,
        ChooseTypes.PARKING to parkingList.value,
        ChooseTypes.COMMERCIAL to commercialList.value,
        ChooseTypes.STORAGE to storageList.value,
        ChooseTypes.LAND to landList.value
    )
}

/**
 * The characteristic keys come in pairs, and each list starts with the key followed by its
 * counterpart, for example "isCornerHouse" gives isCornerHouse then isMiddleHouse. The two storage
 * category keys instead list the other two storage categories without themselves. HobbyRoom has no
 * key of its own, so a lookup with its name returns null.
 */
private val subCategoryMap = lazy {
    hashMapOf(
        "isNewBuilding" to listOf("isNewBuilding", "isOldBuilding"),
        "isOldBuilding" to listOf("isOldBuilding", "isNewBuilding"),
        "isMinergieGeneral" to listOf("isMinergieGeneral", "isMinergieCertified"),
        "isMinergieCertified" to listOf("isMinergieCertified", "isMinergieGeneral"),
        "isCornerHouse" to listOf("isCornerHouse", "isMiddleHouse"),
        "isMiddleHouse" to listOf("isMiddleHouse", "isCornerHouse"),
        Category.AtticCompartment.name to listOf(Category.HobbyRoom.name, Category.CellarCompartment.name),
        Category.CellarCompartment.name to listOf(Category.HobbyRoom.name, Category.AtticCompartment.name)
    )
}
