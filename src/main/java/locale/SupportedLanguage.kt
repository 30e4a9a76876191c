package locale

import app.config2.LanguageCodes
import java.util.Locale

/** The app language if German, French or Italian, else English (as contexts.ContextUtils.supportedLanguage). */
fun getSupportedLanguage(): String {
    val lang = (LanguageCodes.current?.locale ?: Locale.getDefault()).language
    return when (lang) {
        Locale.GERMAN.language, Locale.FRENCH.language, Locale.ITALIAN.language -> lang
        else -> Locale.ENGLISH.language
    }
}
