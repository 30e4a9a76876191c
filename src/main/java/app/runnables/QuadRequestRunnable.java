/*
 * Runs one of four deferred actions chosen by an integer index, each using up to three captured
 * objects. Index 0 checks an interceptor, an SQL string and an argument list and then throws, and
 * indices 1 and 2 pass their cast values to static helpers. Every other index, including
 * negatives, goes to the default branch.
 */
package app.runnables;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.vungle.ads.internal.load.c_2$c;

import java.util.List;

import dx.Intrinsics;

public final class QuadRequestRunnable implements Runnable {

    /**
     * Fields keep the constructor's order, and each branch casts them to the types it expects, so
     * a mismatch throws ClassCastException when run() starts that branch.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int caseIndex;
    public QuadRequestRunnable(Object target, Object argument, Object extra, int caseIndex) {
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
                String sql = (String) this.argument;
                List inputArguments = (List) this.extra;
                Intrinsics.checkNotNullParameter(interceptor, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                // always fails with a NullPointerException
                throw null;
            }

            case 1:
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) this.target,
                        (MaxAdapterResponseParameters) this.argument, (Activity) this.extra);
                break;

            case 2:
                com.applovin.impl.sdk.utils.m_2.z((MaxAdReviewListener) this.target, (String) this.argument, (MaxAd) this.extra);
                break;

            default:
                // The default branch passes target, argument and extra, in that order, to a static
                // method declared on another class.
                c_2$c.a((com.vungle.ads.internal.downloader.c_2) this.target, (com.vungle.ads.internal.load.c_2) this.argument,
                        (com.vungle.ads.internal.downloader.a_2.a_3) this.extra);
                break;
        }
    }
}
