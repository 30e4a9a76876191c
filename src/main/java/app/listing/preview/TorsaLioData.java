/*
 * Immutable card model for one listing in the preview, holding display values, image positions,
 * badge and favourite state next to the source Listing. It serves as a CardItem through getId.
 * copy$default builds a new instance from an existing one, taking each field either from the
 * source or from a parameter or empty value, as a bit mask selects. equals and hashCode cover all
 * eighteen fields, and toString prints them.
 */
package app.listing.preview;

import app.listing.card.CardItem;
import app.listing.card.StatusLabel;

import labels.Named;

import app.gallery.GalleryItem;

import listing.ListingType;

import dx.k_2;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.listing.detail.Listing;

import java.util.List;

public final class TorsaLioData implements CardItem {
    public final String address;
    public final int addressIconRes;
    public final String addressUrl;
    public final int currentImagePosition;
    public final String id;
    public final List<Named> features;
    public final boolean isFavourite;
    public final boolean isTenantPlus;
    public final LatLon location;
    public final ListingType listingType;
    public final List<GalleryItem> images;
    public final Listing originalListing;
    public final String price;
    public final float ratio;
    public final Float rooms;
    public final int startImagePosition;
    public final Float surface;
    public final StatusLabel topBadge;

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * id, originalListing, price, address and listingType are checked here. hashCode also calls
     * hashCode on images, addressUrl and features directly, so those must be non-null as well.
     * rooms, location, surface and topBadge may be null.
     */
    public TorsaLioData(String id, Listing originalListing, String price, List<? extends GalleryItem> images, int addressIconRes, String address, String addressUrl, Float rooms, LatLon location, Float surface, List<? extends Named> features, ListingType listingType, float ratio, int currentImagePosition, int startImagePosition, StatusLabel topBadge, boolean isFavourite, boolean isTenantPlus) {
        k_2.h(id, "id");
        k_2.h(originalListing, "originalListing");
        k_2.h(price, "price");
        k_2.h(address, "address");
        k_2.h(listingType, "listingType");
        this.id = id;
        this.originalListing = originalListing;
        this.price = price;
        // The list is assigned as given, without a copy, so later changes to the caller's list
        // show through this object and its hashCode.
        this.images = (List<GalleryItem>) images;
        this.addressIconRes = addressIconRes;
        this.address = address;
        this.addressUrl = addressUrl;
        this.rooms = rooms;
        this.location = location;
        this.surface = surface;
        this.features = (List<Named>) features;
        this.listingType = listingType;
        this.ratio = ratio;
        this.currentImagePosition = currentImagePosition;
        this.startImagePosition = startImagePosition;
        this.topBadge = topBadge;
        this.isFavourite = isFavourite;
        this.isTenantPlus = isTenantPlus;
    }

    // Each field whose bit is set in mask is taken from source; the others get the given value or an empty one.
    public static TorsaLioData copy$default(TorsaLioData source, int current, int start, StatusLabel badge, boolean favourite, int mask) {
        String id = (mask & 1) != 0 ? source.id : null;
        Listing originalListing = (mask & 2) != 0 ? source.originalListing : null;
        String price = (mask & 4) != 0 ? source.price : null;
        List<GalleryItem> images = (mask & 8) != 0 ? source.images : null;
        // Fields with no parameter of their own fall back to null, 0, 0.0f or false when their bit
        // is clear.
        int addressIconRes = (mask & 16) != 0 ? source.addressIconRes : 0;
        String address = (mask & 32) != 0 ? source.address : null;
        String addressUrl = (mask & 64) != 0 ? source.addressUrl : null;
        Float rooms = (mask & 128) != 0 ? source.rooms : null;
        LatLon location = (mask & 256) != 0 ? source.location : null;
        Float surface = (mask & 512) != 0 ? source.surface : null;
        List<Named> features = (mask & 1024) != 0 ? source.features : null;
        ListingType listingType = (mask & 2048) != 0 ? source.listingType : null;
        float ratio = (mask & 4096) != 0 ? source.ratio : 0.0f;
        // Example: mask 253951 sets all eighteen bits except 8192, giving a copy of source whose
        // currentImagePosition is current.
        int currentImagePosition = (mask & 8192) != 0 ? source.currentImagePosition : current;
        int startImagePosition = (mask & 16384) != 0 ? source.startImagePosition : start;
        StatusLabel topBadge = (mask & 32768) != 0 ? source.topBadge : badge;
        boolean isFavourite = (mask & 65536) != 0 ? source.isFavourite : favourite;
        boolean isTenantPlus = (mask & 131072) != 0 ? source.isTenantPlus : false;
        // These eight fields have no parameter, so a clear bit leaves them null when they reach
        // this check; callers set their bits to keep the source values.
        k_2.h(id, "id");
        k_2.h(originalListing, "originalListing");
        k_2.h(price, "price");
        k_2.h(images, "images");
        k_2.h(address, "address");
        k_2.h(addressUrl, "addressUrl");
        k_2.h(features, "features");
        k_2.h(listingType, "listingType");
        return new TorsaLioData(id, originalListing, price, images, addressIconRes, address, addressUrl, rooms, location, surface, features, listingType, ratio, currentImagePosition, startImagePosition, topBadge, isFavourite, isTenantPlus);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorsaLioData)) {
            return false;
        }
        TorsaLioData torsaLioData = (TorsaLioData) other;
        if (!k_2.c(this.id, torsaLioData.id)) {
            return false;
        }
        if (!k_2.c(this.originalListing, torsaLioData.originalListing) || !k_2.c(this.price, torsaLioData.price) || !k_2.c(this.images, torsaLioData.images) || this.addressIconRes != torsaLioData.addressIconRes || !k_2.c(this.address, torsaLioData.address) || !k_2.c(this.addressUrl, torsaLioData.addressUrl) || !k_2.c(this.rooms, torsaLioData.rooms) || !k_2.c(this.location, torsaLioData.location) || !k_2.c(this.surface, torsaLioData.surface) || !k_2.c(this.features, torsaLioData.features) || this.listingType != torsaLioData.listingType || Float.compare(this.ratio, torsaLioData.ratio) != 0 || this.currentImagePosition != torsaLioData.currentImagePosition || this.startImagePosition != torsaLioData.startImagePosition || this.topBadge != torsaLioData.topBadge || this.isFavourite != torsaLioData.isFavourite || this.isTenantPlus != torsaLioData.isTenantPlus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int head = ((((((((this.id.hashCode() * 31) + this.originalListing.hashCode()) * 31) + this.price.hashCode()) * 31) + this.images.hashCode()) * 31) + this.addressIconRes) * 31;
        int middle = (((((((head + this.address.hashCode()) * 31) + this.addressUrl.hashCode()) * 31) + (this.rooms == null ? 0 : this.rooms.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31;
        Float f = this.surface;
        int tail = (((((((((((middle + (f == null ? 0 : f.hashCode())) * 31) + this.features.hashCode()) * 31) + this.listingType.hashCode()) * 31) + Float.hashCode(this.ratio)) * 31) + Integer.hashCode(this.currentImagePosition)) * 31) + Integer.hashCode(this.startImagePosition)) * 31;
        StatusLabel statusLabel = this.topBadge;
        int withBadge = (tail + (statusLabel == null ? 0 : statusLabel.hashCode())) * 31;
        int withFavourite = (withBadge + (this.isFavourite ? 1 : 0)) * 31;
        return withFavourite + (this.isTenantPlus ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TorsaLioData(id=" + this.id + ", originalListing=" + this.originalListing + ", price=" + this.price + ", images=" + this.images + ", addressIconRes=" + this.addressIconRes + ", address=" + this.address + ", addressUrl=" + this.addressUrl + ", rooms=" + this.rooms + ", location=" + this.location + ", surface=" + this.surface + ", features=" + this.features + ", listingType=" + this.listingType + ", ratio=" + this.ratio + ", currentImagePosition=" + this.currentImagePosition + ", startImagePosition=" + this.startImagePosition + ", topBadge=" + this.topBadge + ", isFavourite=" + this.isFavourite + ", isTenantPlus=" + this.isTenantPlus + ")";
    }
}
