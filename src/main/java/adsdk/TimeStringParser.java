/*
 * Converts a time string to whole milliseconds, trying a plain number of seconds first, then
 * HH:mm:ss.SSS, then mm:ss.SSS, and returns -1 when none parses.
 */
package adsdk;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeStringParser {

    @SuppressLint("SimpleDateFormat")
    public static int parseToMillis(@NonNull String timeStr) {
        try {
            // E.g. "1.5" gives 1500; any fraction of a millisecond is dropped by the int cast.
            return (int) (Double.parseDouble(timeStr) * 1000);
        } catch (NumberFormatException e) {
            int indexDot = timeStr.indexOf('.');
            if (indexDot < 0) {
                indexDot = timeStr.length();
                timeStr = timeStr + ".";
            }
            // The fraction is padded or cut to exactly three digits, e.g. "01:05" becomes
            // "01:05.000" and "00:01:05.1234" becomes "00:01:05.123".
            int nbMillsAfterDot = timeStr.length() - 1 - indexDot;
            int nbZeroToAdd = 3 - nbMillsAfterDot;
            for (int i = 0; i < nbZeroToAdd; i++) {
                timeStr = timeStr + "0";
            }
            timeStr = timeStr.substring(0, indexDot + 4);

            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS");
            format.setLenient(false);
            Date zeroDate;
            try {
                // Subtracting a zero time parsed the same way cancels the time zone offset,
                // leaving only the duration.
                zeroDate = format.parse("00:00:00.000");
            } catch (ParseException e2) {
                return -1;
            }
            Date date;
            try {
                date = format.parse(timeStr);
            } catch (ParseException e2) {
                // Fallback without hours, e.g. "01:05.000" fails the first format and gives 65000
                // here.
                format = new SimpleDateFormat("mm:ss.SSS");
                try {
                    date = format.parse(timeStr);
                } catch (ParseException e3) {
                    return -1;
                }
            }
            if (date == null || zeroDate == null) {
                return -1;
            } else {
                return (int) (date.getTime() - zeroDate.getTime());
            }
        }
    }
}
