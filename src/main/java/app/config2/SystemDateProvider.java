/*
 * Implements DateProvider with the system clock and default time zone. Today and yesterday come
 * from LocalDate.now(), and the millisecond time comes from System.currentTimeMillis(). parseDate
 * keeps only the date part of an ISO timestamp with an offset. It maps null to null.
 */
package app.config2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SystemDateProvider implements DateProvider {
    @Override
    public final LocalDate getToday() {
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        return now;
    }

    @Override
    public final long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final LocalDate parseDate(String value) {
        if (value == null) {
            return null;
        }
        DateTimeFormatter ISO_OFFSET_DATE_TIME = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        Intrinsics.checkNotNullExpressionValue(ISO_OFFSET_DATE_TIME, "ISO_OFFSET_DATE_TIME");
        return LocalDate.parse(value, ISO_OFFSET_DATE_TIME);
    }

    @Override
    public final LocalDate getYesterday() {
        // minusDays handles month and year boundaries, so the first day of a month yields the last
        // day of the previous month.
        LocalDate minusDays = LocalDate.now().minusDays(1L);
        Intrinsics.checkNotNullExpressionValue(minusDays, "now().minusDays(1)");
        return minusDays;
    }

}
