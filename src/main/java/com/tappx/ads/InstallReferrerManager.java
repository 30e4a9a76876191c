/*
 * Obtains the app's install referrer, turns it into a timestamped token, stores it in
 * SharedPreferences and validates it, retrying with a growing delay when lookup or validation
 * fails. A request starts from start() or from an install-referrer intent. sendRequest checks
 * connectivity and the saved status, then handleState checks the inProgress flag, any cached token
 * and the retry time before it asks the ReferrerSource. Results come back through the callback and
 * are handled on a background thread in handleReferrerData, which leads to processReferrer.
 * requestState holds the force, debug, fromBroadcast and referrer-override flags of the current
 * request, and every later step reads it.
 */
package com.tappx.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import prefs.PreferenceWriter;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class InstallReferrerManager implements ReferrerHandler {

    /**
     * The base delay is 30 000 ms, and any computed delay is capped at 3 600 000 ms (one hour).
     */
    private static final long baseDelayMillis = TimeUnit.SECONDS.toMillis(30);
    private static final long maxDelayMillis = TimeUnit.HOURS.toMillis(1);

    /**
     * This is the request being served. handleState replaces it, and callbacks and processReferrer
     * read it, so its flags govern whichever result arrives next. It starts as a fresh
     * ReferrerState so that reads made before the first request are not null.
     */
    @NonNull
    private ReferrerState requestState = new ReferrerState();

    /**
     * Set while a source lookup or a cached-token validation is running, and turns new requests
     * away in handleState until a result path clears it.
     */
    private boolean inProgress;
    /**
     * The earliest clock time for the next unforced lookup. It is kept only in memory and is zero
     * at start, so after a restart the first request is not delayed by backoff.
     */
    private long nextAttemptTime;
    private int attemptCount;
    /**
     * Both this and attemptCount are loaded from SharedPreferences in the constructor and written
     * back by their setters; -1 means no status has been saved yet.
     */
    private int referrerStatus;

    private final Context context;
    private final NetworkChecker networkChecker;
    private final ReferrerSource referrerSource;

    private final ReferrerParser referrerParser;
    private final ReferrerValidator referrerValidator;
    private final TokenGenerator tokenGenerator;
    private final Clock clock;
    private final SharedPreferences preferences;


    /**
     * Data is handed to a background thread before it is processed. An error schedules a retry
     * unless the request is forced, then frees the manager for the next request.
     */
    private ReferrerSource.ReferrerCallback referrerCallback = new ReferrerSource.ReferrerCallback() {
        @Override
        public void onReferrerData(@NonNull ReferrerData data) {
            postReferrerResult(data);
        }

        @Override
        public void onReferrerError(ReferrerError error) {
            if (!requestState.force) scheduleNextAttempt();
            setInProgress(false);
        }
    };

    public InstallReferrerManager(
            Context context,
            NetworkChecker networkChecker,
            ReferrerSource referrerSource,
            SharedPreferences preferences,
            ReferrerParser referrerParser,
            ReferrerValidator referrerValidator,
            Clock clock,
            TokenGenerator tokenGenerator
    ) {
        // Only the application context is kept, and it is used later for the package name in log
        // lines.
        this.context = context.getApplicationContext();
        this.networkChecker = networkChecker;
        this.referrerSource = referrerSource;
        this.preferences = preferences;
        this.referrerParser = referrerParser;
        this.referrerValidator = referrerValidator;
        this.clock = clock;
        this.tokenGenerator = tokenGenerator;
        // Restoring the status and attempt count first lets the gates survive restarts; the
        // receiver is registered last, once the fields it reads are set.
        loadReferrerStatus();
        loadAttemptCount();
        registerReferrerReceiver(context);
    }

    /**
     * Entry point for ordinary use; sendRequest applies the connectivity and status gates to this
     * request.
     */
    @Override
    public void start() {
        ReferrerState request = new ReferrerState();
        sendRequest(request);
    }

    private void sendRequest(ReferrerState request) {

        // With no network nothing is attempted and no retry is scheduled, so only a later start()
        // or broadcast tries again.
        if (!networkChecker.isConnected()) {
            if (request.debug) {
                String msg = AesStringCipher.decryptWithDefault("osxZBo0+72mDtxL8Km08Kczn14GlT5MjY4EpN798huNF1x3z3PB4kcXYzS3AGG59");
                logDebug(msg);
            }
            return;
        }

        // Unforced requests go on only when no status is stored (-1) or a token was saved but not
        // yet validated (3). Any other status, such as 1 or 2, stops them.
        if (!request.force && referrerStatus != -1 && referrerStatus != 3) {
            if (request.debug) {
                String tag = AesStringCipher.decryptWithDefault("7jL2tEMvXww3RysMqk/MgmEgnZBtn/UbD6GJoKr3R22JpAGF1Cyr5zyQQSCDM8BE");
                logDebug(tag, describeStatus(referrerStatus));
            }
            return;
        }

        handleState(request);
    }

    private void handleState(ReferrerState state) {
        // Only one lookup runs at a time; a request that arrives while inProgress is set is
        // dropped, not queued.
        if (inProgress) {
            if (state.debug) {
                String msg = AesStringCipher.decryptWithDefault("YZZwHqPzK+iXOZdPmstFuKdACjUycywvmZgbZoLTMKXSBOsvwTWkbsOEsgNWJ/CHmxWca6QOdHjjxLzZf0FrBA");
                logDebug(msg);
            }
            return;
        }

        // Assigned before tryCachedReferrer so that the background validation reads this request's
        // flags.
        requestState = state;
        // A token saved by an earlier run is validated again instead of fetching a new referrer.
        // This check comes before the retry gate, so a cached token is checked even during
        // backoff.
        if (!state.force && tryCachedReferrer()) return;

        // After the first failure, nextAttemptTime is now + 60 000 ms, and unforced requests made
        // before then return without logging.
        if (nextAttemptTime > clock.now() && !state.force) {
            return;
        }

        if (state.debug) {
            String msg = AesStringCipher.decryptWithDefault("pbvRRAWIkE2ZQhgyx14rGevod4pc6oj936XUTnVUJiZOGWOWonnwEJo6ZHkVx/gj");
            logDebug(msg);
        }

        requestState = state;
        // inProgress is set before the asynchronous request so that any request arriving in the
        // meantime is turned away.
        setInProgress(true);
        referrerSource.requestReferrer(referrerCallback);
    }

    /**
     * Returns true when a saved token exists and its validation has been started on a background
     * thread; processReferrer clears inProgress when that validation ends.
     */
    private boolean tryCachedReferrer() {
        String cached = loadSavedReferrer();
        if (cached != null) {
            setInProgress(true);
            ThreadUtils.executeInBackground(new Runnable() {
                @Override
                public void run() {
                    processReferrer(cached);
                }
            });
            return true;
        }
        return false;
    }

    private void loadReferrerStatus() {
        String statusKey = "tappx_ircrs_6JWOwImDjcHdgisDZRu6";
        referrerStatus = preferences.getInt(statusKey, -1);
    }

    private void loadAttemptCount() {
        String key = "tappx_ircrs_R0fodKLq5fc9QRuoRQ2A";
        attemptCount = preferences.getInt(key, 0);
    }

    /**
     * Ignored while the current request is forced, so forced runs never change the persisted
     * status.
     */
    public void setReferrerStatus(int status) {
        if (requestState.force) return;
        referrerStatus = status;
        String key = "tappx_ircrs_6JWOwImDjcHdgisDZRu6";
        androidx.appcompat.widget.o_2.f(preferences, key, status);
    }

    /**
     * Persists the count. Once it passes 10 (the 11th scheduled retry counting from 0), the status
     * becomes 2, which stops unforced requests in sendRequest.
     */
    public void setAttemptCount(int count) {
        attemptCount = count;
        String key = "tappx_ircrs_R0fodKLq5fc9QRuoRQ2A";
        androidx.appcompat.widget.o_2.f(preferences, key, count);
        if (count > 10) {
            setReferrerStatus(2);
        }
    }

    private void registerReferrerReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter("com.tappx.INSTALL_REFERRER");
        Context appContext = context.getApplicationContext();
        // The registration is exported on the application context, so broadcasts with this action
        // from outside the app also reach processIntent.
        ContextCompat.registerReceiver(appContext, referrerReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    private final BroadcastReceiver referrerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            processIntent(intent);
        }
    };

    private void processIntent(Intent intent) {
        // An optional "ilp" extra is logged directly, whether or not debug is on.
        if (intent.hasExtra("ilp")) {
            Logger2.log(intent.getStringExtra("ilp"));
        }

        String action = intent.getAction();
        String actionMsg = AesStringCipher.decryptWithDefault("ZHwm/p55eKyr6hgCQiqByA");
        logDebug(actionMsg, action);

        Bundle bundle = intent.getExtras();
        readBundle(bundle);
    }

    /**
     * Broadcast requests always log and are marked fromBroadcast, so their token is later only
     * logged, never saved or validated. An "f" key with any value forces the request, and a
     * "referrer" string replaces the referrer the source returns.
     */
    private void readBundle(Bundle bundle) {
        String infoMsg = AesStringCipher.decryptWithDefault("KfpAMXqgMZQvjBkO+O35Y/pOL13yT9Hg1IHmnRX7hBXG8TEU97ObwLOTdV2qxr8R");
        logDebug(infoMsg, describeStatus(referrerStatus), String.valueOf(attemptCount));

        ReferrerState state = new ReferrerState();
        state.fromBroadcast = true;
        state.debug = true;

        if (bundle != null) {
            state.force = bundle.containsKey("f");
            if (bundle.containsKey("referrer")) {
                state.referrer = bundle.getString("referrer");
            }
        }

        sendRequest(state);
    }

    /**
     * Returns the token saved by handleReferrerData, or null when none is stored or
     * processReferrer removed it after a successful validation.
     */
    private String loadSavedReferrer() {
        String referrerKey = "tappx_ircrs_M9WaBS95oJeIBEPuVXGo";
        return preferences.getString(referrerKey, null);
    }

    private void postReferrerResult(final ReferrerData data) {
        ThreadUtils.executeInBackground(new Runnable() {
            @Override
            public void run() {
                handleReferrerData(data);
            }
        });
    }

    /**
     * On success the saved token is removed and the status is set to 1. On rejection or an
     * exception, an unforced request schedules a retry. The finally block clears inProgress in
     * every case, so a failed check never blocks later requests.
     */
    private void processReferrer(String referrer) {
        try {
            if (requestState.debug) {
                String msg = AesStringCipher.decryptWithDefault("gWEH5FIh2K7Pn+qOKOAQ4a4ga69QD2nWtgNQRMIT2ak");
                logDebug(msg, referrer);
            }
            if (referrerValidator.isValid(referrer)) {
                // Removing the token stops tryCachedReferrer from validating it again, and status
                // 1 makes sendRequest refuse further unforced lookups.
                saveReferrer(null);
                if (requestState.debug) {
                    String msg = AesStringCipher.decryptWithDefault("kIALIU87H8md0wl4Dysn24+/SRsbia9On1o8rKr/ZIo");
                    logDebug(msg);
                }
                setReferrerStatus(1);
            } else {
                if (requestState.debug) {
                    String msg = AesStringCipher.decryptWithDefault("kIALIU87H8md0wl4Dysn22Qe8t0bfiR0AtU8PIYh/F8");
                    logDebug(msg);
                }
                if (!requestState.force) scheduleNextAttempt();
            }
        } catch (Exception e) {
            if (requestState.debug) {
                String msg = AesStringCipher.decryptWithDefault("PNnwozv4VgkEwm4o29CzKHjyGCuvz/B4DIeKPU38ay84WQChU/DuBxq3SMtCtD5i");
                logDebug(msg);
            }
            if (requestState.debug) e.printStackTrace();
            if (!requestState.force) scheduleNextAttempt();
        } finally {
            setInProgress(false);
        }
    }

    private void saveReferrer(String referrer) {
        String referrerKey = "tappx_ircrs_M9WaBS95oJeIBEPuVXGo";
        PreferenceWriter.putString(preferences, referrerKey, referrer);
    }

    /**
     * The count is raised before the delay is computed, so the first failure uses a count of 1.
     */
    private void scheduleNextAttempt() {
        setAttemptCount(attemptCount + 1);
        long delay = calculateBackoffDelay();
        long now = clock.now();
        nextAttemptTime = now + delay;
    }

    // Grows with the attempt count, capped at maxDelayMillis
    private long calculateBackoffDelay() {
        // The delay is n × 2^n × 30 000 ms: n=1 gives 60 000, n=2 gives 240 000, n=3 gives 720 000
        // and n=4 gives 1 920 000. From n=5 on (4 800 000), the cap of 3 600 000 applies.
        long backoff = (long) attemptCount * (long) Math.pow(2.0, attemptCount) * baseDelayMillis;
        return Math.min(backoff, maxDelayMillis);
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /**
     * Runs on a background thread. It applies any referrer override from the request, parses the
     * data into a string, then tokenizes that string together with the current time.
     */
    private void handleReferrerData(ReferrerData data) {
        if (requestState.referrer != null) {
            if (requestState.debug) {
                String msg = AesStringCipher.decryptWithDefault("EZLZ4UKD0TMpdf9tP/FRCSQ/ECepU+fmbXImxyJWCVk");
                logDebug(msg, data.getReferrer());
            }
            data.setReferrer(requestState.referrer);
        }

        if (requestState.debug) {
            String msg = AesStringCipher.decryptWithDefault("EZLZ4UKD0TMpdf9tP/FRCSQ/ECepU+fmbXImxyJWCVk");
            logDebug(msg, data.getReferrer());
        }

        // The parser is asked to include raw data only for requests that did not come from a
        // broadcast.
        boolean includeRaw = !requestState.fromBroadcast;
        String parsed = referrerParser.parse(data, includeRaw);

        // A null parse result marks the referrer as unusable, and status 2 stops further unforced
        // lookups.
        if (parsed != null) {
            String tokenized = tokenGenerator.generate(parsed);

            if (requestState.debug) {
                logDebug("TI= %s", parsed);
            }

            if (requestState.debug) {
                String msg = AesStringCipher.decryptWithDefault("66Ojf8vZhSe32KOIGBnpPg");
                logDebug(msg, tokenized);
            }

            // Ordinary requests save the token and set status 3 before validating. If the process
            // ends during the check, the next request sees status 3 and the cached token and
            // validates it again.
            if (!requestState.fromBroadcast) {
                saveReferrer(tokenized);
                setReferrerStatus(3);
                processReferrer(tokenized);
            } else {
                logDebug(referrerValidator.sanitize(tokenized));
                setInProgress(false);
            }
        } else {
            if (requestState.debug) {
                String msg = AesStringCipher.decryptWithDefault("IovS9pnQQHZKiKjE1j/4djsofx8XTeWYuY1gzVfwMkftuIcfvRX4w9vVlmxVJ4fe");
                logDebug(msg);
            }
            setReferrerStatus(2);
            setInProgress(false);
        }
    }

    /**
     * Maps a status to its log label; 0 and any unknown value share the same label.
     */
    private String describeStatus(int status) {
        switch (status) {
            case 0:
                return AesStringCipher.decryptWithDefault("h09caT7xP+c0jPEpDLxb3Q");
            case 1:
                return AesStringCipher.decryptWithDefault("x/13GtLnR2rGdcPLSIvzdQ");
            case 2:
                return AesStringCipher.decryptWithDefault("PaOr5fIJY6GfJTZPpOTvPA");
            case 3:
                return AesStringCipher.decryptWithDefault("mbbKOpkCuwnL+WWOhMxYZQ");
            default:
                return AesStringCipher.decryptWithDefault("h09caT7xP+c0jPEpDLxb3Q");
        }
    }

    /**
     * Formats with Locale.US and prefixes the package name. A formatting error is caught and
     * printed, so logging never throws into the caller.
     */
    private void logDebug(String message, Object... args) {
        try {
            String packageName = context.getPackageName();

            String packagePrefix = "[" + packageName + "] TI: ";
            String localized = String.format(Locale.US, message, args);

            String formattedMessage = packagePrefix + localized;
            Logger2.log(formattedMessage, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets a caller hand over an intent directly; it takes the same path as one delivered to the
     * receiver.
     */
    @Override
    public void onIntent(Intent intent) {
        processIntent(intent);
    }
}
