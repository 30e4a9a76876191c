/*
 * Runnable with two modes, chosen by the constructor that built it. Mode 0 passes an owner, a
 * target and an int to j1_2.a. Mode 1 reads the Google Play advertising ID for an AdViewManager
 * and records whether limit ad tracking is on. It then stores the ID, posts a follow-up task to
 * the main looper, and shuts down the executor it was given. Every failure in the ID lookup is
 * only logged, so the follow-up and the shutdown still happen.
 */
package ads.tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.inmobi.media.j1_2;
import com.inmobi.media.la_2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import adlog.AdLogger;
import adview.AdViewManager;
import checks.NullChecks;
import logging.LogLevel;
import sdk.util.SdkUtils;

public final class AdvertisingIdTask implements Runnable {

    /**
     * Holds the j1_2 owner in mode 0 or the AdViewManager in mode 1; run casts it according to
     * type.
     */
    public final Object first;

    public final Object second;

    /**
     * In mode 0 this is the int forwarded to j1_2.a. The mode 1 constructor sets it to 1111, the
     * value run checks before reading the ID.
     */
    public final int value;

    public final int type;

    public AdvertisingIdTask(j1_2 owner, la_2 target, int value) {
        this.type = 0;
        this.value = value;
        this.first = owner;
        this.second = target;
    }

    /**
     * run shuts this executor down once the ID attempt ends, so it accepts no new tasks after
     * that.
     */
    public AdvertisingIdTask(AdViewManager adViewManager, ExecutorService executorService) {
        this.type = 1;
        this.value = 1111;
        this.first = adViewManager;
        this.second = executorService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        int value = this.value;
        switch (type) {
            case 0:
                j1_2.a((j1_2) first, (la_2) second, value);
                return;
            default:
                AdViewManager adViewManager = (AdViewManager) first;
                ExecutorService executorService = (ExecutorService) second;
                NullChecks.checkParameterNotNull(adViewManager, "$manager");
                if (value == 1111) {
                    try {
                        // This is a blocking Play services call that throws IllegalStateException
                        // when made on the main thread; that exception is caught below.
                        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(adViewManager.getContextNonNull());
                        NullChecks.checkValueNotNull(advertisingIdInfo, "getAdvertisingIdInfo(manager.getContext())");
                        // With limit ad tracking on, the manager is marked paused and event 6
                        // records isLMT true. Otherwise adLoaded is set and isLMT is recorded
                        // false.
                        if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                            AdLogger.log(adViewManager, "User has limited ad tracking - not using advertiser ID.");
                            adViewManager.paused = true;
                            adViewManager.eventLogger.put(6, "isLMT", Boolean.TRUE);
                        } else {
                            adViewManager.adLoaded = true;
                            adViewManager.eventLogger.put(6, "isLMT", Boolean.FALSE);
                        }
                        // The ID is stored in both branches, including when ad tracking is
                        // limited.
                        adViewManager.setCreativeId(advertisingIdInfo.getId());
                    } catch (IllegalStateException e) {
                        AdLogger.log(adViewManager, "Advertiser ID acquisition procedure called from wrong thread - not using advertiser ID. Exception:" + e.getMessage());
                    } catch (GooglePlayServicesRepairableException e) {
                        AdLogger.log(adViewManager, "GooglePlayServicesRepairableException - not using advertiser ID. Exception:" + e.getMessage());
                    } catch (IOException e) {
                        AdLogger.log(adViewManager, "Connection to Google Play Services has failed with IOException - not using advertiser ID. Exception:" + e.getMessage());
                    } catch (GooglePlayServicesNotAvailableException e) {
                        AdLogger.log(adViewManager, "GooglePlayServicesNotAvailableException - not using advertiser ID. Exception:" + e.getMessage());
                    } catch (Throwable th) {
                        AdLogger.log(adViewManager, "Advertiser ID acquisition procedure fails - not using advertiser ID. Exception:" + th.getMessage());
                    }
                } else {
                    SdkUtils.logDetailed(2, "AdvertisingIDTask", "No Advertisement Provider found", LogLevel.WARNING, "getAdvertisementProvider()", adViewManager);
                }
                // A Handler on the main looper moves the q_2 follow-up, built from the manager and
                // code 25, onto the UI thread whether or not the lookup succeeded.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new androidx.compose.ui.platform.q_2(adViewManager, 25));
                // shutdown lets tasks already queued finish but rejects new submissions.
                executorService.shutdown();
                return;
        }
    }
}
