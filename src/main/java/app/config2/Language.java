/*
 * Lists the selectable app languages, each with a display-name string resource, a Locale and a
 * short code. SYSTEM_DEFAULT carries resource id 0, no Locale and an empty code. LanguageLookup
 * maps a stored ordinal back to a constant.
 */
package app.config2;

import ch.quaravik.mobile.R;

import java.util.Locale;

/**
 * Enum class for application language metadata
 */
public enum Language {
    DEUTSCH(R.string.language_german, Locale.GERMAN, "de"),
    FRENCH(R.string.language_french, Locale.FRENCH, "fr"),
    ITALIAN(R.string.language_italian, Locale.ITALIAN, "it"),
    ENGLISH(R.string.language_english, Locale.ENGLISH, "en"),
    SYSTEM_DEFAULT(0, null, "");
    
    public final int stringResId;
    public final Locale locale;
    public final String code;

    Language(int stringResId, Locale locale, String code) {
        this.stringResId = stringResId;
        this.locale = locale;
        this.code = code;
    }
    
    public static final class LanguageLookup {
        /** Returns the language with the given ordinal, or SYSTEM_DEFAULT for any other value. */
        public static Language getLanguage(int ordinal) {
            // Relies on declaration order: getLanguage(2) returns ITALIAN, while 4
            // (SYSTEM_DEFAULT), -1 or 9 all fall through to SYSTEM_DEFAULT. Reordering the
            // constants changes what saved ordinals mean.
            if (ordinal == Language.DEUTSCH.ordinal()) return Language.DEUTSCH;
            if (ordinal == Language.FRENCH.ordinal()) return Language.FRENCH;
            if (ordinal == Language.ITALIAN.ordinal()) return Language.ITALIAN;
            if (ordinal == Language.ENGLISH.ordinal()) return Language.ENGLISH;
            return Language.SYSTEM_DEFAULT;
        }
    }
    
    public static final LanguageLookup lookup = new LanguageLookup();
}
