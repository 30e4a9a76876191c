/*
 * Mutable state shared by the notification listeners and runnables: preferenceJson feeds styling,
 * and retryLimit starts at 10.
 */
package cyvotra;

import org.json.JSONObject;

public final class ConsentState {
    public boolean dirty;
    public int pendingCount;
    public JSONObject consentJson = new JSONObject();
    public JSONObject preferenceJson = new JSONObject();
    public int retryLimit = 10;
}
