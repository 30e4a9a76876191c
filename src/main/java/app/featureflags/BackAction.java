/*
 * Single-method callback for a back request; each implementation decides what going back does.
 */
package app.featureflags;

public interface BackAction {
    void onBack();
}
