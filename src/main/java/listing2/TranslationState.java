/*
 * Display states for translated, original, pending or disabled text.
 */
package listing2;

public enum TranslationState {
    Disabled,
    ShowTranslation,
    ShowOriginal,
    TranslationPending;

    TranslationState() {
    }
}
