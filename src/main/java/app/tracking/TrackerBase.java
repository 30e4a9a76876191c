/*
 * Declares a tracker's lifecycle operations and read-only accessors for counts, status,
 * identifiers and the last error. The interface itself fixes no call order among start, stop,
 * flush and reset.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TrackerBase {

    void start();

    double getDurationSeconds();

    void stop();

    @NonNull int getEventCount();

    void flush();

    /**
     * May be null, as may the last error, token and region.
     */
    @Nullable String getSessionId();

    @NonNull String getUserAgent();

    void reset();

    @NonNull int getStatus();

    @Nullable String getLastError();

    @Nullable String getToken();
    @Nullable String getRegion();
    @NonNull String getPlatform();
}
