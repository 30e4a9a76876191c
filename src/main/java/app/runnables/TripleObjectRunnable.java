/*
 * Runs one of fourteen deferred actions chosen by an integer index, each using a captured target
 * and argument. run() casts both to the types the branch expects and then calls a static helper,
 * dispatches an event or delivers a player message. A second constructor fixes index 11 and stores
 * a map and a string in the slots that branch reads. Index 0 checks its values and throws, and
 * indices above 12 and negatives go to the default branch.
 */
package app.runnables;

import android.content.Context;
import android.view.View;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.l8_2;
import com.inmobi.media.ob_2;
import com.inmobi.media.sb_2;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

import java.util.Map;

import ag.Dispatcher;
import ag.Event;
import dx.Intrinsics;
import pc.Logger;
import va.HandlerMessage;
import va.PlayerException;

public final class TripleObjectRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final int caseIndex;

    public TripleObjectRunnable(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores the string in argument and the map in target, the order branch 11 casts them in;
     * swapping them would make those casts fail.
     */
    public TripleObjectRunnable(String str, Map map) {
        this.caseIndex = 11;
        this.argument = str;
        this.target = map;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                SqlQueryInterceptor interceptor = (SqlQueryInterceptor) this.target;
                String query = (String) this.argument;
                Intrinsics.checkNotNullParameter(interceptor, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                // always fails with a NullPointerException
                throw null;
            }

            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.c((com.applovin.exoplayer2.d.g_2.a_2) this.target,
                        (com.applovin.exoplayer2.d.g_2) this.argument);
                break;

            case 2:
                com.applovin.impl.adview.activity.b.a_2.d((com.applovin.impl.adview.n_2) this.target, (Runnable) this.argument);
                break;

            case 3:
                com.applovin.impl.adview.b_2.o((com.applovin.impl.adview.b_2) this.target, (AppLovinAd) this.argument);
                break;

            case 4:
                com.applovin.impl.mediation.d.e_2.m((com.applovin.impl.mediation.d.e_2) this.target, (MaxErrorImpl) this.argument);
                break;

            case 5:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) this.target, (View) this.argument);
                break;

            case 6:
                com.applovin.impl.sdk.utils.u_2.a((Context) this.target, (String) this.argument);
                break;

            case 7: {
                HandlerMessage message = (HandlerMessage) this.argument;
                try {
                    // The empty synchronized block acquires and releases the message's monitor, so
                    // delivery waits for any thread holding that lock at this moment and sees
                    // writes made under it. The target is not read in this branch.
                    synchronized (message) {
                    }
                    try {
                        message.receiver.handleMessage(message.messageType, message.payload);
                    } finally {
                        // Runs whether handleMessage returns or throws, so the message is marked
                        // processed even when delivery fails.
                        message.markAsProcessed(true);
                    }
                } catch (PlayerException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                break;
            }

            case 8:
                ((Dispatcher) this.target).dispatch((Event) this.argument);
                break;

            case 9:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.target, (sb_2) this.argument);
                break;

            case 10:
                l8_2.F((l8_2) this.target, (AdMetaInfo) this.argument);
                break;

            case 11:
                // Argument and target swap roles here: the string comes from argument and the map
                // from target, matching the two-argument constructor.
                ob_2.b((String) this.argument, (Map) this.target);
                break;

            case 12:
                SmaatoSdkRepository.h((Consumer) this.target, (Exception) this.argument);
                break;

            default:
                AdQualityViolationReporter.a((AdQualityViolationReporter) this.target, (String) this.argument);
                break;
        }
    }
}
