/*
 * Declares analytics operations: logging named events with parameter maps, setting user
 * properties, and suspending lookups of the app instance and session IDs, plus inherited
 * confirmation callbacks.
 */
package analytics;

import java.util.Map;

import app.callbacks.ConfirmationListener;

import kotlin.coroutines.Continuation;

public interface AnalyticsTracker extends ConfirmationListener {
    Object getAppInstanceId2(Continuation continuation);

    Object getSessionId2(Continuation continuation);

    void logEvent(String name, Map<String, ? extends Object> parameters);

    void setUserProperty(String name, String value);
}
