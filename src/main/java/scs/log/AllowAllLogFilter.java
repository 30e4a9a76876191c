/*
 * Filter that accepts every level; ScsLogger.getInstance lazily fills the shared instance under a
 * class lock.
 */
package scs.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AllowAllLogFilter implements LogFilter {

    @Nullable
    public static AllowAllLogFilter instance;

    @Override
    public final boolean allows(@NonNull ScsLogger.LogLevel logLevel) {
        return true;
    }
}
