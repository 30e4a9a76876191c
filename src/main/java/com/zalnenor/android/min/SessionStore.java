/*
 * Keeps the current session's id, app id and expiry in memory and writes only previousId to
 * preferences; get merges the two into a new NativeSessionInfo. Until accept is called the
 * in-memory values come from a default NativeSessionInfo, so only previousId outlives the
 * instance.
 */
package com.zalnenor.android.min;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionStore implements ValueCallback2<NativeSessionInfo>, ValueSupplier<NativeSessionInfo> {
    public SharedPreferences prefs;
    public final AtomicReference<String> sessionId;
    public final AtomicReference<String> token;
    public final AtomicLong expiryMillis;

    public SessionStore(SharedPreferences prefs) {
        this.prefs = prefs;
        NativeSessionInfo defaults = new NativeSessionInfo();
        sessionId = new AtomicReference<>(defaults.getId());
        token = new AtomicReference<>(defaults.getAppId());
        expiryMillis = new AtomicLong(defaults.getExpiresAtMillis());
    }

    @Override
    public final void accept(NativeSessionInfo info) {
        // Saves the accepted info's previousId field, not its id; apply writes to disk
        // asynchronously.
        prefs.edit().putString("previousId", info.previousId).apply();
        sessionId.set(info.id);
        token.set(info.appId);
        expiryMillis.set(info.expiresAtMillis);
    }

    @Override
    public final NativeSessionInfo get() {
        // Used only for its previousId, as the fallback when the preference is absent.
        NativeSessionInfo defaults = new NativeSessionInfo();

        return new NativeSessionInfo(
                expiryMillis.get(),
                sessionId.get(),
                prefs.getString("previousId", defaults.previousId),
                token.get()
        );
    }

    public final void clear2() {
        // Removes every key in this preferences file, including previousId; the in-memory id,
        // token and expiry stay as they are.
        prefs.edit().clear().apply();
    }
}
