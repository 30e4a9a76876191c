package app.provider;

/**
 * A simple provider that also provides a value
 */
public interface ValueProvider extends Provider<Object> {
    /**
     * Value held by this provider, typed as Object, so callers must cast.
     */
    Object getValue ();
}
