/*
 * Maps each property category, as the JSON carries it in an upper-case string, to a Kotlin
 * constant and to a string-resource id for its on-screen label. Jackson reads a Category through
 * the nested CategoryDeserializer. It loads the current value as a tree, compares the text with
 * each constant's value and returns the first match. A category this list lacks, or a value that
 * is not text, still yields a usable constant rather than failing the whole parse.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import java.io.IOException

import resources.HgResources

/**
 * The class-level annotation makes Jackson use CategoryDeserializer wherever a Category is read,
 * so matching goes by the value string, e.g. "BOAT_MOORING", and not by the constant name
 * BoatMooring. The value field is that wire string. The stringRes field is an Android resource id
 * from HgResources.string, which must be resolved through Android Resources to get display text.
 */
@JsonDeserialize(using = Category.CategoryDeserializer::class)
@Keep
enum class Category(public val value: String, val stringRes: Int) {
    /**
     * Constants run in alphabetical order of their names, and each value string appears once, so
     * the lookup in CategoryDeserializer finds the same constant whatever the order. Inserting or
     * reordering entries still changes ordinal() and the order of values().
     */
    AdvertisingArea("ADVERTISING_AREA", HgResources.string.search_object_type_commercial_advertising_area),
    AgriculturalInstallation("AGRICULTURAL_INSTALLATION", HgResources.string.search_object_type_commercial_agricultural_installation),
    AgriculturalLand("AGRICULTURAL_LAND", HgResources.string.search_object_type_building_plot_agricultural_land),
    AlottmentGarden("ALOTTMENT_GARDEN", HgResources.string.search_object_type_apartment_house_alottment_garden),
    Apartment("APARTMENT", HgResources.string.search_object_type_apartment_house_apartment),
    Arcade("ARCADE", HgResources.string.search_object_type_commercial_arcade),
    Atelier("ATELIER", HgResources.string.search_object_type_commercial_atelier),
    /**
     * Attic and AtticFlat keep distinct wire values but share one label resource, so both show the
     * same text and the label alone cannot tell which was received.
     */
    Attic("ATTIC", HgResources.string.search_object_type_apartment_house_attic_flat),
    AtticCompartment("ATTIC_COMPARTMENT", HgResources.string.search_object_type_apartment_house_attic_compartment),
    AtticFlat("ATTIC_FLAT", HgResources.string.search_object_type_apartment_house_attic_flat),
    BachelorFlat("BACHELOR_FLAT", HgResources.string.search_object_type_apartment_house_bachelor_flat),
    Bakery("BAKERY", HgResources.string.search_object_type_commercial_bakery),
    Bar("BAR", HgResources.string.search_object_type_commercial_bar),
    BedAndBreakfast("BED_AND_BREAKFAST", HgResources.string.search_object_type_commercial_bed_and_breakfast),
    BifamiliarHouse("BIFAMILIAR_HOUSE", HgResources.string.search_object_type_apartment_house_bifamiliar_house),
    BoatDryDock("BOAT_DRY_DOCK", HgResources.string.search_object_type_garage_parking_boat_dry_dock),
    BoatLandingStage("BOAT_LANDING_STAGE", HgResources.string.search_object_type_garage_parking_boat_landing_stage),
    BoatMooring("BOAT_MOORING", HgResources.string.search_object_type_garage_parking_boat_mooring),
    BuildingLand("BUILDING_LAND", HgResources.string.search_object_type_building_plot_building_land),
    Bungalow("BUNGALOW", HgResources.string.search_object_type_bungalow),
    Butcher("BUTCHER", HgResources.string.search_object_type_commercial_butcher),
    CafeBar("CAFE_BAR", HgResources.string.search_object_type_cafe_bar),
    Campground("CAMPGROUND", HgResources.string.search_object_type_commercial_campground_tent_camping),
    CarPark("CAR_PARK", HgResources.string.search_object_type_car_park),
    CarpentryShop("CARPENTRY_SHOP", HgResources.string.search_object_type_commercial_carpentry_shop),
    Casino("CASINO", HgResources.string.search_object_type_commercial_casino),
    Castle("CASTLE", HgResources.string.search_object_type_apartment_house_castle),
    CaveHouse("CAVE_HOUSE", HgResources.string.search_object_type_apartment_house_cave_house),
    CellarCompartment("CELLAR_COMPARTMENT", HgResources.string.search_object_type_apartment_house_cellar_compartment),
    Chalet("CHALET", HgResources.string.search_object_type_apartment_house_chalet),
    CheeseFactory("CHEESE_FACTORY", HgResources.string.search_object_type_commercial_cheese_factory),
    ClubDisco("CLUB_DISCO", HgResources.string.search_object_type_commercial_club_disco),
    Coffeehouse("COFFEEHOUSE", HgResources.string.search_object_type_commercial_coffeehouse),
    Commercial("COMMERCIAL", HgResources.string.search_object_type_commercial),
    CommercialLand("COMMERCIAL_LAND", HgResources.string.search_object_type_building_plot_commercial_land),
    CoveredParkingPlaceBike("COVERED_PARKING_PLACE_BIKE", HgResources.string.search_object_type_garage_parking_bike_covered_parking),
    CoveredSlot("COVERED_SLOT", HgResources.string.search_object_type_garage_parking_covered_slot),
    DepartmentStore("DEPARTMENT_STORE", HgResources.string.search_object_type_commercial_department_store),
    DisplayWindow("DISPLAY_WINDOW", HgResources.string.search_object_type_commercial_display_window),
    DoubleGarage("DOUBLE_GARAGE", HgResources.string.search_object_type_garage_parking_double_garage),
    Duplex("DUPLEX", HgResources.string.search_object_type_apartment_house_duplex),
    EngadineHouse("ENGADINE_HOUSE", HgResources.string.search_object_type_engadine_house),
    ExhibitionSpace("EXHIBITION_SPACE", HgResources.string.search_object_type_exhibtion_space),
    Factory("FACTORY", HgResources.string.search_object_type_commercial_factory),
    Farm("FARM", HgResources.string.search_object_type_commercial_farm),
    FarmHouse("FARM_HOUSE", HgResources.string.search_object_type_apartment_house_farm_house),
    Flat("FLAT", HgResources.string.search_object_type_flat),
    FuelStation("FUEL_STATION", HgResources.string.search_object_type_commercial_fuel_station),
    FurnishedFlat("FURNISHED_FLAT", HgResources.string.search_object_type_apartment_house_furnished_flat),
    Garage("GARAGE", HgResources.string.search_object_type_commercial_garage),
    GardenApartment("GARDEN_APARTMENT", HgResources.string.search_object_type_garden_apartment),
    Gardening("GARDENING", HgResources.string.search_object_type_commercial_gardening),
    GolfCourse("GOLF_COURSE", HgResources.string.search_object_type_commercial_golf_course),
    GrannyFlat("GRANNY_FLAT", HgResources.string.search_object_type_apartment_house_granny_flat),
    Hairdresser("HAIRDRESSER", HgResources.string.search_object_type_commercial_hairdresser),
    HobbyRoom("HOBBY_ROOM", HgResources.string.search_object_type_apartment_house_hobby_room),
    Home("HOME", HgResources.string.search_object_type_commercial_home),
    HorseBox("HORSE_BOX", HgResources.string.search_object_type_garage_parking_horse_box),
    Hospital("HOSPITAL", HgResources.string.search_object_type_commercial_hospital),
    Hotel("HOTEL", HgResources.string.search_object_type_commercial_hotel),
    House("HOUSE", HgResources.string.search_object_type_house),
    HousePart("HOUSE_PART", HgResources.string.search_object_type_house_part),
    IndoorSwimmingPool("INDOOR_SWIMMING_POOL", HgResources.string.search_object_type_commercial_indoor_swimmingpool),
    IndoorTennisCourt("INDOOR_TENNIS_COURT", HgResources.string.search_object_type_commercial_indoor_tennis_courts),
    IndustrialLand("INDUSTRIAL_LAND", HgResources.string.search_object_type_building_plot_industrial_land),
    IndustrialObject("INDUSTRIAL_OBJECT", HgResources.string.search_object_type_commercial_industrial_object),
    Institution("INSTITUTION", HgResources.string.search_object_type_institution),
    Kiosk("KIOSK", HgResources.string.search_object_type_commercial_kiosk),
    Laboratory("LABORATORY", HgResources.string.search_object_type_commercial_laboratory),
    Library("LIBRARY", HgResources.string.search_object_type_commercial_library),
    Loft("LOFT", HgResources.string.search_object_type_apartment_house_loft),
    Maisonette("MAISONETTE", HgResources.string.search_object_type_maisonette),
    MiniGolfCourse("MINI_GOLF_COURSE", HgResources.string.search_object_type_commercial_mini_golf_course),
    Motel("MOTEL", HgResources.string.search_object_type_commercial_motel),
    MountainFarm("MOUNTAIN_FARM", HgResources.string.search_object_type_commercial_mountain_farm),
    MovieTheater("MOVIE_THEATER", HgResources.string.search_object_type_commercial_movie_theater),
    MultipleDwelling("MULTIPLE_DWELLING", HgResources.string.search_object_type_apartment_house_multiple_dwelling),
    NursingHome("NURSING_HOME", HgResources.string.search_object_type_commercial_nursing_home),
    Office("OFFICE", HgResources.string.search_object_type_commercial_office),
    OldAgeHome("OLD_AGE_HOME", HgResources.string.search_object_type_commercial_old_age_home),
    OpenSlot("OPEN_SLOT", HgResources.string.search_object_type_garage_parking_open_slot),
    OutdoorParkingPlaceBike("OUTDOOR_PARKING_PLACE_BIKE", HgResources.string.search_object_type_garage_parking_bike_outdoor_parking),
    OutdoorSwimmingPool("OUTDOOR_SWIMMING_POOL", HgResources.string.search_object_type_commercial_outdoor_swimming_pool),
    ParkingSpace("PARKING_SPACE", HgResources.string.search_object_type_parking_space),
    PartyRoom("PARTY_ROOM", HgResources.string.search_object_type_commercial_party_oom),
    PatricianHouse("PATRICIAN_HOUSE", HgResources.string.search_object_type_patrician_house),
    Plot("PLOT", HgResources.string.search_object_type_plot),
    Practice("PRACTICE", HgResources.string.search_object_type_commercial_practice),
    Pub("PUB", HgResources.string.search_object_type_commercial_pub),
    ResidentialCommercialBuilding("RESIDENTIAL_COMMERCIAL_BUILDING", HgResources.string.search_object_type_residential_commercial_building),
    Restaurant("RESTAURANT", HgResources.string.search_object_type_commercial_restaurant),
    Retail("RETAIL", HgResources.string.search_object_type_retail),
    RetailSpace("RETAIL_SPACE", HgResources.string.search_object_type_retail_space),
    RidingHall("RIDING_HALL", HgResources.string.search_object_type_commercial_riding_hall),
    RoofFlat("ROOF_FLAT", HgResources.string.search_object_type_apartment_house_roof_flat),
    RowHouse("ROW_HOUSE", HgResources.string.search_object_type_apartment_house_row_house),
    RusticHouse("RUSTIC_HOUSE", HgResources.string.search_object_type_apartment_house_rustic_house),
    Rustico("RUSTICO", HgResources.string.search_object_type_rustico),
    Sanatorium("SANATORIUM", HgResources.string.search_object_type_commercial_sanatorium),
    Sauna("SAUNA", HgResources.string.search_object_type_commercial_sauna),
    SharedApartment("SHARED_APARTMENT", HgResources.string.search_object_type_shared_apartment),
    Shop("SHOP", HgResources.string.search_object_type_commercial_shop),
    ShoppingCentre("SHOPPING_CENTRE", HgResources.string.search_object_type_commercial_shopping_center),
    SingleGarage("SINGLE_GARAGE", HgResources.string.search_object_type_garage_parking_single_garage),
    SingleHouse("SINGLE_HOUSE", HgResources.string.search_object_type_apartment_house_single_house),
    SingleRoom("SINGLE_ROOM", HgResources.string.search_object_type_apartment_house_single_room),
    Solarium("SOLARIUM", HgResources.string.search_object_type_commercial_solarium),
    SportsHall("SPORTS_HALL", HgResources.string.search_object_type_commercial_sports_hall),
    SquashBadminton("SQUASH_BADMINTON", HgResources.string.search_object_type_commercial_squash_badminton),
    StorageRoom("STORAGE_ROOM", HgResources.string.search_object_type_commercial_storage_room),
    Studio("STUDIO", HgResources.string.search_object_type_apartment_house_studio),
    TennisCourt("TENNIS_COURT", HgResources.string.search_object_type_commercial_tennis_court),
    TerraceFlat("TERRACE_FLAT", HgResources.string.search_object_type_apartment_house_terrace_flat),
    TerraceHouse("TERRACE_HOUSE", HgResources.string.search_object_type_apartment_house_terrace_house),
    UndergroundSlot("UNDERGROUND_SLOT", HgResources.string.search_object_type_garage_parking_underground_garage),
    Villa("VILLA", HgResources.string.search_object_type_apartment_house_villa),
    Warehouse("WAREHOUSE", HgResources.string.search_object_type_warehouse),
    /**
     * The semicolon after the last constant is required by Kotlin because the enum body continues
     * with the nested deserializer class.
     */
    Workshop("WORKSHOP", HgResources.string.search_object_type_commercial_workshop);

    @Keep
    class CategoryDeserializer : JsonDeserializer<Category>() {
        /**
         * Kotlin has no checked exceptions, so this annotation only tells Java callers that
         * reading the tree can fail with IOException on broken input. That failure passes straight
         * through, unlike an unmatched category.
         */
        @Throws(IOException::class)
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Category {
            // Reading the value as a whole tree consumes it completely. An object or array where a
            // string was expected is therefore skipped in full, and the parser stays positioned
            // for the next field instead of leaving inner tokens unread.
            val node = p.codec.readTree<JsonNode>(p)
            // Unknown values and non-text nodes fall back to Apartment
            return if (node.isTextual) {
                // values() builds a fresh array on each call, and the scan compares exactly, case
                // included. "CHALET" gives Chalet, while "chalet" or "Chalet" match nothing and
                // take the elvis branch. A number such as 5 fails isTextual and takes the else
                // branch.
                Category.values().firstOrNull { it.value == node.asText() } ?: Apartment
            } else {
                return Apartment
            }
        }
    }
}
