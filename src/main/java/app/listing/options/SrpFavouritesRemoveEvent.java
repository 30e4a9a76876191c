/*
 * Immutable favourites-remove event for one listing id, tied to a search results screen view, with
 * ScreenSource.SrpSource as its fixed source. As a TrackingEvent2.SearchResultsEvent,
 * SearchEventProcessor.track sends it to searchAlertsTracker. equals and hashCode use only
 * listingId and parent.
 */
package app.listing.options;

import kotlin.jvm.internal.Intrinsics;

public final class SrpFavouritesRemoveEvent implements TrackingEvent2.SearchResultsEvent, ParentProvider, TrackingEvent.TrackingEventWithListing {
    public final String listingId;
    public final TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent;
    public final ScreenSource.SrpSource source;

    /**
     * listingId throws on null, while parent may be null.
     */
    public SrpFavouritesRemoveEvent(String listingId, TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent) {
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        this.listingId = listingId;
        this.parent = parent;
        this.source = ScreenSource.SrpSource.INSTANCE;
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
        if (!(obj instanceof SrpFavouritesRemoveEvent)) {
            return false;
        }
        SrpFavouritesRemoveEvent srpFavouritesRemoveEvent = (SrpFavouritesRemoveEvent) obj;
        if (!Intrinsics.areEqual(this.listingId, srpFavouritesRemoveEvent.listingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, srpFavouritesRemoveEvent.parent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same name as FavouritesRemoveEvent, so use getSource to tell them apart.
     */
    @Override
    public final String getName() {
        return "favourites_remove";
    }

    /**
     * Example: listingId "b" (hash 98) with a null parent gives 98*31 + 0 = 3038.
     */
    @Override
    public final int hashCode() {
        int hash = this.listingId.hashCode() * 31;
        TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent = this.parent;
        return hash + (parent == null ? 0 : parent.hashCode());
    }

    @Override
    public final ScreenSource getSource() {
        return this.source;
    }

    @Override
    public final String toString() {
        return "Remove(listingId=" + this.listingId + ", screenViewParent=" + this.parent + ")";
    }
}
