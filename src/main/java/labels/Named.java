/*
 * Exposes one read-only name; StringLabel and TextLabel implement it.
 */
package labels;

public interface Named {
    String getName();
}
