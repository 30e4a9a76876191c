/*
 * Immutable favourites-add event tied to a search results screen view, holding position, lister
 * id, sorted details, tier and that parent, with ScreenSource.SrpSource as its fixed source.
 * Because it implements TrackingEvent2.SearchResultsEvent, SearchEventProcessor.track sends it to
 * searchAlertsTracker. It matches FavouritesAddEvent field for field, but equals checks the exact
 * class, so an event from this class and a PDP one with the same values are never equal.
 */
package app.listing.options;

import kotlin.jvm.internal.Intrinsics;

public final class SrpFavouritesAddEvent implements TrackingEvent2.SearchResultsEvent, ParentProvider, TrackingEvent.TrackingEventWithDetails {
    public final Integer position;
    public final String listerId;
    /**
     * The constructor always sets this to null, so it never affects equality and always adds 0 to
     * hashCode.
     */
    public final Float sortingScore;
    public final String sortedDetails;
    public final ListingTier vas;
    public final TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent;
    public final ScreenSource.SrpSource source;

    /**
     * The argument order differs from FavouritesAddEvent's constructor. listerId and sortedDetails
     * are both String, so swapping them still compiles and silently mislabels the data. No
     * argument is null-checked.
     */
    public SrpFavouritesAddEvent(TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent, ListingTier vas, Integer position, String listerId, String sortedDetails) {
        this.position = position;
        this.listerId = listerId;
        this.sortingScore = null;
        this.sortedDetails = sortedDetails;
        this.vas = vas;
        this.parent = parent;
        this.source = ScreenSource.SrpSource.INSTANCE;
    }

    /**
     * Serves TrackingEventWithDetails.getPosition2 with the stored position, or null.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrpFavouritesAddEvent)) {
            return false;
        }
        SrpFavouritesAddEvent srpFavouritesAddEvent = (SrpFavouritesAddEvent) obj;
        if (!Intrinsics.areEqual(this.position, srpFavouritesAddEvent.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listerId, srpFavouritesAddEvent.listerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortingScore, srpFavouritesAddEvent.sortingScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortedDetails, srpFavouritesAddEvent.sortedDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vas, srpFavouritesAddEvent.vas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, srpFavouritesAddEvent.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public final Float getSortingScore() {
        return this.sortingScore;
    }

    /**
     * Returns the same name as FavouritesAddEvent. Only getSource, SrpSource against PdpSource,
     * tells the two apart.
     */
    @Override
    public final String getName() {
        return "favourites_add";
    }

    /**
     * Applies the 31-multiplier fold in field order, with nulls counting 0. Example: listerId "a"
     * (hash 97) and all else null gives 0, 3007, 93217, 2889727, 89581537, and the null parent
     * adds 0.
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
        TrackingEvent2.SearchResultsEvent.SearchResultsScreenView parent = this.parent;
        if (parent != null) {
            parentHash = parent.hashCode();
        }
        return hash5 + parentHash;
    }

    @Override
    public final ScreenSource getSource() {
        return this.source;
    }

    @Override
    public final String toString() {
        // Prints in the same Add(...) form as FavouritesAddEvent, so a log line alone doesn't show
        // which screen the event came from.
        return "Add(positionOnListOverall=" + this.position + ", listingListerId=" + this.listerId + ", listingSortingScore=" + this.sortingScore + ", searchSortedDetails=" + this.sortedDetails + ", listingVas=" + this.vas + ", screenViewParent=" + this.parent + ")";
    }
}
