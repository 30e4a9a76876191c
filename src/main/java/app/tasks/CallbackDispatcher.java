/*
 * Works the same way as ActionDispatcher: each Runnable pairs an action id with a receiver and a
 * payload, and run casts them and calls one of twelve helpers. Most helpers are thin calls into ad
 * or consent SDK types. Ids 0 to 10 each select one helper, and every other id falls to
 * notifyShowCompletion. ParseIabDataTask posts action 0 to its handler to deliver an OTResponse to
 * an OTCallback.
 */
package app.tasks;

import android.app.Activity;

import com.applovin.impl.sdk.n_2;
import com.applovin.sdk.AppLovinSdk;
import com.criteo.publisher.Bid;
import com.criteo.publisher.BidResponseListener;
import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.min.i3_2;
import com.inmobi.ads.controllers.a_2$k;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import pe.s_2;

import qe.h_2$a;

public final class CallbackDispatcher implements Runnable {
    /**
     * Fixed at construction, so each instance always runs the same branch; receiver and payload
     * are cast per branch.
     */
    public final int actionId;
    public final Object receiver;
    public final Object payload;

    public CallbackDispatcher(final int actionId, final Object receiver, final Object payload) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0: {
                deliverSuccess((OTCallback)this.receiver, (OTResponse)this.payload);
                return;
            }
            case 1: {
                dispatchDecoderEvent(this.receiver, this.payload);
                return;
            }
            case 2: {
                runPrivacyWithActivity(this.receiver, this.payload);
                return;
            }
            case 3: {
                notifyInitialization(this.receiver, this.payload);
                return;
            }
            case 4: {
                deliverBid(this.receiver, this.payload);
                return;
            }
            case 5: {
                reportFeedAdError(this.receiver, this.payload);
                return;
            }
            case 6: {
                addProvided(this.receiver, this.payload);
                return;
            }
            case 7: {
                runCallable(this.receiver, this.payload);
                return;
            }
            case 8: {
                runInMobiWithReference(this.receiver, this.payload);
                return;
            }
            case 9: {
                handleBannerAd(this.receiver, this.payload);
                return;
            }
            case 10: {
                runWithConsumer(this.receiver, this.payload);
                return;
            }
            // Any id other than 0 to 10, negatives included, ends up here with ShowOperationState
            // and show-completion casts.
            default: {
                notifyShowCompletion(this.receiver, this.payload);
                return;
            }
        }
    }

    private static final void deliverSuccess(final OTCallback oTCallback, final OTResponse oTResponse) {
        oTCallback.onSuccess(oTResponse);
    }

    private static final void dispatchDecoderEvent(final Object o, final Object o2) {
        com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2)o, (com.applovin.exoplayer2.c.e_2)o2);
    }

    private static final void runPrivacyWithActivity(final Object o, final Object o2) {
        com.applovin.impl.privacy.a.c_2.h((com.applovin.impl.privacy.a.c_2)o, (Activity)o2);
    }

    private static final void notifyInitialization(final Object o, final Object o2) {
        n_2.a((n_2)o, (AppLovinSdk.SdkInitializationListener)o2);
    }

    private static final void deliverBid(final Object o, final Object o2) {
        ((BidResponseListener)o).onResponse((Bid)o2);
    }

    private static final void reportFeedAdError(final Object o, final Object o2) {
        i3_2.a_2.a((i3_2.a_2)o, (FeedAdError)o2);
    }

    /**
     * Locking on holder makes the null test of b and the add a single step relative to other code
     * that locks the same holder. While b is null, the provider itself is queued in a without
     * being resolved. Once b exists, get is called immediately and only its result goes into b.
     */
    private static final void addProvided(final Object o, final Object o2) {
        final s_2 holder = (s_2)o;
        final nf.b_2 provider = (nf.b_2)o2;
        synchronized (holder) {
            if (holder.b == null) {
                holder.a.add(provider);
            }
            else {
                holder.b.add(provider.get());
            }
        }
    }

    /**
     * Sends the callable's result to j, and any Exception it throws to k, on the callback's
     * enclosing object. Errors are not caught and propagate out of run. Both paths cast the
     * callback to h_2$a, so only that implementation works here.
     */
    private static final void runCallable(final Object o, final Object o2) {
        final Callable callable = (Callable)o;
        final qe.h_2.b_2 callback = (qe.h_2.b_2)o2;
        try {
            final Object call = callable.call();
            ((h_2$a)callback).this$0.j(call);
        }
        catch (Exception ex2) {
            ((h_2$a)callback).this$0.k(ex2);
        }
    }

    private static final void runInMobiWithReference(final Object o, final Object o2) {
        a_2$k.a((com.inmobi.ads.controllers.a_2)o, (WeakReference)o2);
    }

    private static final void handleBannerAd(final Object o, final Object o2) {
        com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2)o, (com.inmobi.ads.banner.a_2)o2);
    }

    private static final void runWithConsumer(final Object o, final Object o2) {
        SmaatoSdkRepository.d((SmaatoSdkRepository)o, (Consumer)o2);
    }

    private static final void notifyShowCompletion(final Object o, final Object o2) {
        ShowOperationState.a((ShowOperationState)o, (UnityAds.UnityAdsShowCompletionState)o2);
    }
}
