/*
 * Holds a trace sink that FirebaseCrashlyticsProvider builds on first access.
 */
package crashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CrashlyticsHolder {
    public final Lazy<app.logging.TraceSink> traceSink = LazyKt.lazy(FirebaseCrashlyticsProvider.INSTANCE);
}
