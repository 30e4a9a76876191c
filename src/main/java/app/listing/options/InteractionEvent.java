package app.listing.options;

/**
 * Marks an event as a user interaction rather than a screen view.
 */
public interface InteractionEvent {
}
