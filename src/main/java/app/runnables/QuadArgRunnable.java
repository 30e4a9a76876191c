/*
 * Runs one of six deferred actions picked by an integer index, each using up to three captured
 * objects held in target, argument and extra. run() casts them to the types the chosen branch
 * expects and passes them to a static helper, except the default branch, which delivers a network
 * response to a callback. Index 0 checks its three values and then throws, and any index above 4
 * or below 0 reaches the default branch.
 */
package app.runnables;

import android.app.Activity;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.r5_2;

import java.io.IOException;

import dx.Intrinsics;
import j6.SqlQuery;
import q10.ExecutorCallAdapter;
import q10.ResponseCallback;
import q10.ResponseData;

/**
 * Runnable that performs one of several actions on three objects, selected by the case index.
 */
public final class QuadArgRunnable implements Runnable {

    /**
     * Three captured values whose meaning depends on caseIndex; each branch casts them to its own
     * types, so a caller must pass them in the order that branch expects.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int caseIndex;
    public QuadArgRunnable(Object target, Object argument, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                SqlQueryInterceptor interceptor = (SqlQueryInterceptor) this.target;
                SqlQuery query = (SqlQuery) this.argument;
                QueryInterceptorProgram program = (QueryInterceptorProgram) this.extra;
                Intrinsics.checkNotNullParameter(interceptor, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                query.getSql();
                // always fails with a NullPointerException
                throw null;
            }

            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) this.target,
                        (com.applovin.exoplayer2.d.g_2) this.argument, (Exception) this.extra);
                break;

            case 2:
                com.applovin.impl.privacy.a.i_2.c((com.applovin.impl.privacy.a.i_2) this.target,
                        (com.applovin.impl.privacy.a.e_2) this.argument, (Activity) this.extra);
                break;

            case 3:
                com.inmobi.ads.controllers.e_2.x((com.inmobi.ads.controllers.a_2) this.target,
                        (com.inmobi.ads.controllers.e_2) this.argument, (InMobiAdRequestStatus) this.extra);
                break;

            case 4:
                r5_2.e((r5_2) this.target, (String) this.argument, (String) this.extra);
                break;

            default: {
                ExecutorCallAdapter.ExecutorCall.Dispatch dispatch = (ExecutorCallAdapter.ExecutorCall.Dispatch) this.target;
                ResponseCallback callback = (ResponseCallback) this.argument;
                ResponseData response = (ResponseData) this.extra;
                ExecutorCallAdapter.ExecutorCall call = dispatch.this$0;
                // Cancellation is checked when this runs, not when the response arrived, so a
                // cancel in between turns a received response into onFailure with an IOException
                // "Canceled". Either way, the callback receives the outer call rather than the
                // delegate.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
        }
    }
}
