/*
 * Immutable click-through event for one listing on the search results screen, holding the listing
 * id, its position, lister id, tier and the screen view it belongs to. Because it implements
 * TrackingEvent2.SearchResultsEvent, SearchEventProcessor.track sends it down its first branch, to
 * searchAlertsTracker. equals and hashCode cover the same six fields, so two events built from
 * equal arguments compare equal and hash alike.
 */
package app.listing.options;

import kotlin.jvm.internal.Intrinsics;

public final class ClickThroughTrackingEvent implements TrackingEvent2.SearchResultsEvent, ParentProvider, ClickThroughData {
    public final String listingId;
    public final Integer position;
    public final String listerId;
    /**
     * The constructor always stores null here, so this field never makes two events unequal and
     * always adds 0 to hashCode.
     */
    public final Float sortingScore;
    public final ListingTier vas;
    public final TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent;
    public final String eventName;

    /**
     * Only listingId is checked; checkNotNullParameter throws on null. Every other argument may be
     * null. The argument order differs from the field order, so match call sites by name.
     */
    public ClickThroughTrackingEvent(TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent, ListingTier vas, Integer position, String listingId, String listerId) {
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        this.listingId = listingId;
        this.position = position;
        this.listerId = listerId;
        this.sortingScore = null;
        this.vas = vas;
        this.parent = parent;
        this.eventName = "search_clickthrough";
    }

    /**
     * Returns the search results screen view as a ScreenParent, which the raw ParentProvider
     * implementation calls for.
     */
    @Override
    public final ScreenParent getParent() {
        return this.parent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickThroughTrackingEvent)) {
            return false;
        }
        ClickThroughTrackingEvent clickThroughTrackingEvent = (ClickThroughTrackingEvent) obj;
        if (!Intrinsics.areEqual(this.listingId, clickThroughTrackingEvent.listingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, clickThroughTrackingEvent.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listerId, clickThroughTrackingEvent.listerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortingScore, clickThroughTrackingEvent.sortingScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vas, clickThroughTrackingEvent.vas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, clickThroughTrackingEvent.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.eventName;
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 before adding the next one, with
     * each null field adding 0. Example: listingId "a" (hash 97) and all else null gives 3007,
     * 93217, 2889727, 89581537, then 2777027647, which overflows int and wraps to -1517939649.
     */
    @Override
    public final int hashCode() {
        int hash = this.listingId.hashCode() * 31;
        Integer position = this.position;
        int parentHash = 0;
        int hash2 = (hash + (position == null ? 0 : position.hashCode())) * 31;
        String listerId = this.listerId;
        int hash3 = (hash2 + (listerId == null ? 0 : listerId.hashCode())) * 31;
        Float sortingScore = this.sortingScore;
        int hash4 = (hash3 + (sortingScore == null ? 0 : sortingScore.hashCode())) * 31;
        ListingTier vas = this.vas;
        int hash5 = (hash4 + (vas == null ? 0 : vas.hashCode())) * 31;
        TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent = this.parent;
        if (parent != null) {
            parentHash = parent.hashCode();
        }
        return hash5 + parentHash;
    }

    /**
     * The labels differ from the field names (position prints as positionOnListOverall, parent as
     * screenViewParent), and eventName is not printed.
     */
    @Override
    public final String toString() {
        return "ClickThrough(listingId=" + this.listingId + ", positionOnListOverall=" + this.position + ", listingListerId=" + this.listerId + ", listingSortingScore=" + this.sortingScore + ", listingVas=" + this.vas + ", screenViewParent=" + this.parent + ")";
    }
}
