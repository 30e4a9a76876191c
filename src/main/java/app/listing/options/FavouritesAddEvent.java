/*
 * Immutable favourites-add event tied to a PDP screen view, holding the listing's position, lister
 * id, sorted-details string, tier and that parent, with ScreenSource.PdpSource as its fixed
 * source. As a TrackingEvent2.PdpEvent, SearchEventProcessor.track routes it to favouritesTracker.
 * SrpFavouritesAddEvent has the same fields for the search results screen. The two never compare
 * equal, because each equals checks for its own class.
 */
package app.listing.options;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesAddEvent implements TrackingEvent2.PdpEvent, ParentProvider, TrackingEvent.TrackingEventWithDetails {
    public final Integer position;
    public final String listerId;
    /**
     * The constructor always sets this to null, so getSortingScore returns null for every
     * instance.
     */
    public final Float sortingScore;
    public final String sortedDetails;
    public final ListingTier vas;
    public final TrackingEvent2.PdpEvent.PdpScreenView parent;
    /**
     * The same singleton is stored in every instance, so it is left out of equals and hashCode
     * without changing either result.
     */
    public final ScreenSource.PdpSource source;

    /**
     * No argument is null-checked, and any of them may be null.
     */
    public FavouritesAddEvent(Integer position, String listerId, String sortedDetails, ListingTier vas, TrackingEvent2.PdpEvent.PdpScreenView parent) {
        this.position = position;
        this.listerId = listerId;
        this.sortingScore = null;
        this.sortedDetails = sortedDetails;
        this.vas = vas;
        this.parent = parent;
        this.source = ScreenSource.PdpSource.INSTANCE;
    }

    /**
     * Serves TrackingEventWithDetails.getPosition2 with the stored position, which is null when
     * none was given.
     */
    @Override
    public final Integer getPosition2() {
        return this.position;
    }

    @Override
    public final String getSortedDetails() {
        return this.sortedDetails;
    }

    @Override
    public final String getListerId() {
        return this.listerId;
    }

    @Override
    public final ScreenParent getParent() {
        return this.parent;
    }

    @Override
    public final ListingTier getListingVas() {
        return this.vas;
    }

    /**
     * Compares every field except source, using null-tolerant equality, so two events whose fields
     * are all null are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesAddEvent)) {
            return false;
        }
        FavouritesAddEvent favouritesAddEvent = (FavouritesAddEvent) obj;
        if (!Intrinsics.areEqual(this.position, favouritesAddEvent.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listerId, favouritesAddEvent.listerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortingScore, favouritesAddEvent.sortingScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortedDetails, favouritesAddEvent.sortedDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vas, favouritesAddEvent.vas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, favouritesAddEvent.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public final Float getSortingScore() {
        return this.sortingScore;
    }

    @Override
    public final String getName() {
        return "favourites_add";
    }

    /**
     * Uses the same 31-multiplier fold as the other events, starting from position, with nulls
     * counting 0. Example: position 3 and everything else null gives 93, 2883, 89373, 2770563,
     * 85887453, then adds 0 for the parent.
     */
    @Override
    public final int hashCode() {
        Integer position = this.position;
        int parentHash = 0;
        int hash = (position == null ? 0 : position.hashCode()) * 31;
        String listerId = this.listerId;
        int hash2 = (hash + (listerId == null ? 0 : listerId.hashCode())) * 31;
        Float sortingScore = this.sortingScore;
        int hash3 = (hash2 + (sortingScore == null ? 0 : sortingScore.hashCode())) * 31;
        String sortedDetails = this.sortedDetails;
        int hash4 = (hash3 + (sortedDetails == null ? 0 : sortedDetails.hashCode())) * 31;
        ListingTier vas = this.vas;
        int hash5 = (hash4 + (vas == null ? 0 : vas.hashCode())) * 31;
        TrackingEvent2.PdpEvent.PdpScreenView parent = this.parent;
        if (parent != null) {
            parentHash = parent.hashCode();
        }
        return hash5 + parentHash;
    }

    @Override
    public final ScreenSource getSource() {
        return this.source;
    }

    /**
     * Prints in the same Add(...) form as SrpFavouritesAddEvent, so a log line alone doesn't tell
     * which class produced it.
     */
    @Override
    public final String toString() {
        return "Add(positionOnListOverall=" + this.position + ", listingListerId=" + this.listerId + ", listingSortingScore=" + this.sortingScore + ", searchSortedDetails=" + this.sortedDetails + ", listingVas=" + this.vas + ", screenViewParent=" + this.parent + ")";
    }
}
