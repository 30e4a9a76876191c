/*
 * Decides whether a message of a given level may be written; true lets it through.
 */
package scs.log;

import androidx.annotation.NonNull;

public interface LogFilter {
    boolean allows(@NonNull ScsLogger.LogLevel logLevel);
}
