/*
 * Holds a handler bound to the main looper, an untyped map of pending entries and a result client
 * that starts as null until something assigns it.
 */
package com.tappx.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class CallbackRegistry {

    public HttpClient result;

    public final HashMap pending;

    public final Handler handler;

    public CallbackRegistry() {

        Handler mainHandler = new Handler(Looper.getMainLooper());

        pending = new HashMap();

        handler = mainHandler;
    }
}
