/*
 * Declares suspending operations for fetching, reading and storing a device token, sending a
 * token-update request and handling its retry. Each follows Kotlin's continuation-passing form: it
 * returns Object, which may be the suspension marker rather than the result.
 */
package app.account.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * The device push-token repository. Results come back through each Continuation's type argument.
 */
public interface AccountDataSource {

    public abstract Object fetchDeviceFcmToken(Continuation<? super String> continuation);

    public abstract Object getDeviceFcmToken(Continuation<? super String> continuation);

    public abstract Object sendUpdateTokenRequest(String newToken, Continuation<? super Unit> continuation);

    public abstract Object handleRetryUpdateTokenRequest(Continuation<? super Unit> continuation);

    public abstract Object setDeviceFcmToken(String token, Continuation<? super Unit> continuation);
}
