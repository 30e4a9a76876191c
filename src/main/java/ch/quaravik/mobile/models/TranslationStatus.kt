/*
 * Translation display states, where canExecuteAction returns true only for ShowTranslation and
 * ShowOriginal.
 */
package ch.quaravik.mobile.models

enum class TranslationStatus {
    Disabled, ShowTranslation, ShowOriginal, TranslationPending;

    fun canExecuteAction(): Boolean {
        return this == ShowTranslation || this == ShowOriginal
    }
}
