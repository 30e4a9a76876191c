package app.config2;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import kotlin.jvm.internal.Intrinsics;

public final class DateParsers {
    /**
     * Accepts a plain ISO date with no time part. Malformed text is logged (Timber) and
     * yields null instead of throwing.
     */
    public static final LocalDate parseLocalDate(String str) {
        LocalDate localDate;
        DateTimeFormatter dateFormat = DateTimeFormatter.ISO_LOCAL_DATE;
        Intrinsics.checkNotNullExpressionValue(dateFormat, "ISO_LOCAL_DATE");
        try {
            localDate = LocalDate.parse(str, dateFormat);
        } catch (DateTimeParseException e) {
            timber.log.Timber.e(e);
            localDate = null;
        }
        return localDate;
    }

    /**
     * str must be non-null and carry a zone or offset. Parse failures are logged (Timber)
     * and give null.
     */
    public static final ZonedDateTime parseZonedDateTime(String str) {
        DateTimeFormatter DEFAULT_DATE_FORMATTER = DateTimeFormatter.ISO_ZONED_DATE_TIME;
        Intrinsics.checkNotNullExpressionValue(DEFAULT_DATE_FORMATTER, "ISO_ZONED_DATE_TIME");
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            return ZonedDateTime.parse(str, DEFAULT_DATE_FORMATTER);
        } catch (DateTimeParseException e) {
            timber.log.Timber.e(e);
            return null;
        }
    }
}
