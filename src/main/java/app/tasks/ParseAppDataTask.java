/*
 * Captures everything needed to parse app data so the work can run later as a Runnable. The
 * constructor only stores six values, and run passes them unchanged to e on owner's enclosing
 * object. The thread that does the parsing depends on where the caller submits this task, even
 * though the log message names a background thread.
 */
package app.tasks;

import android.os.Handler;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import g.e_2$a;

import q10.z_2;

public final class ParseAppDataTask implements Runnable {
    public final e_2$a owner;
    public final z_2 requestData;
    public final String key;
    public final OTCallback callback;
    public final Handler handler;
    public final OTPublishersHeadlessSDK sdk;

    public ParseAppDataTask(final e_2$a owner, final z_2 requestData, final String key, final OTCallback callback, final Handler handler, final OTPublishersHeadlessSDK sdk) {
        this.owner = owner;
        this.requestData = requestData;
        this.key = key;
        this.callback = callback;
        this.handler = handler;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        ParseAppDataTask.parseAppData(this.owner, this.requestData, this.key, this.callback, this.handler, this.sdk);
    }

    /**
     * Logs at level 4 first, then passes the five stored values plus a fixed true as the sixth
     * argument. Any exception from e propagates out of run.
     */
    private static final void parseAppData(final e_2$a owner, final z_2 requestData, final String key, final OTCallback otCallback, final Handler handler, final OTPublishersHeadlessSDK oTPublishersHeadlessSDK) {
        OTLogger.a(4, "NetworkRequestHandler", "parsing appdata in BG thread");
        owner.this$0.e(requestData, key, otCallback, handler, oTPublishersHeadlessSDK, true);
    }
}
