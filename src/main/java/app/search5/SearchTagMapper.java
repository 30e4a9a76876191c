/*
 * Translates between search tags and API keys in both directions. tagToApiKey is the fixed forward
 * table, and the static block inverts it once, at class load, into apiKeyToTag. toApiKey reads the
 * forward table and toSearchTag reads the reverse one. Both methods return their input unchanged
 * and log an exception when no mapping exists, so a caller always gets a non-null string back. The
 * mapping is not a strict round trip, because several keys can collapse to one tag.
 */
package app.search5;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SearchTagMapper {
    public static final Map<String, String> tagToApiKey = MapsKt.mapOf(
            new Pair<>("offerType", "offerType"),
            new Pair<>("propertyType", "propertyType"),
            new Pair<>("propertySubTypes", "propertySubTypes"),
            new Pair<>("features", "facilitiesRequired"),
            new Pair<>("cubage", "volumeRange"),
            new Pair<>("floor", "floorType"),
            new Pair<>("groundFloor", "ground_floor"),
            new Pair<>("nonGroundFloor", "not_ground_floor"),
            new Pair<>("livingSpace", "surfaceLivingRange"),
            new Pair<>("lotSize", "surfacePropertyRange"),
            new Pair<>("monthlyRent", "priceRange"),
            new Pair<>("purchasePrice", "priceRange"),
            new Pair<>("yearlyRentPerSqm", "yearlyRentPerSqmRange"),
            new Pair<>("isPriceDefined", "isPriceDefined"),
            new Pair<>("numberOfRooms", "numberOfRooms"),
            new Pair<>("floorSpace", "surfaceUsableRange"),
            new Pair<>("yearBuilt", "buildYearRange"),
            new Pair<>("location", "locations"),
            new Pair<>("radius", "radius"),
            new Pair<>("hasBalcony", "HAS_BALCONY"),
            new Pair<>("arePetsAllowed", "ANIMALS_ALLOWED"),
            new Pair<>("isMinergie", "IS_MINERGIE"),
            new Pair<>("hasElevator", "HAS_ELEVATOR"),
            new Pair<>("isWheelchairAccessible", "WHEELCHAIRS_ALLOWED"),
            new Pair<>("isNewBuilding", "NEWLY_BUILT"),
            new Pair<>("isOldBuilding", "BUILT_OLD"),
            new Pair<>("hasSwimmingPool", "HAS_SWIMMING_POOL"),
            new Pair<>("hasParkingOrGarage", "HAS_PARKING_OR_GARAGE"),
            new Pair<>("polygon", "geoLocation")
    );
    public static final LinkedHashMap apiKeyToTag;

    /**
     * Tries the reverse table first and uses the switch only for API keys that have no entry
     * there. Example: IS_MINERGIE resolves directly to isMinergie, while MINERGIE_CERTIFIED
     * reaches the switch and yields the same tag. Calling toApiKey on that result gives
     * IS_MINERGIE, not the original key.
     */
    public static final String toSearchTag(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "<this>");
        String str3 = (String) apiKeyToTag.get(str);
        if (str3 == null) {
            // API keys without a direct counterpart fall back to a combined tag
            switch (str) {
                case "MINERGIE_BUILT":
                case "MINERGIE_CERTIFIED":
                    str2 = "isMinergie";
                    break;
                case "HAS_GARAGE":
                case "HAS_PARKING_SLOT":
                    str2 = "hasParkingOrGarage";
                    break;
                default:
                    Timber.e(new Exception("Missing Search Query tag equivalent for: " + str));
                    str2 = str;
                    break;
            }
        } else {
            str2 = str3;
        }
        return str2;
    }

    /**
     * Plain forward lookup. For example, toApiKey("monthlyRent") gives priceRange, yet
     * toSearchTag("priceRange") gives purchasePrice, because the reverse table kept only the later
     * of the two tags.
     */
    public static final String toApiKey(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "<this>");
        String str3 = tagToApiKey.get(str);
        if (str3 == null) {
            Timber.e(new Exception("Missing Search Criteria tag equivalent for: " + str));
            str2 = str;
        } else {
            str2 = str3;
        }
        return str2;
    }

    static {
        // Reverse lookup from API key to tag; for shared API keys the last tag wins
        Iterable<Map.Entry<String, String>> entrySet = tagToApiKey.entrySet();
        // Sizes the map from the entry count so that filling it does not rehash. The floor of 16
        // matches the LinkedHashMap default.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) it.next();
            linkedHashMap.put(entry.getValue(), entry.getKey());
        }
        // This relies on tagToApiKey already being set, which holds because static initialisers
        // run in textual order and that field is declared above this block. The 29 forward entries
        // share one API key, so the reverse map ends up with 28 entries.
        apiKeyToTag = linkedHashMap;
    }
}
