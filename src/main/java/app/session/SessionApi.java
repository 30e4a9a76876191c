/*
 * Session operations in Kotlin suspend form, each returning its result through a Continuation.
 */
package app.session;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SessionApi {
    /**
     * The Object return is either the result or the coroutine suspension marker.
     */
    Object getServerTime(Continuation<? super Long> onResult);
    Object validateToken(String token, Continuation<? super Boolean> onResult);
    Object clearSession(Continuation<? super Unit> onResult);
}
