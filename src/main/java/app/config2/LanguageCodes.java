/*
 * Keeps the app's chosen Language in a static field and turns it into one of four codes: EN, FR,
 * IT or DE. current starts null until some caller assigns it.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageCodes {
    public static Language current;

    /** Upper-case code of the selected language, falling back to the system locale and then to "DE". */
    public static String languageCode() {
        Language language = LanguageCodes.current;
        Locale locale;
        // SYSTEM_DEFAULT has a null locale, so choosing it also falls back to Locale.getDefault().
        if (language == null || (locale = language.locale) == null) {
            locale = Locale.getDefault();
        }
        String languageName = locale.getLanguage();
        String code;
        if (Intrinsics.areEqual(languageName, Locale.ENGLISH.getLanguage())) {
            code = "EN";
        } else if (Intrinsics.areEqual(languageName, Locale.FRENCH.getLanguage())) {
            code = "FR";
        } else if (Intrinsics.areEqual(languageName, Locale.ITALIAN.getLanguage())) {
            code = "IT";
        } else {
            Intrinsics.areEqual(languageName, Locale.GERMAN.getLanguage());
            // Any other language lands here, so German and, for example, Spanish "es" both give
            // "DE".
            code = "DE";
        }
        return code;
    }
}
