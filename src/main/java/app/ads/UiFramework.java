/*
 * Lists four UI frameworks as plain constants carrying no data.
 */
package app.ads;

public enum UiFramework {
    ANDROID_VIEW,
    JETPACK_COMPOSE,
    REACT_NATIVE,
    FLUTTER;

    private UiFramework() {
    }
}
