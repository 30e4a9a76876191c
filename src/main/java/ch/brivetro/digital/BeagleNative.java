package ch.brivetro.digital;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ch.brivetro.digital.settings.SettingsActivity;
import ch.brivetro.digital.tracking.BroadcastReceiver;
import ch.brivetro.digital.tracking.DeviceInfo;
import ch.brivetro.digital.tracking.EventTracker;
import ch.brivetro.digital.tracking.JsonConverter;
import ch.brivetro.digital.tracking.JsonConverterFactoryImpl;
import ch.brivetro.digital.utils.ApplicationStateUtils;
import ch.brivetro.digital.utils.BeagleNativeLoggerOverlay;
import ch.brivetro.digital.utils.Utils;

import com.alvi.analytics.IAnalyticsSdk;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import k.b0_2;
import k.c0_2;

import preferences.SdkPreferences;

import sdk.DeviceContext;
import sdk.DeviceIdUtils;
import sdk.Logger;
import sdk.UniversalId;
import sdk.UniversalIdHandler;
import sdk.UrlValidator;

import services.AppSession;
import services.LocationService;
import services.LocationTracker;

/**
 * Main class for the SDK. Provides static methods that can be used to get handles for {@link EventTracker}
 * objects and others.
 */
public class BeagleNative {

    /**
     * Shared-preferences key for the stored user id. Renaming it loses ids that were saved under
     * the old key.
     */
    private static final String loggedInUserIdKey = "ch.brivetro.digital.tracking.loggedInUserId";
    public static final String SDK_DEFAULT_ENDPOINT = "default";
    public static String TAG = "BeagleNative";

    private static ApplicationStateUtils appStateUtils = ApplicationStateUtils.getInstance();
    /**
     * One tracker per endpoint name. Entries are added only inside the synchronized
     * getEventTracker(String).
     */
    private static Map<String, EventTracker> trackers = new HashMap<>();
    private static volatile EndpointConfig endpointConfig;
    /**
     * Null means enableLogging() was never called. See isLoggingEnabled() and initialize() for how
     * null is resolved.
     */
    private static Boolean loggingEnabled;
    private static volatile String applicationId;
    private static String clientRef = "";
    private static String loggedInUserId;
    private static String gaClientId;
    private static Context context;
    private static JsonConverter.Factory jsonConverterFactory = new JsonConverterFactoryImpl();

    private static boolean initialized = false;
    private static volatile String sdkBaseUrl;
    private static volatile String sdkDevBaseUrl;

    /**
     * Set when sending initSdk fails. Cleared by runPendingInit() once the endpoint config reports
     * it has loaded.
     */
    private static boolean pendingInit;

    private static UniversalId.Listener universalIdListener = new UniversalId.Listener() {
        @Override
        public void onUniversalId(String universalId) {
            // Removes itself before sending, so later universal-id deliveries do not send initSdk
            // again.
            UniversalIdHandler.getInstance().removeListener(universalIdListener);
            logInitSdk();
        }
    };

    /**
     * Used for the initialize method that takes only the context and the applicationId as arguments
     */
    private static final String PROD = "https://sdk-endpoint.prod.example/v2";
    /**
     * Used only by the two-argument initialize(), which sets it as the dev base URL.
     */
    private static final String DEVELOP = "https://sdk-endpoint.dev.example/v3";
    private static LocationTracker locationTracker;
    private static BeagleNativeLoggerOverlay loggerOverlay;

    /**
     * Disables the GPS processing mechanism until {@link BeagleNative#enableLocationTracking()} is called.
     */
    public static void disableLocationTracking() {
        ensureLocationTracker();
        locationTracker.disable();
    }

    /**
     * (Re-)enables the GPS processing mechanism.
     */
    public static void enableLocationTracking() {
        ensureLocationTracker();
        locationTracker.enable();
    }

    /**
     * Enables the debug logging for the SDK.
     *
     * @param enabled If <code>true</code> enables logging, otherwise disables it.
     */
    public static void enableLogging(boolean enabled) {
        loggingEnabled = enabled;
    }

    /**
     * Forces all queued up events to be sent to the reporting server immediately.
     */
    public static void flush() {
        // Throws before initialize(). Every tracker created so far is flushed, not just the
        // default one.
        sdkInitialized();
        synchronized (BeagleNative.class) {
            for (String endpointName : trackers.keySet()) {
                EventTracker eventTracker = trackers.get(endpointName);
                if (eventTracker != null) {
                    eventTracker.flush();
                }
            }
        }
    }

    private static synchronized void ensureLocationTracker() {
        sdkInitialized();
        if (locationTracker == null) {
            locationTracker = LocationTracker.getInstance();
        }
    }

    /**
     * @return the app session timeout
     */
    public static long getAppSessionTimeout() {
        return AppSession.getInstance().getTimeout();
    }

    public static String getApplicationId() {
        sdkInitialized();
        return applicationId;
    }

    public static String getApplicationIdAndroid() {
        // For example, an application id "abc" gives "abc-android". Locale.US keeps the result
        // independent of the device locale.
        return String.format(Locale.US, "%s-android", getApplicationId());
    }

    /*
     * Client Ref getter
     */
    public static String getClientRef() {
        sdkInitialized();
        return clientRef;
    }

    public static Context getContext() {
        sdkInitialized();
        return context;
    }

    /**
     * @return The URL the tracker would send out the records to.
     */
    public static String getEndpointUrl(String endpoint, String path) {
        ensureEndpointConfig();
        return endpointConfig.endpointUrl(endpoint, path);
    }

    /**
     * @return the {@link EventTracker}
     */
    public static EventTracker getEventTracker() {
        return getEventTracker(SDK_DEFAULT_ENDPOINT);
    }

    /**
     * Gets the google analytics client id
     */
    @c0_2
    public static String getGaClientId() {
        return gaClientId;
    }

    /**
     * Gets the converter factory json to be used
     */
    public static JsonConverter.Factory getJsonConverterFactory() {
        return jsonConverterFactory;
    }

    /**
     * Gets the logged in user id or null
     */
    @c0_2
    public static String getLoggedInUserId() {
        return loggedInUserId;
    }

    public static BeagleNativeLoggerOverlay getLoggerOverlay() {
        sdkInitialized();
        return loggerOverlay;
    }

    /**
     * @return URL of the RPC service for the endpoint.
     */
    public static String getRpcsEndpointUrl(String endpoint) {
        ensureEndpointConfig();
        return endpointConfig.rpcsUrl(endpoint);
    }

    public static String getSdkBaseUrl() {
        return sdkBaseUrl;
    }

    public static String getSdkDevBaseUrl() {
        return sdkDevBaseUrl;
    }

    /**
     * Call this method to retrieve the current universal id
     */
    public static void getUniversalId(@b0_2 final UniversalId.Listener listener) {
        sdkInitialized();
        UniversalIdHandler.getInstance().addListener(new UniversalId.Listener() {
            @Override
            public void onUniversalId(String universalId) {
                listener.onUniversalId(universalId);
                // The wrapper removes itself after its first delivery, so the caller's listener
                // fires at most once.
                UniversalIdHandler.getInstance().removeListener(this);
            }
        });
    }

    private static synchronized void ensureEndpointConfig() {
        sdkInitialized();
        if (endpointConfig == null) {
            endpointConfig = EndpointConfig.create();
            // The callback is registered before load() so that a load finishing right away still
            // triggers a pending initSdk retry.
            endpointConfig.setOnConfigLoaded(() -> runPendingInit());
            endpointConfig.load();
        }
    }

    private static void runPendingInit() {
        // The flag is cleared before the retry. A new failure inside logInitSdk() sets it again
        // for the next config load.
        if (pendingInit) {
            pendingInit = false;
            logInitSdk();
        }
    }

    /**
     * @param context Context must not be null
     * @param applicationId Must not be null or empty.
     * <p>
     * Initializes the {@link BeagleNative} class with the prodBaseUrl SDK configuration, it has to be done only once at the beginning of
     * the app.
     */
    public static synchronized void initialize(@b0_2 Context context, @b0_2 String applicationId) {
        // The nested initialize() call is also synchronized. Java monitors are reentrant, so
        // holding the class lock twice on the same thread is fine.
        setSdkDevBaseUrl(DEVELOP);
        initialize(context, applicationId, PROD);
    }

    public static boolean isDebugSettingsActivated() {
        sdkInitialized();
        return SdkPreferences.getInstance().isDebugSettingsActivated();
    }

    public static boolean isDevConfigurationSettingsActivated() {
        sdkInitialized();
        return SdkPreferences.getInstance().isDevConfigurationActivated();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Checks if GPS processing mechanism is enabled or disabled.
     *
     * @return <code>true</code> if the GPS processing mechanism is enabled, <code>false</code> otherwise
     */
    public static boolean isLocationTrackingEnabled() {
        ensureLocationTracker();
        return locationTracker.isEnabled();

    }

    public static boolean isLoggingEnabled() {
        // Before initialize(), an unset value reads as true. initialize() turns an unset value
        // into false, so logging stays on only if enableLogging(true) was called.
        if (loggingEnabled == null) {
            return true;
        }
        return loggingEnabled;
    }

    /**
     * Checks if the Opt-out functionality is enabled or disabled.
     *
     * @return <code>true</code> if the Opt-out preference is enabled, <code>false</code> otherwise
     */
    public static boolean isOptedOut() {
        return SdkPreferences.getInstance().isOptedOut();
    }

    public static boolean isWhitelisted(String parameter) {
        ensureEndpointConfig();
        return endpointConfig.isWhitelisted(parameter);
    }

    /**
     * Sends an initSdk event to confirm that the SDK has been integrated correctly
     */
    public static void logInitSdk() {
        // The work runs on the AsyncTask pool, so the caller never waits for the network. Any
        // exception is caught, logged, and turns into a retry on the next config load.
        final FutureTask<Void> futureTask = new FutureTask<Void>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    final EventTracker eventTracker = getEventTracker(SDK_DEFAULT_ENDPOINT);
                    Map<String, Object> params = DeviceInfo.
                            getDeviceInfoParams(DeviceContext.of(getContext()), null);
                    boolean sdkDevMode = SdkPreferences.getInstance().isDevConfigurationActivated();
                    String configUrl = sdkBaseUrl;
                    if (sdkDevMode) {
                        // The dev base URL is reported only while the dev configuration preference
                        // is active.
                        configUrl = sdkDevBaseUrl;
                    }
                    params.put("ConfigUrl", configUrl);
                    params.put("sdkMode", sdkDevMode ? "debug" : "production");
                    // appVersion and gaCid are passed as required, so shouldParameterBeAdded()
                    // keeps them even when they are not whitelisted.
                    Set<String> requiredParamsToSend = new LinkedHashSet<>();
                    requiredParamsToSend.add("appVersion");
                    requiredParamsToSend.add("gaCid");
                    eventTracker.trackEvent("initSdk", params, requiredParamsToSend);
                    eventTracker.flush();
                    String configUrlTesting = getEndpointUrl("default", "initSdk");
                    // A missing endpoint URL is logged as the text "null" instead of failing the
                    // message.
                    configUrlTesting = configUrlTesting == null ? "null" : configUrlTesting;
                    final String finalConfigUrl = configUrl;
                    final String finalConfigUrlTesting = configUrlTesting;
                    //SDK WELCOME MESSAGE
                    Logger.info(TAG, "Great! You successfully integrated BeagleNative SDK version 1.3.1"
                            + " for the app " + applicationId +
                            " and just sent your first event \"initSdk\" to \"" + finalConfigUrlTesting +
                            " config endpoint = " + finalConfigUrl);
                } catch (Exception e) {
                    pendingInit = true;
                    Logger.error(TAG, "Error log initSdk event", e);
                }
                return null;
            }
        });
        AsyncTask.THREAD_POOL_EXECUTOR.execute(futureTask);
    }

    /**
     * Logout the logged in user
     */
    public static void logout() {
        // Goes through getContext(), so it throws before initialize(). apply() writes the
        // preference asynchronously.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().
                remove(loggedInUserIdKey).apply();
        loggedInUserId = null;
    }

    /**
     * Deactivates the Opt-out functionality.
     */
    public static void optIn() {
        SdkPreferences.getInstance().setOptedOut(false);
        LocationService.getInstance().start();
        LocationTracker.getInstance().start();
    }

    /**
     * Activates the Opt-out functionality.
     */
    public static void optOut() {
        //Discard all pending events and send the optOut event
        synchronized (BeagleNative.class) {
            for (String endpointName : trackers.keySet()) {
                // Discarding first means the optOut event below is the only one left queued on the
                // default tracker when it is flushed.
                EventTracker eventTracker = trackers.get(endpointName);
                if (eventTracker != null) {
                    eventTracker.discardAllEvents();
                }
            }
        }
        getEventTracker().trackEvent("optOut", null, null);
        //force to send it to the network
        getEventTracker().flush();
        //Opt out, changing the preference
        SdkPreferences.getInstance().setOptedOut(true);
        //Stop location tracking
        LocationService.getInstance().stop();
        // The preference is switched and location stopped only after the flush has been requested.
        LocationTracker.getInstance().stop();
    }

    /**
     * Checks if an {@link BeagleNative} method was called before {@link BeagleNative#initialize}
     */
    public static void sdkInitialized() {
        // Nearly every accessor calls this, so they throw BrivetroException until initialize() has
        // set initialized.
        if (!initialized) {
            throw new BrivetroException("The SDK has not been initialized, make sure to call " +
                    "BeagleNative.sdkInitialize() first.");
        }
    }

    /**
     * @param appSessionTimeout the app session timeout to set
     */
    public static void setAppSessionTimeout(long appSessionTimeout) {
        AppSession.getInstance().setTimeout(appSessionTimeout);
    }

    /*
     * Client Ref setter
     */
    public static void setClientRef(@b0_2 String deviceId) {
        sdkInitialized();
        // initialize() overwrites this value with the device id, so only calls made after
        // initialize() take effect.
        clientRef = deviceId;
    }

    /**
     * Sets the google analytics client id
     */
    public static void setGaClientId(String gaClientId) {
        // A value set here before initialize() takes precedence: initialize() only fetches an id
        // when this is still null.
        BeagleNative.gaClientId = gaClientId;
    }

    /**
     * Sets the converter factory json to be used
     */
    public static void setJsonConverterFactory(JsonConverter.Factory jsonConverterFactory) {
        BeagleNative.jsonConverterFactory = jsonConverterFactory;
    }

    public static void setLogLvl(int logLevel) {
        Logger.setLogLevel(logLevel);
    }

    /**
     * Sets the logged in user id
     */
    public static void setLoggedInUserId(@b0_2 String loggedInUserId, boolean trackLoggedIn) {
        // Requires initialize() through getContext(). The loggedIn event lists userId as required,
        // so it is sent even if not whitelisted.
        BeagleNative.loggedInUserId = loggedInUserId;
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().
                putString(loggedInUserIdKey, loggedInUserId).apply();
        if (trackLoggedIn) {
            Set<String> requiredParamsToSend = new LinkedHashSet<String>();
            requiredParamsToSend.add("userId");
            getEventTracker().trackEvent("loggedIn", null, requiredParamsToSend);
        }
    }

    /**
     * Testing api to set the url config based on the development configuration
     */
    public static void setSdkDevBaseUrl(String sdkDevBaseUrl) {
        UrlValidator.validate(sdkDevBaseUrl);
        BeagleNative.sdkDevBaseUrl = sdkDevBaseUrl;
    }

    /**
     * Call this method to set the universal id
     */
    public static void setUniversalId(String universalId) {
        sdkInitialized();
        UniversalIdHandler.getInstance().setUniversalId(universalId);
    }

    /**
     * Used to know if a param should be added based on the isWhitelisted logic.
     */
    public static boolean shouldParameterBeAdded(String key, @c0_2 Set<String> requiredParamsToSend) {
        // A whitelisted key is always added. Any other key is added only when the set is non-null
        // and contains it; a null set yields false.
        boolean isParamInWhitelist = isWhitelisted(key);
        if (isParamInWhitelist) {
            return true;
        }
        return !isWhitelisted(key) &&
                (requiredParamsToSend != null && requiredParamsToSend.contains(key));
    }

    /**
     * @param activity show the debug UI on the specified activity - useful for testing and verifying the SDK integration
     */
    public static void showDebugUi(@b0_2 Context activity) {
        sdkInitialized();
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    /**
     * @param application call this method in your application to start tracking lifecycle events
     */
    public static void startActivityTracking(android.app.Application application) {
        // Replaces the stored context without any initialized check.
        context = application;
        EventTracker.enableActivityTracking(application);
    }

    /**
     * @param application call this method in your application to stop tracking lifecycle events
     */
    public static void stopActivityTracking(android.app.Application application) {
        context = application;
        EventTracker.disableActivityTracking(application);
    }

    /**
     * Switches the current endpoint configuration from any to any other endpoint configuration.
     * From Dev to Prod and Prod to Dev
     */
    public static void switchConfigurationSettings() {
        sdkInitialized();
        // Flipping to dev makes sense only with a dev URL, so this fails before the preference is
        // touched.
        if (sdkDevBaseUrl == null) {
            throw new IllegalStateException("sdkDevBaseUrl must not be null");
        }
        // Toggles the preference: prod becomes dev and dev becomes prod.
        SdkPreferences.getInstance().setDevConfigurationActivated(!SdkPreferences.getInstance().isDevConfigurationActivated());
        EndpointConfig.create().load();
    }

    public static synchronized EventTracker getEventTracker(String tracker) {
        sdkInitialized();
        // Lazily creates one tracker per name and returns the same instance on every later call
        // with that name.
        EventTracker eventTracker = trackers.get(tracker);
        if (eventTracker == null) {
            eventTracker = new EventTracker(tracker);
            trackers.put(tracker, eventTracker);
        }
        return eventTracker;
    }

    public static String getEndpointUrl(String endpoint) {
        ensureEndpointConfig();
        return endpointConfig.endpointUrl(endpoint);
    }

    /**
     * @param context       Context must not be null
     * @param applicationId Must not be null or empty.
     * @param sdkBaseUrl    Base URL of the SDK configuration
     *
     *                      Initializes the {@link BeagleNative} class with the given SDK configuration, it has to be done only once at the beginning of
     *                      the app.
     */
    public static synchronized void initialize(@b0_2 Context context, @b0_2 String applicationId, @b0_2 String sdkBaseUrl) {
        //Validate if sdkBaseUrl is a correct url
        UrlValidator.validate(sdkBaseUrl);
        // The URL is validated before any state changes, so an invalid URL leaves the SDK
        // untouched. An explicit enableLogging() choice made earlier is kept.
        if (loggingEnabled == null) {
            loggingEnabled = false;
        }
        BeagleNative.context = context;
        BeagleNative.applicationId = applicationId;
        BeagleNative.sdkBaseUrl = sdkBaseUrl;
        appStateUtils.addListener(appStateListener);
        // The device id replaces any earlier client ref.
        clientRef = DeviceIdUtils.getDeviceId(context);
        // Restores the user id persisted by setLoggedInUserId(), or null if none was stored.
        loggedInUserId = PreferenceManager.getDefaultSharedPreferences(context).getString(loggedInUserIdKey, null);
        // Fetched only when no id was set beforehand and the analytics dependency is present at
        // runtime.
        if (gaClientId == null && Utils.isDependencyPresent("com.alvi.ILoggerOverlay")) {
            gaClientId = IAnalyticsSdk.Companion.getInstance(context).getGaClientId();
        }

        // Must come before the steps below: ensureEndpointConfig(), ensureLocationTracker() and
        // getClientRef() all call sdkInitialized() and would throw otherwise.
        initialized = true;

        loggerOverlay = new BeagleNativeLoggerOverlay();
        //Initialize Universal id Handler
        UniversalIdHandler.getInstance().initialize();
        // Once a universal id is delivered, this listener sends initSdk.
        UniversalIdHandler.getInstance().addListener(universalIdListener);
        //Activates automatic activity tracking
        startActivityTracking((Application) context.getApplicationContext());
        //Init Endpoints Id configuration
        ensureEndpointConfig();
        //Start Location Tracker
        ensureLocationTracker();
        //Validate MandatoryParams
        if (TextUtils.isEmpty(applicationId)) {
            // This check runs only after the state above is set, and initialized is already true
            // when it throws.
            throw new BrivetroException("Application id is null or empty: please set it on " +
                    "in the initialize call.\n");
        }
        //whe opt_out is not active send clientRef broadcast
        if (!isOptedOut()) {
            // The client ref broadcast is sent only while the user has not opted out.
            BroadcastReceiver.sendClientRefBroadcast(getClientRef());
        }
    }

    /**
     * SDK Application main listener
     */
    private static final ApplicationStateUtils.LifecycleListener appStateListener =
            new ApplicationStateUtils.LifecycleListener() {
                // Queued events are flushed on every tracker whenever the app goes to the
                // background.
                @Override
                public void onBackground() {
                    //Flush base trackers
                    flush();
                }

                @Override
                public void onForeground() {

                }
            };
}
