/*
 * Holds an ad slot in a card list as an immutable pair of ad id and placement name, and exposes
 * the ad id as the card id through CardItem. Equality and hashing cover both fields. Two items
 * with one id but different placements are therefore unequal, yet both report the same getId.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

import ads.callbacks.StringConcat;

import app.listing.card.CardItem;

public final class AdCardItem implements CardItem {
    public final String adId;
    public final String placementName;

    /**
     * Both arguments are required, and a null throws before any field is set.
     */
    public AdCardItem(String id, String placementName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        this.adId = id;
        this.placementName = placementName;
    }

    // Copies the item with a new id, keeping the placement name
    public static AdCardItem copy$default(AdCardItem adCardItem, String id) {
        String placementName = adCardItem.placementName;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        return new AdCardItem(id, placementName);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdCardItem)) {
            return false;
        }
        AdCardItem adCardItem = (AdCardItem) other;
        if (!Intrinsics.areEqual(this.adId, adCardItem.adId)) {
            return false;
        }
        return Intrinsics.areEqual(this.placementName, adCardItem.placementName);
    }

    @Override // app.listing.card.CardItem
    public String getId() {
        return this.adId;
    }

    public int hashCode() {
        // The placement hash is added to 31 times the id hash; an id hashing to 2 and a placement
        // hashing to 5 give 5 + 62 = 67.
        return this.placementName.hashCode() + (this.adId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AdCardItem(id=");
        sb.append(this.adId);
        sb.append(", placementName=");
        return StringConcat.appendAndBuild(sb, this.placementName, ")");
    }
}
