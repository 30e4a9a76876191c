/*
 * Background job that reads the advertising ID and the limit-ad-tracking flag into
 * ConsentManager's static fields. It then marks consent setup as initialized and runs each
 * callback queued in ConsentManager.pendingCallbacks. ConsentManager.initialize starts it on a new
 * thread.
 */
package consent;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import sdk.util.AdVisibilityHelper;

public final class AdIdFetcher extends Lambda implements Function0 {
    public final Context context;

    public AdIdFetcher(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConsentManager consentManager = ConsentManager.instance;
        Context context = this.context;
        // 0 is ConnectionResult.SUCCESS. Without usable Google Play services the lookup is skipped
        // and advertisingId keeps its previous value.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            try {
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                ConsentManager.advertisingId = advertisingIdInfo.getId();
                ConsentManager.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
                if (AdVisibilityHelper.isLoggable(2)) {
                    AdVisibilityHelper.logVerbose(consentManager, "Obtained Google Advertising ID.");
                }
            } catch (Throwable th) {
                if (AdVisibilityHelper.isLoggable(6)) {
                    AdVisibilityHelper.logErrorWithCause(consentManager, "Error when obtaining Google Advertising ID!", th);
                }
            }
        }
        if (ConsentManager.advertisingId == null && AdVisibilityHelper.isLoggable(5)) {
            AdVisibilityHelper.log(5, AdVisibilityHelper.formatMessage(consentManager, "Failed to obtain advertising ID."));
        }
        // Set before the lock is taken. The callbacks then run while this thread holds the
        // ConsentManager monitor, so the synchronized initialize waits until the queue is drained
        // and cleared.
        ConsentManager.initialized = true;
        // run the callbacks that waited for the advertising ID
        synchronized (consentManager) {
            for (Function0 function : (ArrayList<Function0>) ConsentManager.pendingCallbacks) {
                function.invoke();
            }
            ConsentManager.pendingCallbacks.clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
