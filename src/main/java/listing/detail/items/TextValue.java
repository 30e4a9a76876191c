/*
 * Common accessor for the string held by Title and Description entries.
 */
package listing.detail.items;

public interface TextValue {
    String getValue();
}
