package app.listing.options;

/**
 * An event sent with the screen view it happened on.
 */
public interface ParentedEvent<T> {
    T getParent();
}
