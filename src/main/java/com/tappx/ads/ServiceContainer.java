/*
 * Holds one shared instance that assembles a Tracker when it is first requested, through
 * LazyProvider factories. The Tracker factory takes the ApiClient from its own provider, plus
 * TrackerDefaults, SdkSettings and a Storage built from AppServices components. getInstance uses
 * double-checked locking on InitLock.class and keeps the application context.
 */
package com.tappx.ads;

import android.content.Context;

public class ServiceContainer {

    private static volatile ServiceContainer instance;

    private final Context context;
    private final LazyProvider<ApiClient> httpClientProvider;
    private final LazyProvider<Tracker> storageProvider;

    private ServiceContainer(Context context) {
        this.context = context;

        this.httpClientProvider = new LazyProvider<>(
                new LazyProvider.Factory() {
                    @Override
                    public ApiClientImpl create() {
                        // Combines the HTTP client from AppServices with a newly created
                        // RequestFactory.
                        return new ApiClientImpl(createHttpClient(), createRequestFactory());
                    }
                });

        this.storageProvider = new LazyProvider<>(
                new LazyProvider.Factory() {
                    @Override
                    public Tracker create() {
                        // Building the Tracker goes through the ApiClient provider, so requesting
                        // the Tracker also brings the ApiClient into being.
                        return new Tracker(
                                httpClientProvider.get(),
                                new TrackerDefaults(),
                                getSettings(),
                                createStorage()
                        );
                    }
                });
    }

    public static ServiceContainer getInstance(Context context) {
        ServiceContainer current = instance;

        if (current != null)
            return current;

        // Locks on InitLock.class, so any other code that synchronizes on that class shares this
        // lock.
        synchronized (InitLock.class) {
            if (instance == null)
                instance = new ServiceContainer(context.getApplicationContext());
            return instance;
        }
    }

    private HttpClient createHttpClient() {
        return getDatabase().getHttpClient();
    }

    private RequestFactory createRequestFactory() {
        return new RequestFactory();
    }

    private Storage createStorage() {
        return new Storage(
                getDatabase().getGateway(),
                getDatabase().getWebService(),
                getDatabase().getMetrics(),
                getDatabase().getEventLogger(),
                getDatabase().getJsonParser(),
                getDatabase().getRequestQueue()
        );
    }

    public SdkSettings getSettings() {
        return SdkSettings.getInstance();
    }

    public Tracker getTracker() {
        return storageProvider.get();
    }

    /**
     * AppServices is looked up on each call rather than stored in a field.
     */
    private AppServices getDatabase() {
        return AppServices.getInstance(context);
    }
}
