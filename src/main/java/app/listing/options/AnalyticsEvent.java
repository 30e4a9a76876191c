package app.listing.options;

/**
 * Root type of the events the trackers send.
 */
public interface AnalyticsEvent {
}
