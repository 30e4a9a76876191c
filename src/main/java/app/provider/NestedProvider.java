package app.provider;

/**
 * A NestedProvider references another Provider, which is also called
 * the [next] provider.
 */
public interface NestedProvider extends Provider<Object> {
    /**
     * Next provider in the chain; its value type is not constrained.
     */
    Provider<?> getNext ();
}
