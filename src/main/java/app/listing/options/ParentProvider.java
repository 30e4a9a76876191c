/*
 * Gives the ScreenParent an event belongs to. The event classes implement it raw.
 */
package app.listing.options;

public interface ParentProvider<T extends ScreenParent> {
    T getParent();
}
