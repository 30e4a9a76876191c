/*
 * Creates one process-wide Logger with a single Logcat handler at the given minimum level.
 * Double-checked locking on the volatile field means concurrent installs build it only once, and
 * later calls keep the first level and ignore their argument.
 */
package logging;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.Objects;

public final class LoggerSetup {
    public static final LogLevel defaultLevel = LogLevel.WARNING;
    public static volatile Logger instance;

    public static void install(@NonNull LogLevel minimumLevel) {
        Objects.requireNonNull(minimumLevel);
        if (instance == null) {
            synchronized (LoggerSetup.class) {
                if (instance == null) {
                    Logger log = new Logger();
                    LogcatLogger logcatLogger = new LogcatLogger(minimumLevel);
                    Objects.requireNonNull(logcatLogger);
                    log.handlers.add(logcatLogger);
                    instance = log;
                }
            }
        }
    }
}
