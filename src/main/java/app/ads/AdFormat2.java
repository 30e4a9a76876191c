/*
 * Enumerates two ad formats as plain constants with no data.
 */
package app.ads;

public enum AdFormat2 {
    INLINE,
    INTERSTITIAL;

    private AdFormat2() {
    }
}
