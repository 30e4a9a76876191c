/*
 * Turns a nullable Characteristics object into a list of display items, each pairing a string
 * resource and a drawable resource with the boolean flag it describes. buildFeatures fills a fixed
 * array with one slot per known characteristic, leaving a slot null when the object or that flag
 * is null. It then drops the nulls and every item whose flag is false. Item is a plain value
 * holder with field-based equality, hashing and text, so lists of items can be compared directly.
 */
package app.config2;

import ch.quaravik.mobile.R;

import java.util.ArrayList;
import java.util.List;

import group.swissmarketplace.core.model.listing.detail.Characteristics;
import kotlin.collections.ArraysKt;

public final class FeatureItems {
    /** Builds the items for all known characteristics and keeps only the available ones. */
    public static ArrayList<Item> buildFeatures(Characteristics c) {
        // The array length must equal the number of slots filled below. Adding a characteristic
        // means raising 47 and using the next index, or an ArrayIndexOutOfBoundsException follows.
        Item[] items = new Item[47];
        // Each slot checks both c and the flag for null before building, because the Boolean flag
        // is unboxed into Item's boolean parameter and unboxing null throws a
        // NullPointerException. With c null, every slot stays null and the method returns an empty
        // list.
        items[0] = c != null && c.hasChargingStation != null
                ? new Item(R.string.FeaturesFurnishings_hasChargingStation, R.drawable.ic_echarge_station, c.hasChargingStation) : null;
        // Both Minergie flags share R.drawable.ic_minergie, so the two items differ only in
        // titleRes.
        items[1] = c != null && c.isMinergieCertified != null
                ? new Item(R.string.FeaturesFurnishings_isMinergieCertified, R.drawable.ic_minergie, c.isMinergieCertified) : null;
        items[2] = c != null && c.isMinergieGeneral != null
                ? new Item(R.string.FeaturesFurnishings_isMinergieGeneral, R.drawable.ic_minergie, c.isMinergieGeneral) : null;
        items[3] = c != null && c.isNewBuilding != null
                ? new Item(R.string.FeaturesFurnishings_isNewBuilding, R.drawable.ic_new_building, c.isNewBuilding) : null;
        items[4] = c != null && c.hasWashingMachine != null
                ? new Item(R.string.FeaturesFurnishings_hasWashingMachine, R.drawable.ic_washing_machine, c.hasWashingMachine) : null;
        // The three view flags share R.drawable.ic_view, so they differ only by title; Item.equals
        // still tells them apart through titleRes.
        items[5] = c != null && c.hasLakeView != null
                ? new Item(R.string.FeaturesFurnishings_hasLakeView, R.drawable.ic_view, c.hasLakeView) : null;
        items[6] = c != null && c.hasMountainView != null
                ? new Item(R.string.FeaturesFurnishings_hasMountainView, R.drawable.ic_view, c.hasMountainView) : null;
        items[7] = c != null && c.hasNiceView != null
                ? new Item(R.string.FeaturesFurnishings_hasNiceView, R.drawable.ic_view, c.hasNiceView) : null;
        // Many entries from here on use R.drawable.ic_placeholder, so those items are
        // distinguished only by titleRes.
        items[8] = c != null && c.hasFireplace != null
                ? new Item(R.string.FeaturesFurnishings_hasFireplace, R.drawable.ic_placeholder, c.hasFireplace) : null;
        items[9] = c != null && c.hasSwimmingPool != null
                ? new Item(R.string.FeaturesFurnishings_hasSwimmingPool, R.drawable.ic_swimmingpool, c.hasSwimmingPool) : null;
        items[10] = c != null && c.isQuiet != null
                ? new Item(R.string.FeaturesFurnishings_isQuiet, R.drawable.ic_quiet_neighborhood, c.isQuiet) : null;
        items[11] = c != null && c.hasBalcony != null
                ? new Item(R.string.FeaturesFurnishings_hasBalcony, R.drawable.ic_balcony, c.hasBalcony) : null;
        // The three garage flags share R.drawable.ic_garage, so each garage item is told apart by
        // its title alone.
        items[12] = c != null && c.hasGarage != null
                ? new Item(R.string.FeaturesFurnishings_hasGarage, R.drawable.ic_garage, c.hasGarage) : null;
        items[13] = c != null && c.hasDoubleGarage != null
                ? new Item(R.string.FeaturesFurnishings_hasDoubleGarage, R.drawable.ic_garage, c.hasDoubleGarage) : null;
        items[14] = c != null && c.hasGarageUnderground != null
                ? new Item(R.string.FeaturesFurnishings_hasGarageUnderground, R.drawable.ic_garage, c.hasGarageUnderground) : null;
        items[15] = c != null && c.hasParking != null
                ? new Item(R.string.FeaturesFurnishings_hasParking, R.drawable.ic_local_parking, c.hasParking) : null;
        items[16] = c != null && c.hasTumbleDryer != null
                ? new Item(R.string.FeaturesFurnishings_hasTumbleDryer, R.drawable.ic_placeholder, c.hasTumbleDryer) : null;
        items[17] = c != null && c.hasElevator != null
                ? new Item(R.string.FeaturesFurnishings_hasElevator, R.drawable.ic_elevator, c.hasElevator) : null;
        // This is checked independently of isNewBuilding, so if both flags are true, both items
        // appear in the result.
        items[18] = c != null && c.isOldBuilding != null
                ? new Item(R.string.FeaturesFurnishings_isOldBuilding, R.drawable.ic_old_building, c.isOldBuilding) : null;
        items[19] = c != null && c.isWheelchairAccessible != null
                ? new Item(R.string.FeaturesFurnishings_isWheelchairAccessible, R.drawable.ic_wheelchair, c.isWheelchairAccessible) : null;
        items[20] = c != null && c.arePetsAllowed != null
                ? new Item(R.string.FeaturesFurnishings_arePetsAllowed, R.drawable.ic_pets, c.arePetsAllowed) : null;
        items[21] = c != null && c.hasAttic != null
                ? new Item(R.string.FeaturesFurnishings_hasAttic, R.drawable.ic_placeholder, c.hasAttic) : null;
        items[22] = c != null && c.hasBuildingLawRestrictions != null
                ? new Item(R.string.FeaturesFurnishings_hasBuildingLawRestrictions, R.drawable.ic_placeholder, c.hasBuildingLawRestrictions) : null;
        items[23] = c != null && c.hasCableTv != null
                ? new Item(R.string.FeaturesFurnishings_hasCableTv, R.drawable.ic_placeholder, c.hasCableTv) : null;
        items[24] = c != null && c.hasCellar != null
                ? new Item(R.string.FeaturesFurnishings_hasCellar, R.drawable.ic_placeholder, c.hasCellar) : null;
        items[25] = c != null && c.hasConnectedBuildingLand != null
                ? new Item(R.string.FeaturesFurnishings_hasConnectedBuildingLand, R.drawable.ic_placeholder, c.hasConnectedBuildingLand) : null;
        items[26] = c != null && c.hasDishwasher != null
                ? new Item(R.string.FeaturesFurnishings_hasDishwasher, R.drawable.ic_placeholder, c.hasDishwasher) : null;
        items[27] = c != null && c.hasFlatSharingCommunity != null
                ? new Item(R.string.FeaturesFurnishings_hasFlatSharingCommunity, R.drawable.ic_placeholder, c.hasFlatSharingCommunity) : null;
        items[28] = c != null && c.hasGardenShed != null
                ? new Item(R.string.FeaturesFurnishings_hasGardenShed, R.drawable.ic_placeholder, c.hasGardenShed) : null;
        items[29] = c != null && c.hasGasSupply != null
                ? new Item(R.string.FeaturesFurnishings_hasGasSupply, R.drawable.ic_placeholder, c.hasGasSupply) : null;
        items[30] = c != null && c.hasLiftingPlatform != null
                ? new Item(R.string.FeaturesFurnishings_hasLiftingPlatform, R.drawable.ic_placeholder, c.hasLiftingPlatform) : null;
        items[31] = c != null && c.hasPlayground != null
                ? new Item(R.string.FeaturesFurnishings_hasPlayground, R.drawable.ic_placeholder, c.hasPlayground) : null;
        items[32] = c != null && c.hasPowerSupply != null
                ? new Item(R.string.FeaturesFurnishings_hasPowerSupply, R.drawable.ic_placeholder, c.hasPowerSupply) : null;
        items[33] = c != null && c.hasRamp != null
                ? new Item(R.string.FeaturesFurnishings_hasRamp, R.drawable.ic_placeholder, c.hasRamp) : null;
        items[34] = c != null && c.hasSewageSupply != null
                ? new Item(R.string.FeaturesFurnishings_hasSewageSupply, R.drawable.ic_placeholder, c.hasSewageSupply) : null;
        items[35] = c != null && c.hasSteamer != null
                ? new Item(R.string.FeaturesFurnishings_hasSteamer, R.drawable.ic_placeholder, c.hasSteamer) : null;
        items[36] = c != null && c.hasStoreRoom != null
                ? new Item(R.string.FeaturesFurnishings_hasStoreRoom, R.drawable.ic_placeholder, c.hasStoreRoom) : null;
        items[37] = c != null && c.hasWaterSupply != null
                ? new Item(R.string.FeaturesFurnishings_hasWaterSupply, R.drawable.ic_placeholder, c.hasWaterSupply) : null;
        items[38] = c != null && c.isChildFriendly != null
                ? new Item(R.string.FeaturesFurnishings_isChildFriendly, R.drawable.ic_children_friendly, c.isChildFriendly) : null;
        items[39] = c != null && c.isCornerHouse != null
                ? new Item(R.string.FeaturesFurnishings_isCornerHouse, R.drawable.ic_placeholder, c.isCornerHouse) : null;
        items[40] = c != null && c.isGroundFloor != null
                ? new Item(R.string.FeaturesFurnishings_isGroundFloor, R.drawable.ic_placeholder, c.isGroundFloor) : null;
        items[41] = c != null && c.isGroundFloorRaised != null
                ? new Item(R.string.FeaturesFurnishings_isGroundFloorRaised, R.drawable.ic_placeholder, c.isGroundFloorRaised) : null;
        items[42] = c != null && c.isMiddleHouse != null
                ? new Item(R.string.FeaturesFurnishings_isMiddleHouse, R.drawable.ic_placeholder, c.isMiddleHouse) : null;
        items[43] = c != null && c.isPartiallyRefurbished != null
                ? new Item(R.string.FeaturesFurnishings_isPartiallyRefurbished, R.drawable.ic_placeholder, c.isPartiallyRefurbished) : null;
        items[44] = c != null && c.isRefurbished != null
                ? new Item(R.string.FeaturesFurnishings_isRefurbished, R.drawable.ic_placeholder, c.isRefurbished) : null;
        items[45] = c != null && c.isSmokingAllowed != null
                ? new Item(R.string.FeaturesFurnishings_isSmokingAllowed, R.drawable.ic_placeholder, c.isSmokingAllowed) : null;
        items[46] = c != null && c.isUnderRoof != null
                ? new Item(R.string.FeaturesFurnishings_isUnderRoof, R.drawable.ic_placeholder, c.isUnderRoof) : null;

        // filterNotNull keeps array order, so the result lists items in slot order no matter which
        // flags are present.
        List<Item> present = ArraysKt.filterNotNull(items);
        // A flag that is present but false still produced an Item above, and this loop is where
        // that item is dropped. Example: hasBalcony = false and hasGarage = true yields only the
        // garage item.
        ArrayList<Item> available = new ArrayList<>();
        for (Item item : present) {
            if (item.available) {
                available.add(item);
            }
        }
        // Returns a fresh ArrayList that the caller may modify; it is empty when no flag is true.
        return available;
    }

    /**
     * Value holder for one feature row. titleRes and iconRes are Android resource ids, and
     * available is the flag copied from Characteristics, which is always true in lists returned by
     * buildFeatures.
     */
    public static final class Item {
        /**
         * A string resource id passed through from R.string without being resolved here, so
         * building items needs no Context.
         */
        public final int titleRes;
        public final int iconRes;
        public final boolean available;

        public Item(int titleRes, int iconRes, boolean available) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.available = available;
        }

        /**
         * Two items are equal only when all three fields match, the same fields combined in
         * hashCode, so equal items always hash alike.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (titleRes != item.titleRes) {
                return false;
            }
            if (iconRes != item.iconRes) {
                return false;
            }
            return available == item.available;
        }

        @Override
        public final int hashCode() {
            // Folds the three fields with multiplier 31, where Integer.hashCode returns the int
            // itself. Example: titleRes 1, iconRes 2 and available true give 1*31 = 31, then
            // (2+31)*31 = 1023, then 1023+1 = 1024.
            int result = Integer.hashCode(titleRes) * 31;
            result = (Integer.hashCode(iconRes) + result) * 31;
            // available adds 1 for true and 0 for false, so two items that differ only in
            // availability have hashes one apart.
            return result + (available ? 1 : 0);
        }

        @Override
        public final String toString() {
            // Prints the raw resource ids rather than resolved text, and labels the available
            // field as isAvailable.
            return "Item(title=" + titleRes + ", icon=" + iconRes + ", isAvailable=" + available + ")";
        }
    }
}
