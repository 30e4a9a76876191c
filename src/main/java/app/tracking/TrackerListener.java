/*
 * Extends the base tracker contract with resume and complete callbacks.
 */
package app.tracking;

public interface TrackerListener extends TrackerBase {

    void resume();

    void complete();
}
