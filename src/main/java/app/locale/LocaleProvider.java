/*
 * Abstraction over the current language code and time zone identifier strings.
 */
package app.locale;

public interface LocaleProvider {

    String getLanguage();
    String getTimeZoneId();
}
