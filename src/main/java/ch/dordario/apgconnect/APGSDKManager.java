/*
 * Process-wide singleton that starts the SDK and passes lifecycle, permission and setup work on to
 * its sub-managers. setup builds the one instance. The constructor makes sure an app instance id
 * exists, stores the opt-out method and token, starts a worker thread, registers a SessionManager,
 * a LocationManager and an EventManager, and posts their initialization. Each broadcast to the
 * managers goes through runOnManagers, so manager callbacks run one after another on the worker
 * thread in registration order. The static accessors go through getInstance and fall back to a
 * default when no instance exists.
 */
package ch.dordario.apgconnect;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import ch.dordario.apgconnect.ad.AdManager;
import ch.dordario.apgconnect.ad.OptOutMethod;
import ch.dordario.apgconnect.events.EventType;
import ch.dordario.apgconnect.logging.Logger;
import ch.dordario.apgconnect.networking.AdIdProvider;
import ch.dordario.apgconnect.networking.AppInstanceIds;
import ch.dordario.apgconnect.networking.EventPayload;

import annotation.Nullable;
import annotation.RequiresApi;

import event.EventManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import location.LocationManager;

import org.json.JSONObject;

import manager.SdkManager;
import manager.SessionManager;

import store.OptOutStore;

public class APGSDKManager {

    /**
     * This name is appended directly to the no-backup directory path, so the leading slash is the
     * path separator. The empty marker file at this path records that the current instance id was
     * created on this install.
     */
    private final static String APG_FIRST_INSTALLATION_FILENAME = "/apgFirstInstallation";
    private static APGSDKManager instance;
    private static String sAPIToken;
    /**
     * Starts true so that before the first foreground transition, getInstance returns null instead
     * of throwing. onEnterForeground and onEnterBackground change it on the caller's thread.
     */
    private static boolean isInBackground = true;

    /**
     * Only registerManager adds to this list, and only during construction, before the first post
     * to the worker thread; after that the list is iterated on that thread. Its order is the order
     * in which every ManagerAction is applied.
     */
    private final List<SdkManager> mManagers = new ArrayList<>();
    private final Looper mLooper;
    private SessionManager mSessionManager;
    private Application mApplication;

    private APGSDKManager(final Application application, String apiToken, @Nullable String languageCode, OptOutMethod optOutMethod) {
        mApplication = application;
        // Setup appInstanceId (does not change for a complete install/uninstall cycle)
        if (AppInstanceIds.getAppInstanceId(application).isEmpty()) {
            setupAppInstanceID(application);
        } else {
            // A stored id is also replaced when its marker file is missing. Files in the no-backup
            // directory are excluded from Android backup, so an id that outlived its marker is
            // treated as not created on this install.
            if (!getBackupFile(application).exists()) {
                setupAppInstanceID(application);
            }
        }

        OptOutStore.setOptOutMethod(optOutMethod, application);

        sAPIToken = apiToken;

        ManagerAction initAction = new ManagerAction() {
            @Override
            public void perform(SdkManager manager) {
                if (!manager.isInitialized()) {
                    manager.initialize();
                }
            }
        };
        final Context context = application.getApplicationContext();

        HandlerThread thread = new HandlerThread("SDK Worker Thread");
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists. The thread is never quit, so it lasts as long as the process.
        thread.start();
        mLooper = thread.getLooper();

        mSessionManager = new SessionManager(context, mLooper, languageCode);
        registerManager(mSessionManager);
        Logger.info(Logger.LogCategory.SYSTEM, "Initialize");
        registerManager(new LocationManager(context, mLooper));
        registerManager(new EventManager(context, mLooper));
        // This only posts the initialization, so the constructor returns before any manager is
        // initialized. Later posts, such as a foreground transition, queue behind it.
        runOnManagers(initAction);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private File getBackupFile(Context context) {
        String path = context.getNoBackupFilesDir().getPath() + APG_FIRST_INSTALLATION_FILENAME;
        return new File(path);
    }

    public interface IAdvertisingIdentifierCallback {
        public void onAdvertisingIdentifierReceived(String adId);
    }

    public interface ManagerAction {
        void perform(SdkManager manager);
    }

    /**
     * Collects keywords, session id and token, then waits for the advertising id and adds it under
     * ad_id. It then runs a script that passes the whole map as one JSON object to
     * window.__APGconnect__callback. When a token is set, the id arrives through onPostExecute on
     * the main thread, where evaluateJavascript can run. Without a token, the id arrives
     * synchronously on the caller's thread.
     */
    private void _updateWebview(final WebView webview) {
        if (webview == null) {
            return;
        }

        final HashMap<String, Object> params = new HashMap<>();
        params.put("apg_keywords", new AdManager(mApplication).getKeywords());
        params.put("session_id", getSessionID());
        params.put("token", getAPIToken());

        getAdvertisingIdentifier(mApplication, new IAdvertisingIdentifierCallback() {
            @Override
            public void onAdvertisingIdentifierReceived(String adId) {
                if (webview != null) {
                    params.put("ad_id", adId);

                    final String script = "window.__APGconnect__callback(" + (new JSONObject(params)).toString() + ");";

                    Logger.info(Logger.LogCategory.UI, "calling: " + script);

                    webview.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Logger.info(Logger.LogCategory.UI, "RETURNED " + s);
                        }
                    });
                }
            }
        });
    }

    public static String getAPIToken() {
        return sAPIToken;
    }

    /**
     * Without a token, the callback runs at once on the calling thread with a fixed placeholder
     * id. Otherwise AdIdProvider.getAdId runs on an AsyncTask background thread, and the callback
     * gets its result later on the main thread, after this method has returned.
     */
    public static void getAdvertisingIdentifier(final Context context, final IAdvertisingIdentifierCallback callback) {
        if (sAPIToken == null) {
            Logger.info(Logger.LogCategory.SYSTEM, "Warning: Token not initialized while already calling getAdvertisingIdentifier wont return a usable result.");
            callback.onAdvertisingIdentifierReceived("00000000-0000-0000-0000-000000000000");
        } else {
            new AsyncTask<Void, Void, String>() {

                @Override
                public String doInBackground(Void... params) {
                    String adId = (new AdIdProvider(context)).getAdId();

                    return adId;
                }

                @Override
                public void onPostExecute(final String adId) {
                    callback.onAdvertisingIdentifierReceived(adId);
                }
            }.execute();
        }
    }

    /**
     * Throws only when the app is in the foreground and setup has not run. In the background it
     * returns null, and each caller then skips its work or returns its default. For example,
     * getOptoutMethod reports OPERATING_SYSTEM and getSessionID reports null.
     */
    private static APGSDKManager getInstance() {
        if (!isInBackground && instance == null) {
            invalidSetupException();
        }
        return instance;
    }

    @Nullable
    public static String getLanguageCode() {
        APGSDKManager manager = getInstance();
        if (manager != null) {
            return manager.mSessionManager.getLanguageCode();
        }
        return null;
    }

    private List<SdkManager> getManagers() {
        return mManagers;
    }

    public static boolean getManualOptout() {
        APGSDKManager manager = getInstance();
        if (manager != null) {
            return OptOutStore.isManualOptout(manager.mApplication.getApplicationContext());
        }
        return false;
    }

    public static OptOutMethod getOptoutMethod() {
        APGSDKManager manager = getInstance();
        if (manager != null) {
            return OptOutStore.getOptOutMethod(manager.mApplication.getApplicationContext());
        }
        return OptOutMethod.OPERATING_SYSTEM;
    }

    public static String getSessionID() {
        APGSDKManager manager = getInstance();
        if (manager != null) {
            return manager.mSessionManager.getSessionId();
        }
        return null;
    }

    /**
     * Logs first and then throws an unchecked exception, so setup or the accessor that called this
     * stops here.
     */
    private static void invalidSetupException() {
        Logger.warn(Logger.LogCategory.SYSTEM, "You need to setup the APGSDKManager first!");
        throw new RuntimeException("You need to setup the APGSDKManager first!");
    }

    public static void notifyPermissionChange() {
        APGSDKManager manager = getInstance();
        if (manager != null) {
            manager.onPermissionChanged();
        }
    }

    private void onPermissionChanged() {
        runOnManagers(new ManagerAction() {
            @Override
            public void perform(SdkManager manager) {
                manager.onPermissionChanged();
            }
        });
    }

    public void onEnterBackground() {
        Logger.info(Logger.LogCategory.SYSTEM, "Enter Background");
        // The flag is set on the caller's thread before dispatch, so getInstance stops throwing at
        // once. The managers learn of the change only when the worker thread runs the posted
        // action.
        isInBackground = true;
        runOnManagers(new ManagerAction() {
            @Override
            public void perform(SdkManager manager) {
                manager.onEnterBackground();
            }
        });
    }

    public void onEnterForeground() {
        isInBackground = false;
        Logger.info(Logger.LogCategory.SYSTEM, "Enter Foreground");
        runOnManagers(new ManagerAction() {
            @Override
            public void perform(SdkManager manager) {
                manager.onEnterForeground();
            }
        });
    }

    private void registerManager(SdkManager manager) {
        Logger.info(Logger.LogCategory.SYSTEM, "register: " + manager.getClass().getSimpleName());
        getManagers().add(manager);
    }

    private void runOnManagers(final ManagerAction action) {
        // A new Handler on each call still targets the single worker looper and its one message
        // queue. Actions therefore run in the order they were posted and never overlap.
        Handler handler = new Handler(mLooper);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (SdkManager manager : getManagers()) {
                    action.perform(manager);
                }
            }
        });
    }

    public static void sendEvent(EventType eventType, EventPayload eventPayload) {
        APGSDKManager manager = getInstance();
        if (manager != null) {
            manager.mSessionManager.sendEvent(eventType, eventPayload);
        }
    }

    public static void setManualOptout(boolean isManualOptout) {
        APGSDKManager manager = getInstance();
        if (manager != null) {
            OptOutStore.setManualOptout(isManualOptout, manager.mApplication.getApplicationContext());
        }
    }

    /**
     * synchronized, so two threads calling setup at once cannot build two instances. A null or
     * empty token throws on every call, even after an earlier setup succeeded. Once an instance
     * exists, later calls with other arguments are ignored. Lifecycle registration happens only
     * after construction finishes.
     */
    public static synchronized void setup(String apiToken, Application application, @Nullable String languageCode, OptOutMethod optOutMethod) {
        if (apiToken == null || apiToken.isEmpty()) {
            invalidSetupException();
        }

        if (instance == null) {
            instance = new APGSDKManager(application, apiToken, languageCode, optOutMethod);
            instance.setupLifecycleManagement();
        }
    }

    public static void setup(String apiToken, Application application, @Nullable String languageCode) {
        setup(apiToken, application,languageCode, OptOutMethod.OPERATING_SYSTEM);
    }

    private void setupAppInstanceID(Context context) {
        // Each call makes a fresh random UUID and stores it with apply, which writes the
        // preference asynchronously. The marker file is created afterwards.
        final String uuid = UUID.randomUUID().toString();
        SharedPreferences preferences = AppInstanceIds.getSharedPreferencesForAppInstanceID(context);
        preferences.edit().putString("APG_APP_INSTANCE_ID", uuid).apply();
        setupBackupFile(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setupBackupFile(Context context) {
        File backupFile = getBackupFile(context);
        try {
            // createNewFile leaves an existing file untouched. An IOException is only printed and
            // leaves no marker, so the constructor replaces the id at the next setup.
            backupFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setupLifecycleManagement() {
        // The listener gets the current process state, so if the process is already STARTED it
        // passes on a foreground transition right away.
        ProcessLifecycleOwner.get().getLifecycle().a(LifecycleListener.create(this, ProcessLifecycleOwner.get().getLifecycle().getCurrentState()));
    }

    public static void updateWebview(WebView webView) {
        APGSDKManager manager = getInstance();
        if (manager != null) {
            manager._updateWebview(webView);
        }
    }
}
