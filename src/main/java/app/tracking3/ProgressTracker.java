/*
 * Fires delayed tracking pixels as playback progresses and on named events, each with an event
 * value and macro-expanded tracking parameters. onProgress records the elapsed time and fires due
 * pixels from the front of the inherited list, while onEvent fires by event type. Both build their
 * parameters first and then fire under the instance lock.
 */
package app.tracking3;

import android.content.Context;

import androidx.annotation.NonNull;

import viewability.DelayedPixelTracker;
import viewability.PixelList;

import adsdk.AppContextHolder;
import adsdk.AppInfo;
import adsdk.ProgressEvent;

import smartdisplay.SdkConfig;
import smartdisplay.SmartAdServer;

import vast.MacroUtils;

import java.util.HashMap;
import java.util.Map;

public class ProgressTracker extends DelayedPixelTracker {
    public long elapsedMillis;
    public final boolean negativeEventValue;

    public ProgressTracker(@NonNull PixelList trackingEvents, boolean negativeEventValue) {
        super(trackingEvents, new HashMap<String, String>());
        this.elapsedMillis = 0;
        this.negativeEventValue = negativeEventValue;
    }

    @NonNull
    public final Map<String, String> getTrackingParams() {
        // Without an application context, the package name passed to the macros is null.
        Context context = AppContextHolder.appContext;
        String encodedPackageName = null;
        if (context != null) {
            encodedPackageName = AppInfo.getInstance(context).packageName;
        }
        SmartAdServer.getInstance();
        return MacroUtils.apply(encodedPackageName, SdkConfig.getInstance().getGlobalMacros());
    }

    /**
     * Elapsed milliseconds become seconds as a float string, so 2500 gives "2.5";
     * negativeEventValue forces "-1" instead.
     */
    public final HashMap<String, String> buildEventParams() {
        HashMap params = new HashMap<>();
        params.put("num1={[eventValue]}",
                negativeEventValue ? "-1" : String.valueOf(elapsedMillis / 1000F));
        return params;
    }

    public final void onProgress(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
        HashMap<String, String> eventParams = buildEventParams();

        synchronized (this) {
            if (delayedPixels.size() > 0) {
                // Only the head is checked, so the list must be sorted by ascending delay. With
                // delays 2000 and 5000, onProgress(3000) fires only the first and keeps the
                // second.
                while (delayedPixels.size() > 0 && elapsedMillis >= delayedPixels.get(0).getDelay()) {
                    fire(delayedPixels.get(0), eventParams, getTrackingParams());
                    delayedPixels.remove(delayedPixels.get(0));
                }
            }
        }
    }

    public final void onEvent(@NonNull ProgressEvent progressEvent) {
        HashMap <String, String> eventParams = buildEventParams();

        synchronized (this) {
            fireEvent(progressEvent.type, eventParams, (HashMap)getTrackingParams());
        }
    }
}
