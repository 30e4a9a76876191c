/*
 * Fetches the install referrer through the Play Install Referrer client and reports it to the
 * callback as ReferrerData, or as a NOT_SUPPORTED or UNAVAILABLE error. A boolean in
 * SharedPreferences marks a connection attempt in progress. It is set before the client is built
 * and cleared when setup finishes, when the service disconnects, or when the attempt fails before
 * the listener is attached.
 */
package com.tappx.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class InstallReferrerSource implements ReferrerSource {

    private final Context context;
    private final SharedPreferences preferences;
    private InstallReferrerClient client;

    public InstallReferrerSource(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    // Default install referrer
    private static final String defaultReferrer = "utm_source=google-play&utm_medium=organic";
    private static final String referrerFlagKey = "tpx_AOF_LhXufmHbgM7U0X6NTMa6";

    @Override
    public void requestReferrer(final ReferrerCallback callback) {
        // A flag still set means an earlier client setup never finished; report the default referrer instead
        if (hasReferrerFlag()) {
            // Both timestamps are the current time in seconds, the same unit that ReferrerDetails
            // uses.
            ReferrerData data = new ReferrerData(defaultReferrer, System.currentTimeMillis() / 1000, System.currentTimeMillis() / 1000);
            callback.onReferrerData(data);
            return;
        }

        // Tells the finally block whether the listener is now responsible for clearing the flag.
        boolean started = false;
        try {
            // commit() writes synchronously, so the flag persists even if the process ends during
            // the connection attempt.
            setReferrerFlag();

            client = InstallReferrerClient.newBuilder(context).build();

            client.startConnection(new InstallReferrerStateListener() {

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Cleared first, so every setup result counts as finished, including one where
                    // reading the details throws.
                    clearReferrerFlag();

                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // getInstallReferrer can still throw after an OK response; any
                            // throwable is reported as UNAVAILABLE.
                            try {
                                ReferrerDetails details = client.getInstallReferrer();
                                callback.onReferrerData(toReferrerData(details));
                            } catch (Throwable throwable) {
                                callback.onReferrerError(ReferrerCallback.ReferrerError.UNAVAILABLE);
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            callback.onReferrerError(ReferrerCallback.ReferrerError.NOT_SUPPORTED);
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            callback.onReferrerError(ReferrerCallback.ReferrerError.UNAVAILABLE);
                            break;
                        default:
                            callback.onReferrerError(ReferrerCallback.ReferrerError.UNAVAILABLE);
                            break;
                    }
                    // The connection is closed after every setup result, so each client serves a
                    // single query.
                    client.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    clearReferrerFlag();
                    callback.onReferrerError(ReferrerCallback.ReferrerError.UNAVAILABLE);
                }
            });
            started = true;
        } catch (NoClassDefFoundError er) {
            er.printStackTrace();
            callback.onReferrerError(ReferrerCallback.ReferrerError.NOT_SUPPORTED);
        } catch (Throwable throwable) {
            callback.onReferrerError(ReferrerCallback.ReferrerError.UNAVAILABLE);
        } finally {
            // If startConnection threw, no listener will clear the flag, so it is removed here;
            // otherwise the next call would report the default referrer.
            if (!started) {
                clearReferrerFlag();
            }
        }
    }

    private boolean hasReferrerFlag() {
        return preferences.getBoolean(referrerFlagKey, false);
    }

    private void setReferrerFlag() {
        preferences.edit().putBoolean(referrerFlagKey, true).commit();
    }

    private void clearReferrerFlag() {
        preferences.edit().remove(referrerFlagKey).commit();
    }

    private ReferrerData toReferrerData(ReferrerDetails details) {
        String installReferrer = details.getInstallReferrer();

        long referrerClickTimestampSeconds = details.getReferrerClickTimestampSeconds();

        long installBeginTimestampSeconds = details.getInstallBeginTimestampSeconds();

        return new ReferrerData(installReferrer, referrerClickTimestampSeconds, installBeginTimestampSeconds);
    }
}
