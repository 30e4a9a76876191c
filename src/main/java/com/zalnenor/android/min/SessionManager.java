/*
 * Provides the current native session, reusing the stored one until it expires and otherwise
 * requesting a new one and saving it. Session state is kept in a SessionStore backed by the
 * feedad_session_store preferences file.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenor.proto.Sessions$CreateNativeSessionResponse;

public final class SessionManager implements ResponseMapper, ThrowingSupplier {
    public EnvironmentInfo config;
    public SdkSettings api;
    public UserProfile deviceInfo;
    public final SessionStore sessionStore;

    public SessionManager(Context context, final AndroidEnvironmentInfo config, final SdkSettings api, final StoredUserProfile deviceInfo) {
        this.config = Checks.notNull(config);
        this.api = api;
        this.deviceInfo = deviceInfo;
        SharedPreferences basePrefs = Checks.notNull(context).getApplicationContext().getSharedPreferences("feedad_session_store", 0);
        this.sessionStore = new SessionStore(basePrefs);
    }

    @Override
    public final Object get() throws ApiException, NetworkException {
        NativeSessionInfo localInfo;
        // Callers wait on this lock, so one expired session leads to one network call, and later
        // callers read the freshly stored result.
        synchronized (SessionManager.this) {
            localInfo = sessionStore.get();
            SessionRequestFactory factory = new SessionRequestFactory(sessionStore, this.config, this.api, this.deviceInfo);
            // An expiry at or before now counts as expired; for example, a stored expiry of 1000
            // with a clock of 1000 starts a new session.
            if (localInfo.expiresAtMillis <= System.currentTimeMillis()) {
                SessionCall operation = new SessionCall(factory);
                Sessions$CreateNativeSessionResponse response = operation.get();
                // Built from the current stored info plus the response's session, then saved, so
                // the next call finds the new expiry.
                localInfo = new NativeSessionInfo(sessionStore.get(), response.getSession());
                sessionStore.accept(localInfo);
            }
        }
        return localInfo;
    }

    @Override
    public final Object apply(Object response) {
        Sessions$CreateNativeSessionResponse response1 = (Sessions$CreateNativeSessionResponse) response;
        NativeSessionInfo result = new NativeSessionInfo(sessionStore.get(), response1.getSession());
        sessionStore.accept(result);
        return result;
    }
}
