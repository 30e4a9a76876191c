/*
 * Interface for reading today's date, yesterday, the current time and parsing dates.
 */
package app.config2;

import java.time.LocalDate;

public interface DateProvider {

    LocalDate getToday();

    long getCurrentTimeMillis();

    LocalDate parseDate(String value);

    LocalDate getYesterday();
}
