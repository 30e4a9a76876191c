/*
 * Supplies LocaleProvider values from the JVM's current default locale and time zone.
 */
package app.locale;

import java.util.Locale;
import java.util.TimeZone;

public final class DefaultLocaleProvider implements LocaleProvider {

    @Override
    public String getLanguage() {
        // Reads the default on each call, so a changed default is picked up immediately.
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }
}
