/*
 * Immutable favourites-remove event for one listing id, tied to a PDP screen view parent, with
 * ScreenSource.PdpSource as its fixed source. As a TrackingEvent2.PdpEvent,
 * SearchEventProcessor.track sends it to favouritesTracker. equals and hashCode use only listingId
 * and parent.
 */
package app.listing.options;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesRemoveEvent implements TrackingEvent2.PdpEvent, ParentProvider, TrackingEvent.TrackingEventWithListing {
    public final String listingId;
    public final TrackingEvent2.PdpEvent.PdpScreenView parent;
    public final ScreenSource.PdpSource source;

    /**
     * listingId is checked and throws on null, while parent may be null.
     */
    public FavouritesRemoveEvent(String listingId, TrackingEvent2.PdpEvent.PdpScreenView parent) {
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        this.listingId = listingId;
        this.parent = parent;
        this.source = ScreenSource.PdpSource.INSTANCE;
    }

    @Override
    public final String getListingId() {
        return this.listingId;
    }

    @Override
    public final ScreenParent getParent() {
        return this.parent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesRemoveEvent)) {
            return false;
        }
        FavouritesRemoveEvent favouritesRemoveEvent = (FavouritesRemoveEvent) obj;
        if (!Intrinsics.areEqual(this.listingId, favouritesRemoveEvent.listingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, favouritesRemoveEvent.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "favourites_remove";
    }

    /**
     * Example: listingId "a" (hash 97) with a null parent gives 97*31 + 0 = 3007.
     */
    @Override
    public final int hashCode() {
        int hash = this.listingId.hashCode() * 31;
        TrackingEvent2.PdpEvent.PdpScreenView parent = this.parent;
        return hash + (parent == null ? 0 : parent.hashCode());
    }

    @Override
    public final ScreenSource getSource() {
        return this.source;
    }

    @Override
    public final String toString() {
        // Prints in the same Remove(...) form as SrpFavouritesRemoveEvent.
        return "Remove(listingId=" + this.listingId + ", screenViewParent=" + this.parent + ")";
    }
}
