/*
 * Deprecated listener interface whose two start and stop hooks default to doing nothing.
 */
package app.keys;

@Deprecated
public interface Callbacks {
    default void onStart() {}

    default void onStop() {}
}
