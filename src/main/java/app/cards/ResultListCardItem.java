/*
 * Carries everything one listing card in a result list shows: price, images, address, map
 * location, size figures, feature labels, badge, and the favourite, contacted and tenant flags. It
 * also keeps the source Listing. For CardItem the card's identity is the listing id alone, while
 * equals and hashCode weigh all twenty fields. A card whose favourite flag changes therefore keeps
 * its id but is no longer equal to the old one. Changes go through copy$default, which builds a
 * whole new item from a bit mask instead of altering fields.
 */
package app.cards;

import androidx.appcompat.widget.o1_2;

import app.listing.card.StatusLabel;

import app.listing.card.CardItem;



import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.listing.detail.Listing;

import app.gallery.GalleryItem;

import labels.Named;

import listing.ListingType;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ch.quaravik.mobile.R;

import java.util.List;

public final class ResultListCardItem implements CardItem {
    public final String address;
    public final String addressUrl;
    /**
     * Holds an int drawable resource id; the item built in the static block uses
     * R.drawable.cross_in_circle, and a copy with bit 32 clear gets 0.
     */
    public final int addressIconRes;
    public final int currentImagePosition;
    /**
     * May be null; hashCode counts a null list as 0, and the constructor does not check it.
     */
    public final List<GalleryItem.ImageItem> footerImages;
    public final int startImagePosition;
    public final List<GalleryItem> images;
    public final boolean isContacted;
    public final boolean isFavourite;
    public final boolean isTenantPlus;
    /**
     * The constructor does not null-check this list, but copy$default does, so a copy needs a
     * non-null features list.
     */
    public final List<Named> features;
    public final ListingType listingType;
    public final LatLon location;
    public final String listingId;
    /**
     * Required, and the whole Listing takes part in equals and hashCode, so any difference in it
     * makes two cards unequal.
     */
    public final Listing originalListing;
    public final String price;
    /**
     * Compared with Float.compare and hashed with Float.hashCode, so NaN equals NaN here and 0.0f
     * differs from -0.0f.
     */
    public final float ratio;
    /**
     * Rooms and surface are boxed so that a missing figure can be null, which hashCode maps to 0.
     */
    public final Float rooms;
    public final Float surface;
    /**
     * Nullable, and equals compares it by reference rather than with equals.
     */
    public final StatusLabel topBadge;

    /**
     * Only id, originalListing, price, address and listingType are null-checked. The images and
     * features lists are stored as the same objects the caller passed, so later changes to those
     * lists show in this item.
     */
    public ResultListCardItem(String id, Listing originalListing, String price, List<? extends GalleryItem> images, List<GalleryItem.ImageItem> footerImages, int addressIconRes, String address, String addressUrl, LatLon location, Float rooms, Float surface, List<? extends Named> features, ListingType listingType, float ratio, int currentImagePosition, int startImagePosition, StatusLabel topBadge, boolean isFavourite, boolean isContacted, boolean isTenantPlus) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(originalListing, "originalListing");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        this.listingId = id;
        this.originalListing = originalListing;
        this.price = price;
        this.images = (List<GalleryItem>) images;
        this.footerImages = footerImages;
        this.addressIconRes = addressIconRes;
        this.address = address;
        this.addressUrl = addressUrl;
        this.location = location;
        this.rooms = rooms;
        this.surface = surface;
        this.features = (List<Named>) features;
        this.listingType = listingType;
        this.ratio = ratio;
        this.currentImagePosition = currentImagePosition;
        this.startImagePosition = startImagePosition;
        this.topBadge = topBadge;
        this.isFavourite = isFavourite;
        this.isContacted = isContacted;
        this.isTenantPlus = isTenantPlus;
    }

    // A set bit in the mask keeps the item's own value; a clear bit takes the given argument, or null, 0 or false for the rest
    public static ResultListCardItem copy$default(ResultListCardItem resultListCardItem, int currentImagePosition, int startImagePosition, StatusLabel topBadge, boolean isFavourite, boolean isContacted, int mask) {
        // Bits follow constructor order, from 1 for id up to 524288 for isTenantPlus. For example,
        // a mask of 1032191 (all twenty bits, 1048575, minus 16384) keeps every field except
        // currentImagePosition, which comes from the argument.
        String newId = (mask & 1) != 0 ? resultListCardItem.listingId : null;
        Listing newListing = (mask & 2) != 0 ? resultListCardItem.originalListing : null;
        String newPrice = (mask & 4) != 0 ? resultListCardItem.price : null;
        List<GalleryItem> newImages = (mask & 8) != 0 ? resultListCardItem.images : null;
        List<GalleryItem.ImageItem> newFooterImages = (mask & 16) != 0 ? resultListCardItem.footerImages : null;
        int newAddressIconRes = (mask & 32) != 0 ? resultListCardItem.addressIconRes : 0;
        String newAddress = (mask & 64) != 0 ? resultListCardItem.address : null;
        String newAddressUrl = (mask & 128) != 0 ? resultListCardItem.addressUrl : null;
        LatLon newLocation = (mask & 256) != 0 ? resultListCardItem.location : null;
        Float newRooms = (mask & 512) != 0 ? resultListCardItem.rooms : null;
        Float newSurface = (mask & 1024) != 0 ? resultListCardItem.surface : null;
        List<Named> newFeatures = (mask & 2048) != 0 ? resultListCardItem.features : null;
        ListingType newListingType = (mask & 4096) != 0 ? resultListCardItem.listingType : null;
        float newRatio = (mask & 8192) != 0 ? resultListCardItem.ratio : 0.0f;
        // Of the twenty slots, only currentImagePosition, startImagePosition, topBadge,
        // isFavourite and isContacted can take a value from the caller.
        int newCurrentImagePosition = (mask & 16384) != 0 ? resultListCardItem.currentImagePosition : currentImagePosition;
        int newStartImagePosition = (32768 & mask) != 0 ? resultListCardItem.startImagePosition : startImagePosition;
        StatusLabel newTopBadge = (65536 & mask) != 0 ? resultListCardItem.topBadge : topBadge;
        boolean newIsFavourite = (131072 & mask) != 0 ? resultListCardItem.isFavourite : isFavourite;
        boolean newIsContacted = (262144 & mask) != 0 ? resultListCardItem.isContacted : isContacted;
        // isTenantPlus has no parameter, so clearing bit 524288 always yields false.
        boolean newIsTenantPlus = (524288 & mask) != 0 ? resultListCardItem.isTenantPlus : false;
        // A clear bit on id, originalListing, price, images, address, addressUrl, features or
        // listingType leaves null here and throws, so callers must set bits 1, 2, 4, 8, 64, 128,
        // 2048 and 4096. An item whose own images or addressUrl is null also throws here, even
        // with the bit set.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newListing, "originalListing");
        Intrinsics.checkNotNullParameter(newPrice, "price");
        Intrinsics.checkNotNullParameter(newImages, "images");
        Intrinsics.checkNotNullParameter(newAddress, "address");
        Intrinsics.checkNotNullParameter(newAddressUrl, "addressUrl");
        Intrinsics.checkNotNullParameter(newFeatures, "features");
        Intrinsics.checkNotNullParameter(newListingType, "listingType");
        return new ResultListCardItem(newId, newListing, newPrice, newImages, newFooterImages, newAddressIconRes, newAddress, newAddressUrl, newLocation, newRooms, newSurface, newFeatures, newListingType, newRatio, newCurrentImagePosition, newStartImagePosition, newTopBadge, newIsFavourite, newIsContacted, newIsTenantPlus);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultListCardItem)) {
            return false;
        }
        ResultListCardItem resultListCardItem = (ResultListCardItem) other;
        // Checks all twenty fields in constructor order and stops at the first difference.
        // listingType and topBadge are compared by reference and ratio with Float.compare,
        // matching how hashCode treats them.
        if (!Intrinsics.areEqual(this.listingId, resultListCardItem.listingId) || !Intrinsics.areEqual(this.originalListing, resultListCardItem.originalListing) || !Intrinsics.areEqual(this.price, resultListCardItem.price) || !Intrinsics.areEqual(this.images, resultListCardItem.images) || !Intrinsics.areEqual(this.footerImages, resultListCardItem.footerImages) || this.addressIconRes != resultListCardItem.addressIconRes || !Intrinsics.areEqual(this.address, resultListCardItem.address) || !Intrinsics.areEqual(this.addressUrl, resultListCardItem.addressUrl) || !Intrinsics.areEqual(this.location, resultListCardItem.location) || !Intrinsics.areEqual(this.rooms, resultListCardItem.rooms) || !Intrinsics.areEqual(this.surface, resultListCardItem.surface) || !Intrinsics.areEqual(this.features, resultListCardItem.features) || this.listingType != resultListCardItem.listingType || Float.compare(this.ratio, resultListCardItem.ratio) != 0 || this.currentImagePosition != resultListCardItem.currentImagePosition || this.startImagePosition != resultListCardItem.startImagePosition || this.topBadge != resultListCardItem.topBadge || this.isFavourite != resultListCardItem.isFavourite || this.isContacted != resultListCardItem.isContacted || this.isTenantPlus != resultListCardItem.isTenantPlus) {
            return false;
        }
        return true;
    }

    @Override // app.listing.card.CardItem
    public String getId() {
        // Returns only the listing id, so two items for one listing share an id even when equals
        // sees a change in another field.
        return this.listingId;
    }

    public int hashCode() {
        // Folds the fields into one int in the same order equals checks them; each inline step
        // adds a field's hash to the running value and multiplies by 31.
        int priceHash = androidx.activity.b_2.a(this.price, (this.originalListing.hashCode() + (this.listingId.hashCode() * 31)) * 31, 31);
        int imagesHash = o1_2.b(this.images, priceHash, 31);
        List<GalleryItem.ImageItem> list = this.footerImages;
        // A null footer list adds 0, while an empty list adds 1 under the List hash contract, so
        // from a running value of 10 they give 310 and 341.
        int footerHash = (imagesHash + (list == null ? 0 : list.hashCode())) * 31;
        int iconHash = com.google.android.gms.ads.a_2.a(this.addressIconRes, footerHash, 31);
        int addressHash = androidx.activity.b_2.a(this.address, iconHash, 31);
        int addressUrlHash = androidx.activity.b_2.a(this.addressUrl, addressHash, 31);
        LatLon latLon = this.location;
        int locationHash = (addressUrlHash + (latLon == null ? 0 : latLon.hashCode())) * 31;
        Float f = this.rooms;
        int roomsHash = (locationHash + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.surface;
        int surfaceHash = (roomsHash + (f2 == null ? 0 : f2.hashCode())) * 31;
        int featuresHash = o1_2.b(this.features, surfaceHash, 31);
        int listingTypeHash = (this.listingType.hashCode() + featuresHash) * 31;
        int ratioHash = (listingTypeHash + Float.hashCode(this.ratio)) * 31;
        int currentHash = com.google.android.gms.ads.a_2.a(this.currentImagePosition, ratioHash, 31);
        int startHash = com.google.android.gms.ads.a_2.a(this.startImagePosition, currentHash, 31);
        StatusLabel badge = this.topBadge;
        int badgeHash = (startHash + (badge != null ? badge.hashCode() : 0)) * 31;
        // Booleans count as 1 or 0.
        int favouriteHash = (badgeHash + (this.isFavourite ? 1 : 0)) * 31;
        int contactedHash = (favouriteHash + (this.isContacted ? 1 : 0)) * 31;
        // The last field is added without a final multiply by 31.
        return contactedHash + (this.isTenantPlus ? 1 : 0);
    }

    public String toString() {
        // Prints every field in constructor order, including the full originalListing and both
        // lists, so the text can be long.
        StringBuilder sb = new StringBuilder("ResultListCardItem(id=");
        sb.append(this.listingId);
        sb.append(", originalListing=");
        sb.append(this.originalListing);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", footerImages=");
        sb.append(this.footerImages);
        sb.append(", addressIconRes=");
        sb.append(this.addressIconRes);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", addressUrl=");
        sb.append(this.addressUrl);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", rooms=");
        sb.append(this.rooms);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", listingType=");
        sb.append(this.listingType);
        sb.append(", ratio=");
        sb.append(this.ratio);
        sb.append(", currentImagePosition=");
        sb.append(this.currentImagePosition);
        sb.append(", startImagePosition=");
        sb.append(this.startImagePosition);
        sb.append(", topBadge=");
        sb.append(this.topBadge);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", isContacted=");
        sb.append(this.isContacted);
        sb.append(", isTenantPlus=");
        sb.append(this.isTenantPlus);
        sb.append(")");
        return sb.toString();
    }

    static {
        // Runs once, when the class is first initialized, so an exception from Listing.createEmpty
        // or from any constructor here fails class initialization with
        // ExceptionInInitializerError.
        Listing listingCreateDefault = Listing.ListingCompanion.createEmpty(Listing.Companion);
        List images = CollectionsKt.listOf(new GalleryItem.ImageItem("https://images.unsplash.com/photo-1570129477492-45c003edd2be?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=500"));
        EmptyList emptyList = EmptyList.INSTANCE;
        // The null checks pass because id, listing, price, address and listingType are all given;
        // one emptyList serves as both footerImages and features.
        new ResultListCardItem("id", listingCreateDefault, "CHF 5000", images, emptyList, R.drawable.cross_in_circle, "address", "https://www.google.com/maps/place/G%C3%BCterstrasse,+3008+Bern", new LatLon(1.0d, 1.0d), Float.valueOf(3.5f), Float.valueOf(92.0f), emptyList, ListingType.BASIC, 1.0f, 0, 0, StatusLabel.TODAY, false, false, false);
    }
}
