/*
 * Pairs a favourite record with its listing details. Both are required, and both take part in
 * equality, hashing and toString, so two pairs are equal only when the favourite (all six fields)
 * and the listing are both equal.
 */
package favourites2;

import group.swissmarketplace.core.model.listing.detail.Listing;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteListingEntity {
    public final FavouriteEntity favouriteEntity;
    public final Listing listing;

    public FavouriteListingEntity(FavouriteEntity favouriteEntity, Listing listing) {
        Intrinsics.checkNotNullParameter(favouriteEntity, "favouriteEntity");
        Intrinsics.checkNotNullParameter(listing, "listing");
        this.favouriteEntity = favouriteEntity;
        this.listing = listing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavouriteListingEntity)) {
            return false;
        }
        FavouriteListingEntity favouriteListingEntity = (FavouriteListingEntity) other;
        if (!Intrinsics.areEqual(this.favouriteEntity, favouriteListingEntity.favouriteEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listing, favouriteListingEntity.listing)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * favourite hash + listing hash, in the same field order that equals uses.
        // The result depends on Listing's own hashCode.
        return this.listing.hashCode() + (this.favouriteEntity.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FavouriteListingEntity(favouriteEntity=");
        sb.append(this.favouriteEntity);
        sb.append(", listing=");
        sb.append(this.listing);
        sb.append(')');
        return sb.toString();
    }
}
