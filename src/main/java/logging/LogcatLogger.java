/*
 * Logger that writes to Android's log under a fixed tag and accepts a level when its ordinal is at
 * or above the configured minimum. println splits the message at newline characters and then into
 * chunks of at most 4000 characters, mapping each LogLevel to a Log priority.
 */
package logging;

import android.util.Log;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.Objects;

public final class LogcatLogger extends BaseLogger {
    @Override
    public final boolean isLoggable(@NonNull LogLevel logLevel) {
        Objects.requireNonNull(logLevel);
        // Compares declaration order, so a level passes when it is declared at or after the
        // minimum.
        return logLevel.ordinal() >= this.minLevel.ordinal();
    }

    @Override
    public final void println(@NonNull LogLevel logLevel, @NonNull String str) {
        String str2;
        int i;
        int min;
        Objects.requireNonNull(logLevel);
        Objects.requireNonNull("SmaatoSDK: ");
        Objects.requireNonNull(str);
        Objects.requireNonNull("SmaatoSDK: ");
        int length = str.length();
        int i2 = 0;
        // Logs line by line, splitting lines longer than 4000 characters into chunks.
        while (i2 < length) {
            // 10 is '\n'; a line with no further newline runs to the end of the string.
            int indexOf = str.indexOf(10, i2);
            if (indexOf == -1) {
                indexOf = length;
            }
            while (true) {
                // For example, a 9000-character line is logged as 4000, 4000 and 1000 characters,
                // and an empty line between two newlines still logs an empty string.
                min = Math.min(indexOf, i2 + 4000);
                str2 = str.substring(i2, min);
                switch (logLevel) {
                    case DEBUG:
                        i = 3;
                        break;
                    case INFO:
                        i = 4;
                        break;
                    case WARNING:
                        i = 5;
                        break;
                    case ERROR:
                        i = 6;
                        break;
                    // 3 to 6 are Log.DEBUG through Log.ERROR; any other LogLevel value throws
                    // here.
                    default:
                        throw new IllegalArgumentException("Unknown level: " + logLevel);
                }
                Log.println(i, "SmaatoSDK: ", str2);
                if (min >= indexOf) {
                    break;
                }
                i2 = min;
            }
            // Skips the newline itself; a chunk break sets i2 = min without skipping, so no
            // character is lost there.
            i2 = min + 1;
        }
    }

    protected LogcatLogger(LogLevel minimumLevel) {
        super(minimumLevel);
    }
}
