/*
 * Process-wide factory for consent manager objects. Only the ActionQueue is created once and
 * shared. Each createConsentManager or createPublicManager call builds new prefs, ConsentService
 * and SyncScheduler objects over the services from AppServices.
 */
package com.tappx.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tappx.sdk.android.TappxPrivacyManager;

public final class PrivacyManagerProvider {

    private final Context context;
    private final ActionQueue actionQueue = new ActionQueue();

    private static volatile PrivacyManagerProvider instance;

    /**
     * Double-checked locking that reads the volatile field into a local. The application context
     * is stored, so the singleton holds no Activity.
     */
    public static PrivacyManagerProvider getInstance(Context context) {
        PrivacyManagerProvider localRef = instance;
        if (localRef == null) {
            synchronized (PrivacyManagerProvider.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = new PrivacyManagerProvider(context.getApplicationContext());
                    return instance;
                }
            }
        }
        return localRef;
    }

    private PrivacyManagerProvider(Context context) {
        this.context = context;
    }

    private AppServices getServices() {
        return AppServices.getInstance(context);
    }
    private ConsentStorage createSettings() {
        return getServices().consentStorage();
    }

    @NonNull
    private ConsentEndpointStore createChoiceStore() {
        return new ConsentEndpointStore(getServices().sharedPreferences());
    }

    private SyncScheduler createSyncScheduler() {
        return new SyncScheduler(createSettings());
    }

    private PrivacyPrefs createPrefs() {
        return new PrivacyPrefs(getServices().sharedPreferences());
    }

    public TappxPrivacyManager createPublicManager() {
        return new PublicPrivacyManager(createConsentManager());
    }

    /**
     * Every consent manager from this provider gets this same queue, so work they queue runs
     * through one line.
     */
    public ActionQueue getConsentQueue() {
        return actionQueue;
    }

    public PrivacyConsentManager createConsentManager() {
        return new PrivacyConsentManager(
                createPrefs(),
                new ConsentService(createSettings(), createChoiceStore()),
                getConsentQueue(),
                createSyncScheduler());
    }
}
