/*
 * Abstract logger that holds a required minimum level, which the constructor checks with
 * requireNonNull; subclasses decide whether a level is loggable against it and write the messages.
 */
package logging;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.Objects;

public abstract class BaseLogger {
    public final LogLevel minLevel;

    public abstract boolean isLoggable(@NonNull LogLevel logLevel);

    public abstract void println(@NonNull LogLevel logLevel, @NonNull String str);

    public BaseLogger(@NonNull LogLevel minLevel) {
        Objects.requireNonNull(minLevel);
        this.minLevel = minLevel;
    }
}
