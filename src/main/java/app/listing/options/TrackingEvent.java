/*
 * Base for listing tracking events: a name from NamedEvent plus a ScreenSource. The sub-interfaces
 * add either ranking details or just a listing id.
 */
package app.listing.options;

public interface TrackingEvent extends NamedEvent, ClickThroughData, ListingTracked {
    public interface TrackingEventWithDetails extends TrackingEvent {
        Integer getPosition2();

        String getListerId();

        ListingTier getListingVas();

        String getSortedDetails();

        Float getSortingScore();
    }

    public interface TrackingEventWithListing extends TrackingEvent {
        String getListingId();
    }

    ScreenSource getSource();
}
