/*
 * Adds a pause operation to the base tracker contract.
 */
package app.tracking;

public interface Tracker extends TrackerBase {

    void pause();
}
