/*
 * Turns search tags and property type values into localised strings through one shared table of
 * string resource ids. translate reads the string from an Android Context, and
 * translateWithProvider reads it from a ResourceProvider. Apart from that source, the two methods
 * take the same steps and fall back the same way. Keys are tag names, not API keys, so a value
 * such as HAS_BALCONY misses unless SearchTagMapper.toSearchTag first turns it into hasBalcony.
 */
package app.search5;

import android.content.Context;

import ch.quaravik.mobile.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.viewmodel2.ResourceProvider;

/**
 * A utility mapper from search tag key to a translation.
 */
public final class SearchTagTranslations {
    /**
     * APARTMENT and BUILDING_PLOT appear twice. mapOf keeps the later pair, so both keys resolve
     * to the propertySubType strings and the propertyType strings for them are never returned.
     * Lookups are exact and case-sensitive, so "apartment" misses. Tags handled by SearchTagMapper
     * but absent here, such as offerType, location and polygon, reach the logged
     * fallback in translate.
     */
    public static final Map<String, Integer> tagToStringResId = MapsKt.mapOf(
        new Pair<>("propertyType", Integer.valueOf(R.string.search_propertyType_fieldName)),
        new Pair<>("APARTMENT", Integer.valueOf(R.string.search_propertyType_apartment)),
        new Pair<>("APARTMENT_OR_HOUSE", Integer.valueOf(R.string.search_propertyType_apartmentOrHouse)),
        new Pair<>("BUILDING_PLOT", Integer.valueOf(R.string.search_propertyType_buildingPlot)),
        new Pair<>("COMMERCIAL_AND_RESIDENTIAL", Integer.valueOf(R.string.search_propertyType_commercialAndResidential)),
        new Pair<>("COMMERCIAL_OR_INDUSTRY", Integer.valueOf(R.string.search_propertyType_commercialOrIndustry)),
        new Pair<>("COMMERCIAL_OR_OFFICE_OR_STORAGE_ROOM", Integer.valueOf(R.string.search_propertyType_commercialOrOfficeOrStorage)),
        new Pair<>("FURNISHED_DWELLING", Integer.valueOf(R.string.search_propertyType_furnishedDwelling)),
        new Pair<>("HOUSE_OR_CHALET_OR_RUSTICO", Integer.valueOf(R.string.search_propertyType_houseOrChaletOrRustico)),
        new Pair<>("MULTI_FAMILY_HOUSE", Integer.valueOf(R.string.search_propertyType_multiFamilyHouse)),
        new Pair<>("OFFICE", Integer.valueOf(R.string.search_propertyType_office)),
        new Pair<>("PARKING_SPACE_OR_GARAGE", Integer.valueOf(R.string.search_propertyType_parkingSpaceOrGarage)),
        new Pair<>("STORAGE_ROOM", Integer.valueOf(R.string.search_propertyType_storageRoom)),
        new Pair<>("propertySubTypes", Integer.valueOf(R.string.search_propertySubType_fieldName)),
        new Pair<>("AGRICULTURAL_LAND", Integer.valueOf(R.string.search_propertySubType_agriculturalLand)),
        new Pair<>("APARTMENT", Integer.valueOf(R.string.search_propertySubType_apartment)),
        new Pair<>("ATELIER", Integer.valueOf(R.string.search_propertySubType_atelier)),
        new Pair<>("ATTIC_FLAT", Integer.valueOf(R.string.search_propertySubType_atticFlat)),
        new Pair<>("BAR", Integer.valueOf(R.string.search_propertySubType_bar)),
        new Pair<>("BIFAMILIAR_HOUSE", Integer.valueOf(R.string.search_propertySubType_biFamiliarHouse)),
        new Pair<>("BUILDING_PLOT", Integer.valueOf(R.string.search_propertySubType_buildingPlot)),
        new Pair<>("CHALET", Integer.valueOf(R.string.search_propertySubType_chalet)),
        new Pair<>("COFFEEHOUSE", Integer.valueOf(R.string.search_propertySubType_coffeeHouse)),
        new Pair<>("COMMERCIAL", Integer.valueOf(R.string.search_propertySubType_commercial)),
        new Pair<>("COMMERCIAL_LAND", Integer.valueOf(R.string.search_propertySubType_commercialLand)),
        new Pair<>("COVERED_SLOT", Integer.valueOf(R.string.search_propertySubType_coveredSlot)),
        new Pair<>("DEPARTMENT_STORE", Integer.valueOf(R.string.search_propertySubType_departmentStore)),
        new Pair<>("DOUBLE_GARAGE", Integer.valueOf(R.string.search_propertySubType_doubleGarage)),
        new Pair<>("DUPLEX", Integer.valueOf(R.string.search_propertySubType_duplex)),
        new Pair<>("FACTORY", Integer.valueOf(R.string.search_propertySubType_factory)),
        new Pair<>("FARM_HOUSE", Integer.valueOf(R.string.search_propertySubType_farmHouse)),
        new Pair<>("GARAGE", Integer.valueOf(R.string.search_propertySubType_garage)),
        new Pair<>("INDUSTRIAL_LAND", Integer.valueOf(R.string.search_propertySubType_industrialLand)),
        new Pair<>("INDUSTRIAL_OBJECT", Integer.valueOf(R.string.search_propertySubType_industrialObject)),
        new Pair<>("LOFT", Integer.valueOf(R.string.search_propertySubType_loft)),
        new Pair<>("OPEN_SLOT", Integer.valueOf(R.string.search_propertySubType_openSlot)),
        new Pair<>("PRACTICE", Integer.valueOf(R.string.search_propertySubType_practice)),
        new Pair<>("RESTAURANT", Integer.valueOf(R.string.search_propertySubType_restaurant)),
        new Pair<>("ROOF_FLAT", Integer.valueOf(R.string.search_propertySubType_roofFlat)),
        new Pair<>("RUSTIC_HOUSE", Integer.valueOf(R.string.search_propertySubType_rusticHouse)),
        new Pair<>("SHOP", Integer.valueOf(R.string.search_propertySubType_shop)),
        new Pair<>("SINGLE_GARAGE", Integer.valueOf(R.string.search_propertySubType_singleGarage)),
        new Pair<>("SINGLE_HOUSE", Integer.valueOf(R.string.search_propertySubType_singleHouse)),
        new Pair<>("TERRACE_FLAT", Integer.valueOf(R.string.search_propertySubType_terraceFlat)),
        new Pair<>("UNDERGROUND_PARKING", Integer.valueOf(R.string.search_propertySubType_undergroundParking)),
        new Pair<>("VILLA", Integer.valueOf(R.string.search_propertySubType_villa)),
        new Pair<>("WORKSHOP", Integer.valueOf(R.string.search_propertySubType_workShop)),
        new Pair<>("rentPrice", Integer.valueOf(R.string.Search_rent)),
        new Pair<>("buyPrice", Integer.valueOf(R.string.Search_price)),
        new Pair<>("purchasePrice", Integer.valueOf(R.string.Search_price)),
        new Pair<>("pricePer", Integer.valueOf(R.string.Search_Picker_Format_Price_per)),
        new Pair<>("yearlyRentPerSqm", Integer.valueOf(R.string.Search_Picker_Format_Price_perSqmYearly)),
        new Pair<>("monthlyRent", Integer.valueOf(R.string.Search_Picker_Format_Price_perMonth)),
        new Pair<>("isPriceDefined", Integer.valueOf(R.string.Search_Attributes_onlyWithPrice)),
        new Pair<>("numberOfRooms", Integer.valueOf(R.string.Search_rooms)),
        new Pair<>("livingSpace", Integer.valueOf(R.string.Search_livingSpace)),
        new Pair<>("floorSpace", Integer.valueOf(R.string.Search_usableSpace)),
        new Pair<>("lotSize", Integer.valueOf(R.string.Search_plotArea)),
        new Pair<>("cubage", Integer.valueOf(R.string.Search_volume)),
        new Pair<>("radius", Integer.valueOf(R.string.Search_Radius_title)),
        new Pair<>("features", Integer.valueOf(R.string.Search_Attributes_title)),
        new Pair<>("isChildFriendly", Integer.valueOf(R.string.FeaturesFurnishings_isChildFriendly)),
        new Pair<>("hasBalcony", Integer.valueOf(R.string.FeaturesFurnishings_hasBalcony)),
        new Pair<>("arePetsAllowed", Integer.valueOf(R.string.FeaturesFurnishings_arePetsAllowed)),
        new Pair<>("isMinergieGeneral", Integer.valueOf(R.string.FeaturesFurnishings_isMinergieGeneral)),
        new Pair<>("isMinergieCertified", Integer.valueOf(R.string.FeaturesFurnishings_isMinergieCertified)),
        new Pair<>("isMinergie", Integer.valueOf(R.string.FeaturesFurnishings_isMinergie)),
        new Pair<>("hasElevator", Integer.valueOf(R.string.FeaturesFurnishings_hasElevator)),
        new Pair<>("isWheelchairAccessible", Integer.valueOf(R.string.FeaturesFurnishings_isWheelchairAccessible)),
        new Pair<>("isNewBuilding", Integer.valueOf(R.string.FeaturesFurnishings_isNewBuilding)),
        new Pair<>("hasSwimmingPool", Integer.valueOf(R.string.FeaturesFurnishings_hasSwimmingPool)),
        new Pair<>("isOldBuilding", Integer.valueOf(R.string.FeaturesFurnishings_isOldBuilding)),
        new Pair<>("hasNiceView", Integer.valueOf(R.string.FeaturesFurnishings_hasNiceView)),
        new Pair<>("hasFireplace", Integer.valueOf(R.string.FeaturesFurnishings_hasFireplace)),
        new Pair<>("hasParking", Integer.valueOf(R.string.FeaturesFurnishings_hasParking)),
        new Pair<>("hasGarage", Integer.valueOf(R.string.FeaturesFurnishings_hasGarage)),
        new Pair<>("hasParkingOrGarage", Integer.valueOf(R.string.FeaturesFurnishings_hasParkingOrGarage)),
        new Pair<>("floor", Integer.valueOf(R.string.Search_Floor_fieldName)),
        new Pair<>("groundFloor", Integer.valueOf(R.string.Search_Floor_groundFloor)),
        new Pair<>("nonGroundFloor", Integer.valueOf(R.string.Search_Floor_nonGroundFloor)),
        new Pair<>("yearBuilt", Integer.valueOf(R.string.Search_yearBuilt)),
        new Pair<>("availableDate", Integer.valueOf(R.string.Search_availableFrom))
    );

    /**
     * Looks up the resource id for tag and resolves it with context.getString. On a miss it
     * returns tag itself, so the result is never null and a caller can always display it. Example:
     * translate(context, "purchasePrice") and translate(context, "buyPrice") both return the
     * Search_price string.
     */
    public static String translate(Context context, String tag) {
        String string;
        // Both parameters are checked before any lookup, tag first. A null in either one therefore
        // throws, instead of being logged as a missing translation.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(context, "context");
        // The key must match exactly, including case. The boxed Integer is null only when tag has
        // no entry, and that selects the fallback branch below.
        Integer str = tagToStringResId.get(tag);
        if (str != null) {
            // The text comes from the Context's resources, so its language follows that Context's
            // configuration.
            string = context.getString(str.intValue());
            // Throws if getString returned null, which keeps the promise of a non-null return. The
            // message text is only a label and does not affect the value.
            Intrinsics.checkNotNullExpressionValue(string, "{\n            context.getString(id)\n        }");
        } else {
            // Unknown tags are reported and shown as they are
            Timber.e(new Exception("Missing translation for: " + tag));
            // The UI still gets something to show. For example, "offerType" appears as offerType,
            // while the logged Exception records the call site of the missing entry.
            string = tag;
        }
        // Both branches leave through this single exit, carrying either a localised string or the
        // tag itself.
        return string;
    }

    /**
     * Does the same lookup as translate, but takes the string from a ResourceProvider instead of a
     * Context, so code holding only that provider can translate tags. The boxed id is passed as it
     * is. The tag parameter is overwritten with the result, so a miss returns the original tag.
     */
    public static String translateWithProvider(String tag, ResourceProvider resourceProvider) {
        // Checks tag before resourceProvider, in the same order as translate. A null in either one
        // throws before the table is read.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        // Reads the same table as translate, so the two methods hit and miss on exactly the same
        // tags.
        Integer str = tagToStringResId.get(tag);
        if (str != null) {
            // Unlike translate, this branch returns the value from resourceProvider.getString
            // without a null check, so the result is whatever the provider gives.
            tag = resourceProvider.getString(str);
        } else {
            // Logs the miss with the same message as translate. The tag parameter keeps its input
            // value for the return below.
            Timber.e(new Exception("Missing translation for: " + tag));
        }
        // Returns either the translated text or, after a miss, the input unchanged. For example,
        // "polygon" comes back as polygon.
        return tag;
    }
}
