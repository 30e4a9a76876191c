/*
 * Process-wide consent state. Static fields hold the advertising ID, its limit-ad-tracking flag,
 * an initialized flag and the callbacks waiting for the ID. initialize parses consent, refreshes
 * storage, listens for preference changes and starts AdIdFetcher, which fills the ID fields and
 * drains pendingCallbacks.
 */
package consent;

import android.content.Context;

import privacy.ConsentStorage;

import java.util.ArrayList;

import kotlin.concurrent.ThreadsKt;

public final class ConsentManager {

    public static String advertisingId;

    public static Boolean limitAdTracking;
    public static boolean initialized = false;
    public static final ConsentManager instance = new ConsentManager();
    public static final ConsentParser parser = new ConsentParser();
    public static final ConsentStorage storage = new ConsentStorage();
    public static final ArrayList pendingCallbacks = new ArrayList();
    /**
     * Holds the listeners strongly, since SharedPreferences keeps registered listeners only
     * through weak references.
     */
    private static final ArrayList changeListeners = new ArrayList();

    /**
     * Each call adds another listener and starts another fetch thread.
     */
    public final synchronized void initialize(Context context) {
        parser.parse(context);
        storage.update(context);
        ConsentChangeListener listener = new ConsentChangeListener(context);
        changeListeners.add(listener);
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).registerOnSharedPreferenceChangeListener(listener);
        // the advertising ID is fetched off the calling thread
        AdIdFetcher fetcher = new AdIdFetcher(context);
        ThreadsKt.thread(true, false, null, null, -1, fetcher);
    }
}
