/*
 * Wraps IAB data parsing in a Runnable and, when an app callback exists, reports completion
 * through a handler. run reads the context from owner's enclosing object and has a new e.z_2
 * process the response body. It then posts a CallbackDispatcher with action 0, so
 * callback.onSuccess receives the stored OTResponse on the handler's thread.
 */
package app.tasks;

import android.content.Context;
import android.os.Handler;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import g.e_2$b;

import q10.z_2;

public final class ParseIabDataTask implements Runnable {
    public final e_2$b owner;
    public final z_2 responseData;
    public final OTCallback callback;
    public final Handler handler;
    public final OTResponse response;

    public ParseIabDataTask(final e_2$b owner, final z_2 responseData, final OTCallback callback, final Handler handler, final OTResponse response) {
        this.owner = owner;
        this.responseData = responseData;
        this.callback = callback;
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void run() {
        parseIabData(this.owner, this.responseData, this.callback, this.handler, this.response);
    }

    private static final void parseIabData(final e_2$b owner, final z_2 responseData, final OTCallback otCallback, final Handler handler, final OTResponse oTResponse) {
        OTLogger.a(4, "NetworkRequestHandler", "Parsing IAB data in BG thread.");
        final Context context = owner.this$0.a;
        // responseData.b is cast to String, so a body of any other type throws ClassCastException
        // here and no callback is posted.
        new e.z_2(context).i(context, (String)responseData.b);
        // With a null callback nothing is posted and handler is never touched, so it may be null
        // in that case. With a callback, handler must be non-null.
        if (otCallback != null) {
            OTLogger.a(3, "NetworkRequestHandler", "Parsing IAB data complete, sending app callback.");
            handler.post((Runnable)new CallbackDispatcher(0, otCallback, oTResponse));
        }
    }
}
