/*
 * An immutable value carrying a listing, its price, images, address details, room and surface
 * figures, a badge, a note, flags and a favourite entity. Equality, hashing and the text form
 * cover all nineteen fields, so two items match only when every field does. The copy helper
 * rebuilds an item from a bit mask, letting a caller swap in new image positions while carrying
 * the other fields over. FavouriteUiState.findFavourite searches items by id and turns a match
 * back into a FavouriteListingEntity built from favouriteEntity and originalListing.
 */
package favourite.ui;

import app.listing.card.CardItem;
import app.listing.card.StatusLabel;

import ch.quaravik.mobile.R;

import favourites2.FavouriteEntity;

import app.gallery.GalleryItem;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.listing.detail.Listing;

import listing.ListingType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavouriteCardItem extends Object implements CardItem {

    /**
     * Returned by getId and matched against a listing id by FavouriteUiState.findFavourite;
     * hashCode dereferences it, so it must not be null.
     */
    public final String id;

    /**
     * Paired with favouriteEntity when findFavourite builds a FavouriteListingEntity; must be
     * non-null for hashCode.
     */
    public final Listing originalListing;

    public final String price;

    public final List<GalleryItem> images;

    /**
     * An int resource id, compared and hashed as a plain number.
     */
    public final int addressIconRes;

    public final String address;

    public final String addressUrl;

    /**
     * Nullable, like location, surface, topBadge and note: hashCode gives each of these 0 when
     * null, while the other object fields are dereferenced directly.
     */
    public final Float rooms;

    public final LatLon location;

    public final Float surface;

    public final ListingType listingType;

    /**
     * Compared with Float.compare and hashed through Float.floatToIntBits, so NaN equals NaN but
     * 0.0F and -0.0F count as different values.
     */
    public final float ratio;

    /**
     * With startImagePosition, the only fields copy$default can fill from caller-supplied values;
     * every other field is either copied or reset.
     */
    public final int currentImagePosition;

    public final int startImagePosition;

    public final StatusLabel topBadge;

    public final String note;

    public final boolean isOffline;

    /**
     * Must be non-null for hashCode; findFavourite hands it, with originalListing, to a new
     * FavouriteListingEntity.
     */
    public final FavouriteEntity favouriteEntity;

    public final boolean isTenantPlus;

    static {
        // Builds a sample item; the instance is not kept.
        new FavouriteCardItem("id", Listing.ListingCompanion.createEmpty(Listing.Companion), "CHF 5000", CollectionsKt.listOf(new GalleryItem.ImageItem[] { new GalleryItem.ImageItem("https://images.unsplash.com/photo-1570129477492-45c003edd2be?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=500"), new GalleryItem.ImageItem("https://images.unsplash.com/photo-1570129477492-45c003edd2be?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=500") }), R.drawable.ic_location_notavailable, "address", "https://www.google.com/maps/place/G%C3%BCterstrasse,+3008+Bern", 3.5F, new LatLon(1.0, 1.0), 92.0F, ListingType.BASIC, 1.7777778F, 0, 0, StatusLabel.CONTACTED, null, false, new FavouriteEntity("id", null, System.currentTimeMillis(), 46), false);
    }

    /**
     * Stores each argument as given, without checks; callers must supply non-null values for the
     * fields hashCode dereferences.
     */
    @SuppressWarnings("unchecked")
    public FavouriteCardItem(String id, Listing originalListing, String price, List<? extends GalleryItem> images, int addressIconRes, String address, String addressUrl, Float rooms, LatLon location, Float surface, ListingType listingType, float ratio, int currentImagePosition, int startImagePosition, StatusLabel topBadge, String note, boolean isOffline, FavouriteEntity favouriteEntity, boolean isTenantPlus) {
        super();
        this.id = id;
        this.originalListing = originalListing;
        this.price = price;
        // The unchecked cast only relabels the element type; the caller's list object itself is
        // stored, so later changes to it show through this item.
        this.images = (List<GalleryItem>) images;
        this.addressIconRes = addressIconRes;
        this.address = address;
        this.addressUrl = addressUrl;
        this.rooms = rooms;
        this.location = location;
        this.surface = surface;
        this.listingType = listingType;
        this.ratio = ratio;
        this.currentImagePosition = currentImagePosition;
        this.startImagePosition = startImagePosition;
        this.topBadge = topBadge;
        this.note = note;
        this.isOffline = isOffline;
        this.favouriteEntity = favouriteEntity;
        this.isTenantPlus = isTenantPlus;
    }

    /**
     * Rebuilds an item field by field from the mask, where bit 1 stands for id, 2 for
     * originalListing and so on up to 262144 for isTenantPlus. A set bit copies the field from the
     * given item; a clear bit puts null, 0, 0.0F or false there, except for bits 4096 and 8192,
     * which take newCurrentImagePosition and newStartImagePosition. For example, mask 511999, all
     * nineteen bits except 4096 and 8192, keeps every field and swaps in only the two new
     * positions.
     */
    public static FavouriteCardItem copy$default(FavouriteCardItem favouriteCardItem, int newCurrentImagePosition, int newStartImagePosition, int mask) {
        String id;
        if ((mask & 1) != 0) {
            id = favouriteCardItem.id;
        } else {
            id = null;
        }
        Listing originalListing;
        if ((mask & 2) != 0) {
            originalListing = favouriteCardItem.originalListing;
        } else {
            originalListing = null;
        }
        String price;
        if ((mask & 4) != 0) {
            price = favouriteCardItem.price;
        } else {
            price = null;
        }
        List<GalleryItem> images;
        if ((mask & 8) != 0) {
            images = favouriteCardItem.images;
        } else {
            images = null;
        }
        int addressIconRes = (mask & 16) != 0 ? favouriteCardItem.addressIconRes : 0;
        String address;
        if ((mask & 32) != 0) {
            address = favouriteCardItem.address;
        } else {
            address = null;
        }
        String addressUrl;
        if ((mask & 64) != 0) {
            addressUrl = favouriteCardItem.addressUrl;
        } else {
            addressUrl = null;
        }
        Float rooms = (mask & 128) != 0 ? favouriteCardItem.rooms : null;
        LatLon location = (mask & 256) != 0 ? favouriteCardItem.location : null;
        Float surface = (mask & 512) != 0 ? favouriteCardItem.surface : null;
        ListingType listingType;
        if ((mask & 1024) != 0) {
            listingType = favouriteCardItem.listingType;
        } else {
            listingType = null;
        }
        float ratio = (mask & 2048) != 0 ? favouriteCardItem.ratio : 0.0F;
        int currentImagePosition = (mask & 4096) != 0 ? favouriteCardItem.currentImagePosition : newCurrentImagePosition;
        int startImagePosition = (mask & 8192) != 0 ? favouriteCardItem.startImagePosition : newStartImagePosition;
        StatusLabel topBadge = (mask & 16384) != 0 ? favouriteCardItem.topBadge : null;
        String note = (32768 & mask) != 0 ? favouriteCardItem.note : null;
        boolean isOffline = (65536 & mask) != 0 ? favouriteCardItem.isOffline : false;
        FavouriteEntity favouriteEntity = null;
        if ((131072 & mask) != 0) {
            favouriteEntity = favouriteCardItem.favouriteEntity;
        }
        boolean isTenantPlus = (262144 & mask) != 0 ? favouriteCardItem.isTenantPlus : false;
        return new FavouriteCardItem(id, originalListing, price, images, addressIconRes, address, addressUrl, rooms, location, surface, listingType, ratio, currentImagePosition, startImagePosition, topBadge, note, isOffline, favouriteEntity, isTenantPlus);
    }

    /**
     * Compares all nineteen fields: object fields through the null-safe Intrinsics.areEqual,
     * listingType and topBadge by reference with ==, and primitives directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavouriteCardItem)) {
            return false;
        }
        FavouriteCardItem that = (FavouriteCardItem) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalListing, that.originalListing)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, that.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, that.images)) {
            return false;
        }
        if (addressIconRes != that.addressIconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(addressUrl, that.addressUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(rooms, that.rooms)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, that.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(surface, that.surface)) {
            return false;
        }
        if (listingType != that.listingType) {
            return false;
        }
        // Float.compare rather than != keeps equals in step with the floatToIntBits hash of ratio.
        if (Float.compare(ratio, that.ratio) != 0) {
            return false;
        }
        if (currentImagePosition != that.currentImagePosition) {
            return false;
        }
        if (startImagePosition != that.startImagePosition) {
            return false;
        }
        if (topBadge != that.topBadge) {
            return false;
        }
        if (!Intrinsics.areEqual(note, that.note)) {
            return false;
        }
        if (isOffline != that.isOffline) {
            return false;
        }
        if (!Intrinsics.areEqual(favouriteEntity, that.favouriteEntity)) {
            return false;
        }
        return isTenantPlus == that.isTenantPlus ? true : false;
    }

    /**
     * Satisfies CardItem with the id field as stored.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Folds each field into the running total by adding its hash and multiplying by 31, leaving
     * the last field, isTenantPlus, unmultiplied. Booleans add 1 or 0, so two items differing only
     * in isTenantPlus hash exactly 1 apart, and only in isOffline, 31 apart.
     */
    @Override
    public final int hashCode() {
        // Throws NullPointerException if id is null; the same holds for originalListing, price,
        // images, address, addressUrl, listingType and favouriteEntity.
        int result = this.id.hashCode() * 0x1F;
        result = (this.originalListing.hashCode() + result) * 0x1F;
        result = (result + this.price.hashCode()) * 0x1F;
        result = (result + this.images.hashCode()) * 0x1F;
        result = (result + this.addressIconRes) * 0x1F;
        result = (result + this.address.hashCode()) * 0x1F;
        result = (result + this.addressUrl.hashCode()) * 0x1F;
        Float rooms = this.rooms;
        result = (result + (rooms == null ? 0 : rooms.hashCode())) * 0x1F;
        LatLon location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 0x1F;
        Float surface = this.surface;
        result = (result + (surface == null ? 0 : surface.hashCode())) * 0x1F;
        result = (this.listingType.hashCode() + result) * 0x1F;
        result = (result + Float.floatToIntBits(this.ratio)) * 0x1F;
        result = (result + this.currentImagePosition) * 0x1F;
        result = (result + this.startImagePosition) * 0x1F;
        StatusLabel topBadge = this.topBadge;
        result = (result + (topBadge == null ? 0 : topBadge.hashCode())) * 0x1F;
        String note = this.note;
        result = (result + (note == null ? 0 : note.hashCode())) * 0x1F;
        result = (result + (this.isOffline ? 1 : 0)) * 0x1F;
        result = (this.favouriteEntity.hashCode() + result) * 0x1F;
        return result + (this.isTenantPlus ? 1 : 0);
    }

    /**
     * Lists every field in declaration order as FavouriteCardItem(id=..., ...), printing nulls as
     * null and ratio through StringBuilder's float formatting.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FavouriteCardItem(id=");
        builder.append(this.id);
        builder.append(", originalListing=");
        builder.append(this.originalListing);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", addressIconRes=");
        builder.append(this.addressIconRes);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", addressUrl=");
        builder.append(this.addressUrl);
        builder.append(", rooms=");
        builder.append(this.rooms);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", surface=");
        builder.append(this.surface);
        builder.append(", listingType=");
        builder.append(this.listingType);
        builder.append(", ratio=");
        builder.append(this.ratio);
        builder.append(", currentImagePosition=");
        builder.append(this.currentImagePosition);
        builder.append(", startImagePosition=");
        builder.append(this.startImagePosition);
        builder.append(", topBadge=");
        builder.append(this.topBadge);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", isOffline=");
        builder.append(this.isOffline);
        builder.append(", favouriteEntity=");
        builder.append(this.favouriteEntity);
        builder.append(", isTenantPlus=");
        builder.append(this.isTenantPlus);
        builder.append(")");
        return builder.toString();
    }
}
