/*
 * Holds process-wide SDK state: the application context, a lazily created main-thread handler, two
 * lazily built HTTP clients, the location provider object and flags for Play services availability
 * and TV mode. init fills the context, flags and location provider, so code reading them expects
 * init to have run first. The two client getters each build their client once under their own
 * lock, with the same timeouts, and differ only in the interceptor they add and in the cookie jar,
 * which only the primary client gets. fireErrorTrackers and toSortedJson read no shared state.
 */
package adsdk;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.status.CsmFactory;
import network.status.SharedCookieJar;

import org.json.JSONException;
import org.json.JSONObject;

import r00.u_2;
import r00.x_2;

public final class SdkCore {
    /**
     * Guards creation of httpClient, so concurrent first callers of getHttpClient receive the same
     * instance.
     */
    public static final Object httpClientLock = new Object();
    /**
     * True only when the Play services check in init returns 0; it also decides whether init
     * builds the Google location provider or tries the reflective Huawei one.
     */
    public static boolean playServicesAvailable;
    public static boolean isTvDevice;
    public static final Object secondaryClientLock = new Object();
    public static x_2 secondaryHttpClient;
    public static boolean initialized;
    @Nullable
    public static Context appContext;
    /**
     * Filled on first call to getMainHandler; read the field through that method rather than
     * directly.
     */
    public static Handler mainHandler;
    public static x_2 httpClient;

    /**
     * The location provider instance, Google's or Huawei's. The Huawei one is created by reflection
     * to avoid any {@link ClassNotFoundException} when its dependency is not present in the app.
     */
    public static Object locationProxy;

    /**
     * Fires all given list of error trackers, and replace the [ERRORCODE] macro
     * before sending them.
     *
     * @param errorTrackers the error tracking URLs
     * @param errorCode the value of the [ERRORCODE] macro
     * @param tracker the object sending the URLs, nothing is fired if null
     */
    public final static void fireErrorTrackers(@NonNull List errorTrackers, int errorCode, @Nullable CsmFactory tracker) {
        // With no tracker nothing is fired and the URL list is never read.
        if (tracker == null) {
            return;
        }
        // One macro map serves every URL, e.g. errorCode 403 turns "...?e=[ERRORCODE]" into
        // "...?e=403", because replaceMacros wraps each key in square brackets.
        HashMap macros = new HashMap();
        macros.put("ERRORCODE", String.valueOf(errorCode));

        Iterator iterator = errorTrackers.iterator();

        while (iterator.hasNext()) {
            // Each element is cast to String, so a list holding anything else throws
            // ClassCastException part way through firing.
            String url = (String) iterator.next();
            url = UrlUtils.replaceMacros(url, macros);
            tracker.fireTrackingUrl(url, true);
        }

    }

    @NonNull
    public static final Handler getMainHandler() {
        // Bound to the main looper, so runnables posted here run on the UI thread.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        return mainHandler;
    }

    @NonNull
    public static final x_2 getHttpClient() {
        synchronized (httpClientLock) {
            if (httpClient == null) {
                x_2.a_2 okHttpClientBuilder = new x_2.a_2();
                okHttpClientBuilder.b(10L, TimeUnit.SECONDS);
                okHttpClientBuilder.A = s00.b_2.b(10L, TimeUnit.SECONDS);
                okHttpClientBuilder.c(30L, TimeUnit.SECONDS);
                // Only the primary client gets SharedCookieJar.instance; the secondary client is
                // built without it.
                okHttpClientBuilder.j = SharedCookieJar.instance;
                u_2 userAgentInterceptor = (u_2) (new UserAgentInterceptor());
                // UserAgentInterceptor overwrites the User-Agent header on every request this
                // client sends.
                okHttpClientBuilder.d.add(userAgentInterceptor);
                httpClient = new x_2(okHttpClientBuilder);
            }

            return httpClient;
        }
    }

    @NonNull
    public static final x_2 getSecondaryHttpClient() {
        // Same settings as the primary client but with its own lock, so building one client never
        // waits on the other.
        synchronized (secondaryClientLock) {
            if (secondaryHttpClient == null) {
                x_2.a_2 okHttpClientBuilder = new x_2.a_2();
                okHttpClientBuilder.b(10L, TimeUnit.SECONDS);
                okHttpClientBuilder.A = s00.b_2.b(10L, TimeUnit.SECONDS);
                okHttpClientBuilder.c(30L, TimeUnit.SECONDS);
                u_2 userAgentInterceptor = (u_2) (new UserAgentInterceptorAlt());
                okHttpClientBuilder.d.add(userAgentInterceptor);
                secondaryHttpClient = new x_2(okHttpClientBuilder);
            }

            return secondaryHttpClient;
        }
    }

    public static final void init(@NonNull Context context) {
        if (!initialized) {
            // The flag is set before any work, so a second call, or a call after the body threw,
            // returns without redoing anything.
            initialized = true;
            synchronized (SdkCore.class) {
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    appContext = applicationContext;
                }

                try {
                    // 0 is ConnectionResult.SUCCESS; any Throwable, such as Play services classes
                    // missing from the app, counts as unavailable.
                    playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
                } catch (Throwable t) {
                    playServicesAvailable = false;
                }

                if (playServicesAvailable) {
                    // The LocationProvider constructor only posts its work to the main handler, so
                    // this returns before any location is fetched.
                    locationProxy = (Object) (new LocationProvider(context));

                } else {
                    // attempt to load in the HMS framework
                    try {
                        // Loaded by name so the Huawei dependency is optional; if it is absent the
                        // Throwable is swallowed and locationProxy stays null.
                        Class<?> c = Class.forName("com.equativ.support.huawei.SCSHuaweiServicesApiProxy");
                        Constructor<?> constructor = c.getConstructor(Context.class);
                        locationProxy = constructor.newInstance(context);
                    } catch (Throwable e) {
                        // do nothing
                    }
                }
            }

            CsmFactory.initialize(context.getApplicationContext());

            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            // isTvDevice is true only when the UI mode type is television.
            isTvDevice = uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;

            context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");

        }
    }

    @NonNull
    public static final JSONObject toSortedJson(@NonNull HashMap mapToSort) throws JSONException {
        // Keys are put in ascending order, e.g. {b=1, a=2} is inserted as a then b; keys that are
        // not mutually comparable make the sort throw.
        ArrayList sortedKeys = new ArrayList(mapToSort.keySet());
        Collections.sort(sortedKeys);
        JSONObject jsonObject = new JSONObject();
        Iterator iterator = sortedKeys.iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            jsonObject.put(key, mapToSort.get(key));
        }

        return jsonObject;
    }
}
