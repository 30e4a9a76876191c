package app.session;

import ow.a0_2;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions seen from Java. Each returns either the result or the coroutine
 * suspension marker.
 */
public interface SessionApi {
    Object getServerTime(Continuation<? super Long> onResult);
    Object validateToken(String token, Continuation<? super Boolean> onResult);
    Object clearSession(Continuation<? super a0_2> onResult);
}
