/*
 * Writes messages to Android's Log under one tag, filtered by level. getInstance lazily builds a
 * shared instance with the tag SCSLibrary, an allow-all filter and a debug setting taken from the
 * build info. info, warning and logWithTag are shortcuts into log.
 */
package scs.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.SdkBuildInfo;

public class ScsLogger {
    public final boolean debugEnabled;

    @NonNull
    public final LogFilter filter;

    @NonNull
    public final String tag;

    @Nullable
    public static ScsLogger instance;

    public enum LogLevel {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    public ScsLogger(@NonNull String tag, @NonNull LogFilter filter, boolean debugEnabled) {
        this.tag = tag;
        this.filter = filter;
        this.debugEnabled = debugEnabled;
    }

    @NonNull
    public static synchronized ScsLogger getInstance() {
        // The synchronized method plus a lock on AllowAllLogFilter.class ensure neither singleton
        // is built twice.
        if (instance == null) {
            AllowAllLogFilter allowAllFilter;
            synchronized (AllowAllLogFilter.class) {
                if (AllowAllLogFilter.instance == null) {
                    AllowAllLogFilter.instance = new AllowAllLogFilter();
                }
                allowAllFilter = AllowAllLogFilter.instance;
            }
            instance = new ScsLogger("SCSLibrary", allowAllFilter,
                    SdkBuildInfo.get().debug);
        }
        return instance;
    }

    public final void log(@NonNull String msg, @NonNull LogLevel logLevel) {
        // DEBUG prints only when debugEnabled, bypassing the filter; otherwise it reaches the
        // switch, falls to the default case and is dropped, while other levels print only if the
        // filter allows them.
        if (logLevel == LogLevel.DEBUG && debugEnabled) {
            Log.d(tag, msg);
        } else if (filter.allows(logLevel)) {
            switch (logLevel) {
                case INFO:
                    Log.i(tag, msg);
                    break;
                case WARNING:
                    Log.w(tag, msg);
                    break;
                case ERROR:
                    Log.e(tag, msg);
                    break;
                default:
                    break;
            }
        }
    }

    public final void logWithTag(@NonNull String tag, @NonNull String msg) {
        // E.g. tag "Net" and msg "ok" are logged as "[Net] ok" at DEBUG.
        log("[" + tag + "] " + msg, LogLevel.DEBUG);
    }

    public final void info(@NonNull String msg) {
        log(msg, LogLevel.INFO);
    }

    public final void warning(@NonNull String msg) {
        log(msg, LogLevel.WARNING);
    }
}
