/*
 * Immutable value for one listing card: the originalListing plus price, images, address data,
 * rooms, surface, features, listing type, image positions, a badge and three flags. The static
 * copy method builds a changed instance, choosing each field through a bit mask either from the
 * existing item or from a supplied argument or zero value. equals and hashCode cover all nineteen
 * fields, so a change to any of them, even an image position or the favourite flag, yields a
 * different value. A static initializer constructs one fixed sample instance when the class loads.
 */
package searchalert2;

import androidx.appcompat.widget.o1_2;

import app.listing.card.CardItem;

import app.listing.card.StatusLabel;

import ch.quaravik.mobile.R;

import contexts.ToStringBuilders;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.listing.detail.Listing;

import app.gallery.GalleryItem;

import util.ListUtils;

import labels.Named;

import listing.ListingType;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchAlertResultListCardItem implements CardItem {
    /**
     * Holds a drawable resource ID, as the static sample passes an R.drawable value; copy
     * substitutes 0 when its bit is clear.
     */
    public final int addressIconRes;
    public final String addressUrl;
    /**
     * Rooms and surface are nullable, and a null adds 0 to the hash.
     */
    public final Float rooms;
    public final Float surface;
    public final int currentImagePosition;
    public final int startImagePosition;
    public final float ratio;
    public final boolean isContacted;
    public final boolean isTenantPlus;
    public final boolean isFavourite;
    public final Listing originalListing;
    public final String address;
    /**
     * The id backs getId and is the first field in equals, hashCode and toString.
     */
    public final String id;
    public final List<GalleryItem> images;
    /**
     * This field is nullable and is never null-checked, in the constructor or in copy.
     */
    public final LatLon location;
    public final String price;
    public final List<Named> features;
    public final ListingType listingType;
    /**
     * This field is nullable; a null counts as 0 in hashCode.
     */
    public final StatusLabel topBadge;

    /**
     * Returns a new item in which each field comes from item when its mask bit is set; when the
     * bit is clear, it comes from the matching argument, or from null, 0, 0.0f or false for fields
     * that have no argument. The bits follow constructor order: 1 is id, 2 originalListing, 4
     * price, 8 images, up to 0x2000 currentImagePosition, 0x4000 startImagePosition, 0x8000
     * topBadge, 0x10000 isFavourite, 0x20000 isContacted and 0x40000 isTenantPlus. For example,
     * mask 0x7DFFF has every bit except 0x2000, so only currentImagePosition is replaced by the
     * argument.
     */
    public static SearchAlertResultListCardItem copy(SearchAlertResultListCardItem item, int currentImagePosition, int startImagePosition, StatusLabel topBadge, boolean isFavourite, boolean isContacted, int mask) {
        String id;
        Listing listing;
        String price;
        List<GalleryItem> images;
        int addressIconRes;
        String address;
        String addressUrl;
        LatLon location;
        Float rooms;
        Float surface;
        List<Named> features;
        ListingType listingType;
        float ratio;
        int currentPosition;
        int startPosition;
        StatusLabel badge;
        boolean favourite;
        boolean contacted;
        boolean tenantPlus;
        // Clearing the bit of id, originalListing, price, images, address, addressUrl, features or
        // listingType leaves null and makes the checks below throw; location, rooms and surface
        // may legally become null.
        if ((mask & 1) != 0) {
            id = item.id;
        } else {
            id = null;
        }
        if ((mask & 2) != 0) {
            listing = item.originalListing;
        } else {
            listing = null;
        }
        if ((mask & 4) != 0) {
            price = item.price;
        } else {
            price = null;
        }
        if ((mask & 8) != 0) {
            images = item.images;
        } else {
            images = null;
        }
        if ((mask & 0x10) != 0) {
            addressIconRes = item.addressIconRes;
        } else {
            addressIconRes = 0;
        }
        if ((mask & 0x20) != 0) {
            address = item.address;
        } else {
            address = null;
        }
        if ((mask & 0x40) != 0) {
            addressUrl = item.addressUrl;
        } else {
            addressUrl = null;
        }
        if ((mask & 0x80) != 0) {
            location = item.location;
        } else {
            location = null;
        }
        if ((mask & 0x100) != 0) {
            rooms = item.rooms;
        } else {
            rooms = null;
        }
        if ((mask & 0x200) != 0) {
            surface = item.surface;
        } else {
            surface = null;
        }
        if ((mask & 0x400) != 0) {
            features = item.features;
        } else {
            features = null;
        }
        if ((mask & 0x800) != 0) {
            listingType = item.listingType;
        } else {
            listingType = null;
        }
        if ((mask & 0x1000) != 0) {
            ratio = item.ratio;
        } else {
            ratio = 0.0f;
        }
        // From currentImagePosition through isContacted, a clear bit takes the caller's argument
        // rather than a zero value; isTenantPlus alone falls back to false.
        if ((mask & 0x2000) != 0) {
            currentPosition = item.currentImagePosition;
        } else {
            currentPosition = currentImagePosition;
        }
        if ((mask & 0x4000) != 0) {
            startPosition = item.startImagePosition;
        } else {
            startPosition = startImagePosition;
        }
        if ((mask & 0x8000) != 0) {
            badge = item.topBadge;
        } else {
            badge = topBadge;
        }
        if ((mask & 0x10000) != 0) {
            favourite = item.isFavourite;
        } else {
            favourite = isFavourite;
        }
        if ((mask & 0x20000) != 0) {
            contacted = item.isContacted;
        } else {
            contacted = isContacted;
        }
        if ((mask & 0x40000) != 0) {
            tenantPlus = item.isTenantPlus;
        } else {
            tenantPlus = false;
        }
        // Dereferences item, so a null item fails here even when no mask bit reads its fields.
        item.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listing, "originalListing");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(addressUrl, "addressUrl");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        return new SearchAlertResultListCardItem(id, listing, price, images, addressIconRes, address, addressUrl, location, rooms, surface, features, listingType, ratio, currentPosition, startPosition, badge, favourite, contacted, tenantPlus);
    }

    /**
     * Compares fields one by one in constructor order and returns at the first mismatch; lists and
     * the Listing use their own equals, while listingType and topBadge are compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAlertResultListCardItem)) {
            return false;
        }
        SearchAlertResultListCardItem other = (SearchAlertResultListCardItem) obj;
        String otherId = other.id;
        String thisId = this.id;
        if (!Intrinsics.areEqual(thisId, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalListing, other.originalListing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, other.images)) {
            return false;
        }
        if (this.addressIconRes != other.addressIconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressUrl, other.addressUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rooms, other.rooms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surface, other.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, other.features)) {
            return false;
        }
        if (this.listingType != other.listingType) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the Float.hashCode used in hashCode.
        if (Float.compare(this.ratio, other.ratio) != 0) {
            return false;
        }
        if (this.currentImagePosition != other.currentImagePosition) {
            return false;
        }
        if (this.startImagePosition != other.startImagePosition) {
            return false;
        }
        if (this.topBadge != other.topBadge) {
            return false;
        }
        if (this.isFavourite != other.isFavourite) {
            return false;
        }
        if (this.isContacted != other.isContacted) {
            return false;
        }
        // isTenantPlus is the last field compared, so reaching this line means all eighteen other
        // fields matched.
        return this.isTenantPlus == other.isTenantPlus;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Combines the fields by repeated multiplication by 31, starting from id and originalListing
     * and ending with isTenantPlus.
     */
    @Override
    public final int hashCode() {
        // For example, an id hash of 2 and a listing hash of 5 give (5 + 2 * 31) * 31 = 2077 as
        // the running value.
        int hashCode = (this.originalListing.hashCode() + (this.id.hashCode() * 31)) * 31;
        int priceHash = androidx.activity.b_2.a(this.price, hashCode, 31);
        int imagesHash = o1_2.b(this.images, priceHash, 31);
        int iconHash = com.google.android.gms.ads.a_2.a(this.addressIconRes, imagesHash, 31);
        int addressHash = androidx.activity.b_2.a(this.address, iconHash, 31);
        int addressUrlHash = androidx.activity.b_2.a(this.addressUrl, addressHash, 31);
        LatLon location = this.location;
        // Nullable fields add 0 when null, so a null location and a location whose hash is 0
        // produce the same step.
        int locationHash = (addressUrlHash + (location == null ? 0 : location.hashCode())) * 31;
        Float rooms = this.rooms;
        int roomsHash = (locationHash + (rooms == null ? 0 : rooms.hashCode())) * 31;
        Float surface = this.surface;
        int surfaceHash = (roomsHash + (surface == null ? 0 : surface.hashCode())) * 31;
        int featuresHash = o1_2.b(this.features, surfaceHash, 31);
        int typeHash = (this.listingType.hashCode() + featuresHash) * 31;
        int ratioHash = (typeHash + Float.hashCode(this.ratio)) * 31;
        int currentHash = com.google.android.gms.ads.a_2.a(this.currentImagePosition, ratioHash, 31);
        int startHash = com.google.android.gms.ads.a_2.a(this.startImagePosition, currentHash, 31);
        int badgeHash = 0;
        StatusLabel statusLabel = this.topBadge;
        if (statusLabel != null) {
            badgeHash = statusLabel.hashCode();
        }
        // Despite its name, favouriteHash is the running value after the badge term is added; each
        // following name is likewise one step ahead, and the booleans add 1 or 0.
        int favouriteHash = (startHash + badgeHash) * 31;
        int contactedHash = (favouriteHash + (this.isFavourite ? 1 : 0)) * 31;
        int tenantPlusHash = (contactedHash + (this.isContacted ? 1 : 0)) * 31;
        return tenantPlusHash + (this.isTenantPlus ? 1 : 0);
    }

    /**
     * Lists every field as name=value in constructor order, with the nested Listing, the lists and
     * the badge rendered by their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchAlertResultListCardItem(id=");
        sb.append(this.id);
        sb.append(", originalListing=");
        sb.append(this.originalListing);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", images=");
        sb.append(this.images);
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
        return ToStringBuilders.appendAndBuild(sb, this.isTenantPlus, ")");
    }

    static {
        // Builds one instance with fixed sample values and keeps no reference to it; this runs
        // once, when the class is initialized, so any exception here would surface as a class
        // initialization error.
        new SearchAlertResultListCardItem("id", Listing.ListingCompanion.createEmpty(Listing.Companion), "CHF 5000", ListUtils.listOf(new GalleryItem.ImageItem("https://images.unsplash.com/photo-1570129477492-45c003edd2be?ixlib=rb-4.0.3&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=500")), R.drawable.ic_location_available, "address", "https://www.google.com/maps/place/G%C3%BCterstrasse,+3008+Bern", new LatLon(1.0d, 1.0d), Float.valueOf(3.5f), Float.valueOf(92.0f), EmptyList.INSTANCE, ListingType.BASIC, 1.7777778f, 0, 0, StatusLabel.TODAY, false, false, false);
    }

    /**
     * Rejects null for id, originalListing, price, address and listingType; the other reference
     * fields are stored as given.
     */
    public SearchAlertResultListCardItem(String id, Listing originalListing, String price, List<? extends GalleryItem> images, int addressIconRes, String address, String addressUrl, LatLon location, Float rooms, Float surface, List<? extends Named> features, ListingType listingType, float ratio, int currentImagePosition, int startImagePosition, StatusLabel topBadge, boolean isFavourite, boolean isContacted, boolean isTenantPlus) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(originalListing, "originalListing");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        this.id = id;
        this.originalListing = originalListing;
        this.price = price;
        // The unchecked cast keeps the caller's list object itself, so later changes to that list
        // would alter equals and hashCode results; the same holds for features.
        this.images = (List<GalleryItem>) images;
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
}
