/*
 * Common contract for list entries: each one exposes a string id.
 */
package app.listing.card;

public interface CardItem {
    String getId();
}
