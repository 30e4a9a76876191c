/*
 * Anything that reports a name string, such as an event's tracking name.
 */
package app.listing.options;

public interface NamedEvent {
    String getName();
}
